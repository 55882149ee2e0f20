/*
 * Keeps one NewCarData for the first step; it lives as long as the ViewModel, so it survives
 * configuration changes but is not stored in the handle.
 */
package it.renrodex.myferrari.activity.car.new_car.step_first

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.model.view_models.NewCarData
import javax.inject.Inject

@HiltViewModel
class NewCarFirstStepViewModel @Inject constructor(
    handle: SavedStateHandle
) : BaseViewModel(handle) {

    val newCarData = NewCarData()
}
