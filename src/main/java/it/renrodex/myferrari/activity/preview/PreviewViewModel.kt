/*
 * Keeps the previewed media item in the SavedStateHandle, so the value PreviewActivity sets
 * survives recreation along with the rest of the saved state.
 */
package it.renrodex.myferrari.activity.preview

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.model.race_blocks.data.MediaItemData
import javax.inject.Inject

@HiltViewModel
class PreviewViewModel @Inject constructor(
    handle: SavedStateHandle
) : BaseViewModel(handle) {
    var mediaItemData: MediaItemData?
        get() = handle.get<MediaItemData>("param.media_item_data")
        set(value) {
            handle["param.media_item_data"] = value
        }
}
