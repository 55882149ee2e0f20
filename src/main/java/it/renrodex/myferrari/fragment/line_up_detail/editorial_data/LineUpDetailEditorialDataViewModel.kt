/*
 * A Hilt view model that holds the line-up data shown by the editorial data fragment. The fragment
 * fills it from its arguments and reads it back to draw the image and data views.
 */
package it.renrodex.myferrari.fragment.line_up_detail.editorial_data

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.model.line_up.LineUpDetail
import javax.inject.Inject

@HiltViewModel
class LineUpDetailEditorialDataViewModel @Inject constructor(handle: SavedStateHandle) :
    BaseViewModel(handle) {

    /**
     * Stored through ModelObjectHandle under savedStateKey("param.line_up_data"). It stays null
     * until the fragment assigns non-null arguments data.
     */
    var lineUpData: LineUpDetail.LineUpData? by ModelObjectHandle(savedStateKey("param.line_up_data"))
}
