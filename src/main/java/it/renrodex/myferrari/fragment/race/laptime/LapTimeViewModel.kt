/*
 * Holds the lap time and circuit-name flag shown by LapTimeDataFragment, storing both in the
 * SavedStateHandle rather than in fields, so they persist when the view model is recreated.
 */
package it.renrodex.myferrari.fragment.race.laptime

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.model.race.LapTime
import javax.inject.Inject

@HiltViewModel
class LapTimeViewModel @Inject constructor(handle: SavedStateHandle) : BaseViewModel(handle) {

    var lapTime: LapTime?
        get() = handle.get<LapTime>("param.lap_time")
        set(value) = handle.set("param.lap_time", value)

    /**
     * Reads false when never set.
     */
    var circuitNameVisible: Boolean
        get() = handle.get<Boolean>("param.circuit_name_visible") ?: false
        set(value) = handle.set("param.circuit_name_visible", value)

}
