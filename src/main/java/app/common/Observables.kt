package app.common

import android.net.Uri

/**
 * The notices the older car screens send after an upload changed a car on the backend; a screen
 * that shows the car registers to hear them.
 */
object Observables {

    /** The garage's cars changed (a cover or a document was uploaded). */
    val carsChanged = Signal()

    /** Told the photo that became a car's cover. */
    val coverListeners = ArrayList<(Uri) -> Unit>()

    fun coverModified(uri: Uri) = coverListeners.toList().forEach { it(uri) }

    class Signal {
        val listeners = ArrayList<() -> Unit>()

        fun emit() = listeners.toList().forEach { it() }
    }
}
