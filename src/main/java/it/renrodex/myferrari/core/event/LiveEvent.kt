package it.renrodex.myferrari.core.event

class LiveEvent<T>(private val value: T) {
    /**
     * Volatile so a consume on one thread is seen by others.
     */
    @Volatile
    private var consumed = false

    // Hands out the value only once; later calls return null.
    fun consume(): T? = if (consumed) {
        null
    } else {
        consumed = true
        value
    }
}
