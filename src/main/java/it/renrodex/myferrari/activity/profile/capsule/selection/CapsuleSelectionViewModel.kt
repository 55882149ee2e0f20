/*
 * Keeps the capsule selection that the selection screen reads from its launch intent, so that size
 * edits are held outside the activity's views.
 */
package it.renrodex.myferrari.activity.profile.capsule.selection

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.model.view_models.CapsuleSelectionData
import javax.inject.Inject

@HiltViewModel
class CapsuleSelectionViewModel @Inject constructor(handle: SavedStateHandle) :
    BaseViewModel(handle) {

    var capsuleSelection: CapsuleSelectionData? = null

}
