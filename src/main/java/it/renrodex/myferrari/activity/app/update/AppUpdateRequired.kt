package it.renrodex.myferrari.activity.app.update

import it.renrodex.myferrari.BuildConfig
import it.renrodex.myferrari.model.SerializedVersionCheck

/**
 * True when this version is below the remote configuration's "stop" version (dotted numbers,
 * compared part by part; a missing part counts as 0). No or malformed check: false.
 */
fun SerializedVersionCheck?.updateRequired(version: String = BuildConfig.VERSION_NAME): Boolean {
    val stop = this?.stop ?: return false
    val current = version.split('.').map { it.toIntOrNull() ?: return false }
    val minimum = stop.split('.').map { it.toIntOrNull() ?: return false }
    for (i in 0 until maxOf(current.size, minimum.size)) {
        val a = current.getOrElse(i) { 0 }
        val b = minimum.getOrElse(i) { 0 }
        if (a != b) return a < b
    }
    return false
}
