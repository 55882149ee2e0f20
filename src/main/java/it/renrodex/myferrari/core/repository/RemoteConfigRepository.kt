/*
 * Publishes two remote config values, a maintenance flag and a version-check string, through a
 * StateFlow of Resource that begins as Loading. The init block sets the fetch interval and the XML
 * defaults, and fetchRemoteConfig then fetches, activates and emits Success. After that, a
 * real-time update listener re-activates and emits again when either key changes. Every failure
 * becomes Resource.Error, using the exception message or the generic error string. The getters
 * read the activated values live.
 */
package it.renrodex.myferrari.core.repository

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.get
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.google.gson.Gson
import it.renrodex.myferrari.R
import it.renrodex.myferrari.model.SerializedVersionCheck
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.getStringValue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.tasks.await

@javax.inject.Singleton
class RemoteConfigRepository @Inject constructor() : IRemoteConfigRepository {

    /**
     * Holds the pair (maintenance flag, version-check string) and stays Loading until
     * fetchRemoteConfig first sets it.
     */
    private val configState: MutableStateFlow<Resource<Pair<Boolean, String>>> =
        MutableStateFlow(Resource.Loading())

    init {
        val configSettings = remoteConfigSettings {
            // A fetch made within 60 seconds of the last successful fetch is served from the cache
            // instead of the backend.
            minimumFetchIntervalInSeconds = 60L
        }
        Firebase.remoteConfig.setConfigSettingsAsync(configSettings)
        // Until a fetch is activated, or if it fails, the getters return these bundled defaults.
        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    override suspend fun fetchRemoteConfig() {
        try {
            // Suspends until the fetch and activation finish; a failure throws and is caught at
            // the outer handler.
            Firebase.remoteConfig.fetchAndActivate().await()
            try {
                // This read happens after activation, so the pair holds the fetched values rather
                // than the defaults.
                configState.value = Resource.Success(Pair(isUnderMaintenance, versionCheck))
                Firebase.remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
                    override fun onError(error: FirebaseRemoteConfigException) {
                        configState.value =
                            Resource.Error(error.message ?: getStringValue(R.string.generic_error))
                    }

                    // Re-activate only when one of the keys this repository exposes has changed
                    override fun onUpdate(configUpdate: ConfigUpdate) {
                        if (IS_UNDER_MAINTENANCE_KEY in configUpdate.updatedKeys || VERSION_CHECK_KEY in configUpdate.updatedKeys) {
                            // Real-time updates are only fetched, not applied, so they must be
                            // activated before the getters return them; the completion callback
                            // runs asynchronously.
                            Firebase.remoteConfig.activate().addOnCompleteListener { task ->
                                if (task.isSuccessful) {
                                    configState.value = Resource.Success(Pair(isUnderMaintenance, versionCheck))
                                } else {
                                    val exception = task.exception
                                    // A failed task with no exception leaves the state as it was.
                                    if (exception != null) {
                                        configState.value = Resource.Error(
                                            exception.message ?: getStringValue(R.string.generic_error)
                                        )
                                    }
                                }
                            }
                        }
                    }
                })
            } catch (e: Exception) {
                configState.value = Resource.Error(e.message ?: getStringValue(R.string.generic_error))
            }
        } catch (e: Exception) {
            configState.value = Resource.Error(e.message ?: getStringValue(R.string.generic_error))
        }
    }

    /**
     * Gives collectors a read-only view of the mutable state.
     */
    val configFlow: StateFlow<Resource<Pair<Boolean, String>>> get() = configState

    val versionCheck: String
        get() = Firebase.remoteConfig[VERSION_CHECK_KEY].asString()

    val isUnderMaintenance: Boolean
        get() = Firebase.remoteConfig[IS_UNDER_MAINTENANCE_KEY].asBoolean()

    /**
     * Parses the version-check JSON, and any parsing exception gives null instead of an error.
     */
    fun getSerializedVersion(): SerializedVersionCheck? = try {
        Gson().fromJson(versionCheck, SerializedVersionCheck::class.java)
    } catch (e: Exception) {
        null
    }

    companion object {
        private const val IS_UNDER_MAINTENANCE_KEY = "isUnderMaintenance"
        private const val VERSION_CHECK_KEY = "versionCheck"
    }
}
