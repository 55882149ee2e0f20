/*
 * Holds the Intro for the intro fragment, which assigns it from its arguments and reads it back to
 * fill the views.
 */
package it.renrodex.myferrari.fragment.line_up_detail.intro

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.model.line_up.Intro
import javax.inject.Inject

@HiltViewModel
class LineUpDetailIntroViewModel @Inject constructor(
    handle: SavedStateHandle
) : BaseViewModel(handle) {

    /**
     * Delegated to ModelObjectHandle, keyed by savedStateKey("param.intro").
     */
    var intro: Intro? by ModelObjectHandle(savedStateKey("param.intro"))
}
