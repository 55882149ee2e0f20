/*
 * Holds the size chart's drawable resource id, delegated through ModelObjectHandle to the
 * saved-state entry keyed by savedStateKey("image").
 */
package it.renrodex.myferrari.activity.profile.capsule.size_chart

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle

import javax.inject.Inject

@HiltViewModel
class CapsuleSizeChartViewModel @Inject constructor(handle: SavedStateHandle) : BaseViewModel(handle) {

    var image: Int? by ModelObjectHandle<Int>(savedStateKey("image"))
}
