/*
 * Keeps the step-one data across configuration changes. The activity fills it from its intent, and
 * the radio listener edits it in place.
 */
package it.renrodex.myferrari.activity.car.terminate_ownership.step_first

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class TerminateOwnershipFirstStepViewModel @Inject constructor(handle: SavedStateHandle) :
    BaseViewModel(handle) {
  var terminateOwnership: TerminateOwnershipIntentData? = null
}
