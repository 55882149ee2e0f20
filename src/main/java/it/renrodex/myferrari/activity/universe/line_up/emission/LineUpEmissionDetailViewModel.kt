/*
 * Keeps the emission screen's EmissionsFocusOn in SavedStateHandle under the launch extra's key.
 * The property type comes from the getter, so it is nullable and null until set.
 */
package it.renrodex.myferrari.activity.universe.line_up.emission

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.model.line_up.EmissionsFocusOn
import javax.inject.Inject

@HiltViewModel
class LineUpEmissionDetailViewModel @Inject constructor(handle: SavedStateHandle) : BaseViewModel(handle) {

    var emissionsFocusOn
        get() = handle.get<EmissionsFocusOn>("emissions_focus_on")
        set(value) = handle.set("emissions_focus_on", value)
}
