/*
 * Keeps listeners that take Unit and calls them in the order they were added when process() runs;
 * remove drops only the first matching instance.
 */
package it.renrodex.myferrari.service

class CallbackContainer {
    private val callbacks: ArrayList<((Unit) -> Unit)> = ArrayList()

    fun add(callback: ((Unit) -> Unit)) {
        callbacks.add(callback)
    }

    fun remove(callback: ((Unit) -> Unit)) {
        callbacks.remove(callback)
    }

    fun process() {
        // The try wraps the whole loop, so a listener that throws is printed and the listeners
        // after it are skipped for that call.
        try {
            callbacks.forEach { callback ->
                callback(Unit)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
