/*
 * Binds a race-block cover row in a RecyclerView, showing either a still image or a video with a
 * fullscreen button. Both bind overloads only switch the visibility of the cover image, the bound
 * video view and the fullscreen button. startVideoPlayer does the heavier work: it releases old
 * players, builds a new AndExoPlayerView from XML attributes, swaps it into the root layout in
 * place of the bound video view, and wires the mute controls. videoPlayer is state that each start
 * replaces, so the click listeners read the field at click time rather than capturing one player.
 */
package it.renrodex.myferrari.adapter.raceBlocks

import android.content.res.XmlResourceParser
import android.util.AttributeSet
import it.renrodex.myferrari.activity.video.landscape.LandScapeVideoPlayerActivity
import android.util.Xml
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.potyvideo.library.AndExoPlayerView
import com.potyvideo.library.globalEnums.EnumMute
import com.potyvideo.library.globalEnums.EnumResizeMode
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.BaseActivity
import it.renrodex.myferrari.databinding.ItemRaceBlocksCoverBinding
import it.renrodex.myferrari.extension.dp2pxi
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.race_blocks.data.CoverPlayerData
import it.renrodex.myferrari.model.race_blocks.data.FullImageData
import org.xmlpull.v1.XmlPullParser

class RBCoverHolder(var viewBinding: ItemRaceBlocksCoverBinding) : RecyclerView.ViewHolder(
    viewBinding.root
) {
    /**
     * Built at construction so the field always holds a player, but it is not added to the layout
     * until startVideoPlayer swaps in a fresh one.
     */
    var videoPlayer: AndExoPlayerView = createVideoPlayer()
    /**
     * Stays at -1 until the CoverPlayerData bind records the adapter position.
     */
    var holderPosition: Int = -1

    fun bind(viewModel: FullImageData) {
        viewBinding.fullscreen.gone()

        viewBinding.cover.setImage(viewBinding.root, viewModel.imageURL)
        viewBinding.cover.visible()
        viewBinding.video.gone()

        // Sets the root height on every bind, replacing any earlier layout params with plain
        // ViewGroup ones: a portrait image gets 500 dp converted to pixels, any other gets 200 dp.
        viewBinding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (if (viewModel.isPortrait) 500f else 200f).dp2pxi
        )
    }

    fun bind(viewModel: CoverPlayerData, activity: BaseActivity, position: Int) {
        holderPosition = position

        if (viewModel.isVideo) {
            viewBinding.fullscreen.visible()
            viewBinding.cover.gone()
            viewBinding.video.visible()

            // With a URL, the fullscreen button opens the landscape player with that URL and 0 as
            // the last argument.
            viewModel.videoURL.takeIf {
                it != null
            }?.let { videoURL ->
                viewBinding.fullscreen.setOnSafeClickListener {
                    LandScapeVideoPlayerActivity.sendIntent(activity, videoURL, 0)
                }
            } ?: run {
                // Without a URL the fullscreen button must not open an earlier block's video.
                viewBinding.video.gone()
                viewBinding.fullscreen.setOnClickListener(null)
            }
        } else {
            // The image path hides the video and fullscreen views, so a holder that last showed a
            // video shows only the image.
            viewBinding.fullscreen.gone()
            viewBinding.cover.visible()
            viewBinding.video.gone()
            viewBinding.cover.setImage(viewBinding.root, viewModel.imageURL)
        }
    }

    // Builds a player from the attributes declared in R.xml.attrs_and_exo_player
    fun createVideoPlayer(): AndExoPlayerView {
        // Steps the parser to the first start tag (or the end of the document) so
        // Xml.asAttributeSet reads that root element's attributes. The parser is closed only after
        // the view constructor has read them.
        val parser: XmlResourceParser = viewBinding.root.context.resources.getXml(R.xml.attrs_and_exo_player)
        var type: Int
        do {
            type = parser.next()
        } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT)
        val attrs: AttributeSet = Xml.asAttributeSet(parser)
        return AndExoPlayerView(viewBinding.root.context, attrs).also { parser.close() }
    }

    fun startVideoPlayer(viewModel: CoverPlayerData) {
        if (viewModel.isVideo) {
            // Releases both the bound video view and the previous player, then detaches the old
            // player, so a repeat call leaves only one player in the layout.
            viewBinding.video.releasePlayer()
            videoPlayer.releasePlayer()
            viewBinding.root.removeView(videoPlayer)

            viewModel.videoURL.takeIf {
                it != null
            }?.let {
                viewBinding.root.removeView(viewBinding.video)
                videoPlayer = createVideoPlayer().apply {
                    // The new player takes the bound video view's id, is fixed at 200 dp high, and
                    // is pinned to the parent's top and above the fullscreen button.
                    id = viewBinding.video.id
                    layoutParams =  ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        200f.dp2pxi
                    ).apply {
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToTop = viewBinding.fullscreen.id
                    }
                }
                viewBinding.root.removeView(viewBinding.video)
                viewBinding.root.addView(videoPlayer)

                videoPlayer.apply {
                    setSource(it)
                    setShowControllers(viewModel.showControls)

                    // The buttons show the opposite of the current state: a muted player shows the
                    // unmute button and hides the mute button.
                    if (viewModel.isMuted) {
                        mutePlayer()
                        getUnMute().visible()
                        getMute().gone()
                    } else {
                        unMutePlayer()
                        setMute(EnumMute.UNMUTE)
                        getUnMute().gone()
                        getMute().visible()
                    }

                    // The listeners go through the videoPlayer field, so they act on whichever
                    // player is current when clicked.
                    getMute().setOnSafeClickListener {
                        videoPlayer.mutePlayer()
                        videoPlayer.getUnMute().visible()
                        videoPlayer.getMute().gone()
                    }
                    getUnMute().setOnSafeClickListener {
                        videoPlayer.unMutePlayer()
                        videoPlayer.getUnMute().gone()
                        videoPlayer.getMute().visible()
                    }

                    setResizeMode(EnumResizeMode.FILL)
                    // The !! throws if the player's layout has no container_fullscreen view; the
                    // player's own fullscreen container is hidden.
                    val fullScreenContainer: FrameLayout = findViewById(R.id.container_fullscreen)!!
                    fullScreenContainer.gone()
                    setBackgroundTintList(ContextCompat.getColorStateList(viewBinding.root.context , R.color.transparent))
                    // autoplay decides whether playback starts as soon as the player is ready.
                    playWhenReady = viewModel.autoplay
                }
            } ?: viewBinding.video.gone()
        }
    }
}
