/*
 * Keeps the portrait player's video URL in a property delegated to ModelObjectHandleDef, keyed
 * through savedStateKey, with a default for when nothing is stored.
 */
package it.renrodex.myferrari.activity.video.portrait

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandleDef
import javax.inject.Inject

@HiltViewModel
class VideoPlayerViewModel @Inject constructor(handle: SavedStateHandle) : BaseViewModel(handle) {
    private val videoUrlHandle = ModelObjectHandleDef(savedStateKey("param.video_url"), "")
    var videoUrl by videoUrlHandle
}
