/*
 * Keeps the gadget shown by CapsuleGadgetActivity. The gadget property delegates both reads and
 * writes to gadgetHandle.
 */
package it.renrodex.myferrari.activity.profile.capsule.gadget

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.model.capsule_collection.GadgetType
import javax.inject.Inject

@HiltViewModel
class CapsuleGadgetViewModel @Inject constructor(
    handle: SavedStateHandle,
) : BaseViewModel(handle) {

    /**
     * Uses the same key name as the intent extra.
     */
    private val gadgetHandle = ModelObjectHandle<GadgetType>(savedStateKey("gadget_type"))
    var gadget: GadgetType? by gadgetHandle

}
