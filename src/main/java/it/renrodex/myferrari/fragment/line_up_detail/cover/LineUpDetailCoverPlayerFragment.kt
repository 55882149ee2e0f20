/*
 * Plays one cover video with its title over it, taking the CoverPlayer from the fragment arguments
 * and keeping it in the view model. The binding exists only between onCreateView and
 * onDestroyView. The video pauses in onPause, restarts in onResume and is destroyed before the
 * binding is dropped.
 */
package it.renrodex.myferrari.fragment.line_up_detail.cover

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.databinding.FragmentLineUpDetailCoverPlayerBinding
import it.renrodex.myferrari.model.line_up.CoverPlayer
import it.renrodex.myferrari.view.VideoView

@AndroidEntryPoint
class LineUpDetailCoverPlayerFragment :
    Hilt_LineUpDetailCoverPlayerFragment() {

    private var _viewBinding: FragmentLineUpDetailCoverPlayerBinding? = null
    /**
     * The getter throws outside the view lifecycle, because the backing field is null before
     * onCreateView and after onDestroyView.
     */
    val viewBinding: FragmentLineUpDetailCoverPlayerBinding
        get() = _viewBinding!!

    override val _viewModel: LineUpDetailCoverPlayerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentLineUpDetailCoverPlayerBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // This must run before the field is nulled, since viewBinding throws once it is null.
        viewBinding.player.videoDestroy()
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        if (viewBinding.player.isVideoStarted()) {
            viewBinding.player.videoPause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback restarts if the video is prepared, or if it is paused and not already started.
        if (viewBinding.player.isVideoPrepared() || (viewBinding.player.isVideoPaused() && !viewBinding.player.isVideoStarted())) {
            viewBinding.player.videoStart()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { args ->
            val player = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("cover_player", CoverPlayer::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<CoverPlayer>("cover_player")
            }
            // Without a parcel in the arguments, the view model keeps any cover player it already
            // held.
            player?.let {
                _viewModel.coverPlayer = it
            }
        }

        viewBinding.player.gravity = VideoView.VideoGravity.CenterCrop
        // When there is no cover player, an empty path is passed instead of null.
        viewBinding.player.setPathOrUrl(_viewModel.coverPlayer?.videoUrl ?: "")
        viewBinding.title.text = _viewModel.coverPlayer?.title
        // Brings the title in front of the video so the player does not hide it.
        viewBinding.title.bringToFront()
    }

    companion object

}
