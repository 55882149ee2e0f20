/*
 * Holds the lap time detail and the selected index as view model state, each read and written
 * through a ModelObjectHandle delegate under its own savedStateKey entry.
 */
package it.renrodex.myferrari.activity.for_me.laptime.detail

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.model.view_models.LaptimeDetailData

import javax.inject.Inject

@HiltViewModel
class LaptimeDetailViewModel @Inject constructor(handle: SavedStateHandle) : BaseViewModel(handle) {

    var laptimeDetail by ModelObjectHandle<LaptimeDetailData>(savedStateKey("param.laptime_detail"))

    var selectedIndex by ModelObjectHandle<Int>(savedStateKey("param.selected_index"))

}
