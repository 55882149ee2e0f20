package unnamed

import it.renrodex.myferrari.model.race.Lap

/**
 * The order of a lap time's table: by session (a lap without one as "UNK"), then by lap number
 * within a session.
 */
object LapComparator : (Lap, Lap) -> Int {
    override fun invoke(first: Lap, second: Lap): Int = when (first.session) {
        second.session -> compareValues(first.lapNumber, second.lapNumber)
        else -> compareValues(first.session ?: "UNK", second.session ?: "UNK")
    }
}
