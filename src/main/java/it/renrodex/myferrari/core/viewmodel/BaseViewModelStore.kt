package it.renrodex.myferrari.core.viewmodel

import com.google.gson.Gson
import it.renrodex.myferrari.core.manager.NavigationEvent
import it.renrodex.myferrari.util.SharedPrefs
import java.io.File

// The work BaseViewModel launches: events go out through the event manager; a model is kept in
// the screen's saved state (local) or in the app preferences (shared), as JSON of its bytes.

internal suspend fun BaseViewModel.sendIntentAsync(event: NavigationEvent) {
    eventManager.sendEvent(event)
}

internal fun BaseViewModel.clearModelLocal(key: String) {
    handle.remove<Any>(key)
}

internal fun BaseViewModel.clearModelShared(key: String) {
    SharedPrefs.removeSharedPreference(key)
}

internal fun BaseViewModel.writeModelBytes(array: ByteArray, key: String) {
    SharedPrefs.saveSharedPreference(key, Gson().toJson(array))
}

/** Writes bytes into file, replacing its content; no bytes leave an empty file. */
internal fun BaseViewModel.saveFileData(file: File, bytes: ByteArray?) {
    file.writeBytes(bytes ?: ByteArray(0))
}
