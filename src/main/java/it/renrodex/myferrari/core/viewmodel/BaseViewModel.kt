/*
 * Gives subclass view models class-scoped key builders, saved-state and preference-backed
 * properties, injected managers and fire-and-forget launchers. Each key builder joins a prefix,
 * the snake-cased runtime class name and the caller's key, so two subclasses using the same key
 * get different keys. The managers are lateinit and must be injected before first use. Storage
 * work is launched on Dispatchers.IO, while navigation events use viewModelScope's default main
 * dispatcher; none of the launchers wait for the work to finish.
 */
package it.renrodex.myferrari.core.viewmodel

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import it.renrodex.myferrari.core.manager.IEventManager
import it.renrodex.myferrari.core.manager.IGarageManager
import it.renrodex.myferrari.core.manager.ISessionManager
import it.renrodex.myferrari.core.manager.NavigationEvent
import it.renrodex.myferrari.extension.camelToSnake
import it.renrodex.myferrari.extension.serialize
import it.renrodex.myferrari.util.PreferencePropertyDefault
import it.renrodex.myferrari.util.SharedPrefs
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

open class BaseViewModel(val handle: SavedStateHandle) : ViewModel() {
    /**
     * Kept in the saved-state handle with a default of false; the key is built when the object is
     * constructed and uses the runtime subclass name.
     */
    var saveStateDone: Boolean by ModelObjectHandleDef(savedStateKey("param.saved_state"),false)
    @Inject lateinit var eventManager: IEventManager
    @Inject lateinit var garageManager: IGarageManager
    @Inject lateinit var sessionManager: ISessionManager
    /**
     * Backed by a preference that defaults to 0; its key is a fixed string, not built with
     * savedStateKey, so it is not scoped to the class.
     */
    var openCCDetail: Int by PreferencePropertyDefault(this, "prefs.key.open_cc_detail", Int::class.javaObjectType, 0)
    /**
     * javaClass is the runtime class, so each subclass gets its own "call." prefix.
     */
    fun callKey(key: String) = "call." + javaClass.simpleName.camelToSnake() + "_" + key
    fun savedStateKey(key: String) = "key." + javaClass.simpleName.camelToSnake() + "_" + key
    /**
     * Returns at once; the event is sent in viewModelScope and is dropped if the model is cleared
     * first.
     */
    fun sendIntent(event: NavigationEvent) { viewModelScope.launch { sendIntentAsync(event) } }
    fun clearModel(key: String) { viewModelScope.launch(Dispatchers.IO) { clearModelLocal(key) } }
    fun clearModelGlobal(key: String) { viewModelScope.launch(Dispatchers.IO) { clearModelShared(key) } }
    /**
     * Note that writeModelBytes takes the array first and the key second.
     */
    fun writeModelByteArray(key: String, array: ByteArray) { viewModelScope.launch(Dispatchers.IO) { writeModelBytes(array, key) } }
    public override fun onCleared() { super.onCleared() }
    /** Stops the work this model has running in viewModelScope (the caller's own included). */
    fun cancelAllWorks() = viewModelScope.coroutineContext.cancelChildren()

    // Stores the serialized parcelable as JSON in the shared preferences; failures are ignored.
    private suspend fun writeModelSync(key: String, parcelable: Parcelable?) {
        // A null parcelable writes nothing and leaves any stored value in place.
        if (parcelable != null) {
            try {
                val bytes = parcelable.serialize()
                if (bytes != null) {
                    // Gson writes the byte array as a JSON array of numbers.
                    val json = Gson().toJson(bytes)
                    SharedPrefs.saveSharedPreference(key, json!!)
                }
            } catch (e: Exception) {
            }
        }
    }
}
