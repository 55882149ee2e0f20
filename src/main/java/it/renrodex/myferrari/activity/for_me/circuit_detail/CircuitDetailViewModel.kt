/*
 * Holds the CircuitDetailData for the detail screen. Reads and writes of circuitDetail are
 * delegated to a ModelObjectHandle keyed by savedStateKey("param.circuit_detail_data").
 * CircuitDetailActivity assigns the value once in onCreate.
 */
package it.renrodex.myferrari.activity.for_me.circuit_detail

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.model.view_models.CircuitDetailData
import javax.inject.Inject

@HiltViewModel
class CircuitDetailViewModel @Inject constructor(handle: SavedStateHandle) : BaseViewModel(handle) {
    private val circuitDetailHandle =
        ModelObjectHandle<CircuitDetailData>(savedStateKey("param.circuit_detail_data"))
    var circuitDetail by circuitDetailHandle
}
