/*
 * Holds one lap-timing entry with its nested laps and exposes those laps ordered by session and
 * lap number.
 */
package app.model

import it.renrodex.myferrari.model.race.Lap

data class LapTime(
    val id: String,
    val number: Int,
    val name: String?,
    val current: Boolean,
    val done: Boolean,
    val banner: String?,
    val timeTable: List<Lap>,
    val time: String?,
    val rawTime: Float?,
    val gap: String?,
    val topSpeed: String?,
    val range: String?,
    val session: Int?,
    val lapNumber: Int?,
    val notPracticed: Boolean,
) {
    // Sorted by session (missing sessions as "UNK"), then by lap number within a session
    val orderedTimeTable: List<Lap>
        get() = timeTable.sortedWith { first, second ->
            when {
                // Laps in the same session, including two null sessions, are ordered by lap
                // number, and compareValues puts a null lap number first.
                first.session == second.session -> {
                    compareValues(first.lapNumber, second.lapNumber)
                }
                else -> {
                    // Laps in different sessions compare their session values, with null replaced
                    // by "UNK". The getter sorts again on every access and returns a new list.
                    compareValues(first.session ?: "UNK", second.session ?: "UNK")
                }
            }
        }
}
