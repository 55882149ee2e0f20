package app.lineup.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import egolabsapps.basicodemine.videolayout.VideoLayout
import app.binding.ScreenBinding
import app.model.CoverPlayer
import ferrari.ccp.mobile.R

class LineUpDetailCoverFragment : Fragment() {

    private var _viewBinding: ScreenBinding? = null
    private val viewBinding get() = _viewBinding!!
    /**
     * Must be assigned before onViewCreated runs. Not kept in the arguments, so a page the system
     * recreates comes back without it and leaves its views unfilled.
     */
    lateinit var coverPlayer: CoverPlayer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_line_up_detail_cover_player, container, false)

        // Finds a required child view, failing with its resource name when it is missing
        fun <T : View> requireChildView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val gradientView = requireChildView<View>(R.id.gradient_view)
        val middle = requireChildView<Guideline>(R.id.middle)
        val player = requireChildView<VideoLayout>(R.id.player)
        val title = requireChildView<AppCompatTextView>(com.lokalise.sdk.R.id.title)
        // The layout root must be a ConstraintLayout, or this cast throws.
        _viewBinding = ScreenBinding(view as ConstraintLayout, gradientView, middle, player, title)
        return viewBinding.root
    }

    /**
     * The binding is never cleared in this fragment, so viewBinding is still readable here.
     */
    override fun onDestroy() {
        super.onDestroy()
        (viewBinding.third as VideoLayout).onDestroyVideoLayout()
    }

    override fun onPause() {
        super.onPause()
        (viewBinding.third as VideoLayout).apply {
            // A null mediaPlayer is treated as not playing. An IllegalStateException from pause is caught so
            // it does not leave onPause.
            if(mediaPlayer?.isPlaying == true)
                try {
                    mediaPlayer.pause()
                } catch (error: IllegalStateException) {
                    //ignore
                }
        }
    }

    override fun onResume() {
        super.onResume()
        (viewBinding.third as VideoLayout).apply {
            // Starts only when mediaPlayer exists and is not already playing. An IllegalStateException is
            // caught.
            if(mediaPlayer != null && !mediaPlayer.isPlaying)
                try {
                    mediaPlayer.start()
                } catch (error: IllegalStateException) {
                    //ignore
                }
        }
    }

    /**
     * The title is brought to the front so it draws above the video in the same parent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!::coverPlayer.isInitialized) return
        (viewBinding.third as VideoLayout).setGravity(VideoLayout.VGravity.centerCrop)
        (viewBinding.third as VideoLayout).setPathOrUrl(coverPlayer.videoUrl)
        (viewBinding.fourth as AppCompatTextView).text = coverPlayer.title
        (viewBinding.fourth as AppCompatTextView).bringToFront()
    }

}
