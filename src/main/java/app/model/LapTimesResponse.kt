/*
 * Wraps a page of lap times together with a reported count.
 */
package app.model

data class LapTimesResponse(
    val items: List<LapTime>,
    val count: Int,
)
