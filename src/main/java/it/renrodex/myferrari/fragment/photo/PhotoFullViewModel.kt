/*
 * Holds the photo's URL through a ModelObjectHandle tied to a key built by savedStateKey, with
 * every read and write of url going through that handle.
 */
package it.renrodex.myferrari.fragment.photo

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import javax.inject.Inject

@HiltViewModel
class PhotoFullViewModel @Inject constructor(
    handle: SavedStateHandle
) : BaseViewModel(handle) {

    private val urlHandle = ModelObjectHandle<String>(savedStateKey("param.url"))
    var url: String? by urlHandle

}
