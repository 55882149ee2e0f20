/*
 * Stores the circuit and its slide position in the saved state handle, not in fields, so what the
 * fragment sets is read back from that handle.
 */
package it.renrodex.myferrari.fragment.race.circuit

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.model.race_blocks.data.CircuitItemData
import javax.inject.Inject

@HiltViewModel
class CircuitItemViewModel @Inject constructor(
    handle: SavedStateHandle
) : BaseViewModel(handle) {

    var circuitItem: CircuitItemData?
        get() = handle.get<CircuitItemData>(PARAM_CIRCUIT_ITEM)
        set(value) {
            // Setting null stores null, so the getter then returns null.
            handle[PARAM_CIRCUIT_ITEM] = value
        }

    var position: Int
        get() = handle.get<Int>(PARAM_POSITION) ?: -1
        set(value) {
            handle[PARAM_POSITION] = value
        }

    companion object {
        private const val PARAM_CIRCUIT_ITEM = "param.circuit_item"
        private const val PARAM_POSITION = "param.position"
    }
}
