/*
 * Holds the emission the fragment shows. The fragment assigns it from its arguments in
 * onViewCreated, then reads it back to build its views. Access goes through ModelObjectHandle,
 * keyed via savedStateKey.
 */
package it.renrodex.myferrari.fragment.line_up_detail.editorial_group

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.model.line_up.LineUpDetail
import javax.inject.Inject

@HiltViewModel
class LineUpDetailEditorialGroupViewModel @Inject constructor(
    handle: SavedStateHandle
) : BaseViewModel(handle) {

    var lineUpEmission: LineUpDetail.LineUpEmission? by ModelObjectHandle(savedStateKey("line_up_emission"))

}
