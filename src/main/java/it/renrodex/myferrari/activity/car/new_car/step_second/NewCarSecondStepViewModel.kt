/*
 * Keeps the new-car data for this step in the view model, where the activity reads and writes it.
 */
package it.renrodex.myferrari.activity.car.new_car.step_second

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.model.view_models.NewCarData
import javax.inject.Inject

@HiltViewModel
class NewCarSecondStepViewModel @Inject constructor(
    handle: SavedStateHandle
) : BaseViewModel(handle) {

    /**
     * Null until the activity's onCreate sets it from the intent, so readers use safe calls.
     */
    var newCarData: NewCarData? = null
}
