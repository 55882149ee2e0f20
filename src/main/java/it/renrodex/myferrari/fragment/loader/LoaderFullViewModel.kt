/*
 * Holds the loader page's title and body, delegated to ModelObjectHandleDef with keys built by
 * savedStateKey; both default to empty.
 */
package it.renrodex.myferrari.fragment.loader

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandleDef
import javax.inject.Inject

@HiltViewModel
class LoaderFullViewModel @Inject constructor(
    handle: SavedStateHandle
) : BaseViewModel(handle) {

    var title: String by ModelObjectHandleDef(savedStateKey("param.title"), "")
    var body: String by ModelObjectHandleDef(savedStateKey("param.body"), "")
}
