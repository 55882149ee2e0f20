/*
 * Gives the personal-data screen the profile held by garageManager, wrapped in ProfileContactData,
 * or null when no profile is held.
 */
package it.renrodex.myferrari.activity.profile.personal_data

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.model.view_models.ProfileContactData
import javax.inject.Inject

@HiltViewModel
class PersonalDataViewModel @Inject constructor(handle: SavedStateHandle) : BaseViewModel(handle) {

    fun getProfileContact(): ProfileContactData? {
        // Builds a new wrapper on each call, and run is skipped when profile is null.
        return garageManager.profile?.run {
            ProfileContactData(this)
        }
    }
}
