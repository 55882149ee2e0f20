/*
 * A Hilt-injected view model for the line-up detail cover screen that keeps one nullable
 * CoverPlayer, read and written through a ModelObjectHandle bound to the saved-state handle.
 */
package it.renrodex.myferrari.fragment.line_up_detail.cover

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.model.line_up.CoverPlayer
import javax.inject.Inject

@HiltViewModel
class LineUpDetailCoverPlayerViewModel @Inject constructor(handle: SavedStateHandle) :
    BaseViewModel(handle) {

    /**
     * Reads and writes go through ModelObjectHandle under the key
     * savedStateKey("param.cover_player"), so the value is tied to the SavedStateHandle passed to
     * BaseViewModel rather than a plain field.
     */
    var coverPlayer: CoverPlayer? by ModelObjectHandle(savedStateKey("param.cover_player"))

}
