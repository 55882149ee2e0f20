/*
 * Rebuilds the configuration list from the JSON that ConfigurationListActivity.sendIntent saved in
 * shared preferences.
 */
package it.renrodex.myferrari.activity.configurations.list

import androidx.lifecycle.SavedStateHandle

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.lifecycle.HiltViewModel

import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.model.configurations.Configuration
import it.renrodex.myferrari.util.SharedPrefs

import javax.inject.Inject

@HiltViewModel
class ConfigurationListViewModel @Inject constructor(handle: SavedStateHandle) :
    BaseViewModel(handle) {

    // Read back the JSON list stored by ConfigurationListActivity.sendIntent
    val configurations: List<Configuration> by lazy {
        // The TypeToken keeps the generic element type for Gson. A missing preference gives null,
        // which becomes an empty list. Because the read is lazy, later saves are not seen by this
        // instance.
        val configurationListType = object : TypeToken<List<Configuration>>() {}.type
        Gson().fromJson<List<Configuration>?>(
            SharedPrefs.loadSharedPreference(key = "model.all_configurations"),
            configurationListType
        ) ?: emptyList()
    }

}
