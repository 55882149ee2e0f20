/*
 * Plays a video full screen and returns the playback position to the caller. sendIntent puts the
 * URL and a start position into the intent and launches it through the caller's
 * launcherForFullCoverPlayerResult, so the result goes back to that activity. onCreate stores the
 * URL in the view model, sets the source and seeks once playback starts. Both the close button and
 * back call finishWithSeekTime, which returns the player's current position under SEEK_TIME_ARG
 * with RESULT_OK.
 */
package it.renrodex.myferrari.activity.video.landscape

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.exoplayer2.Player
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.activity.BaseActivity
import it.renrodex.myferrari.databinding.ActivityVideoPlayerBinding
import it.renrodex.myferrari.extension.readInt
import it.renrodex.myferrari.extension.readString
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.writeInt
import it.renrodex.myferrari.extension.writeString

@AndroidEntryPoint
class LandScapeVideoPlayerActivity : Hilt_LandScapeVideoPlayerActivity() {

    private lateinit var _viewBinding: ActivityVideoPlayerBinding
    override val _viewModel: LandScapeVideoPlayerViewModel by viewModels()


    companion object {
        // Public so the caller can read the returned position from the result intent under the
        // same key it used to send the start position.
        const val SEEK_TIME_ARG = "seek_time"
        private const val VIDEO_URL_ARG ="video_url"

        fun sendIntent(activity: BaseActivity, videoUrl: String, seekTime: Int) {
            val intent = Intent(activity, LandScapeVideoPlayerActivity::class.java)
            intent.writeString(VIDEO_URL_ARG,videoUrl)
            intent.writeInt(SEEK_TIME_ARG,seekTime)
            activity.launcherForFullCoverPlayerResult.launch(intent)
        }
    }

    private fun finishWithSeekTime() {
        val intent = Intent()
        // Null when the view has no player attached; otherwise the position in milliseconds, as
        // ExoPlayer reports it.
        val seekTime = _viewBinding.video.getPlayerView().player?.currentPosition
        intent.putExtra(SEEK_TIME_ARG,seekTime)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    override fun onBackPressed() {
        finishWithSeekTime()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        val view = _viewBinding.root
        setContentView(view)

        // If the URL extra is missing, finish() only schedules the close, so the code below still
        // runs with the view model's stored value.
        intent.readString(VIDEO_URL_ARG)?.also { _viewModel.videoUrl = it } ?: finish()
        val seekTime = intent.readInt(SEEK_TIME_ARG)
        _viewBinding.video.setSource(_viewModel.videoUrl)
        // Seek to the requested position once playback actually starts
        _viewBinding.video.getPlayerView().player?.addListener(object : Player.Listener{
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying){
                    _viewBinding.video.seekForward(seekTime)
                    // Removing the listener inside the callback makes the seek happen only on the
                    // first start, not again each time playback resumes.
                    _viewBinding.video.getPlayerView().player?.removeListener(this)
                }
            }
        })
        _viewBinding.video.setPlayWhenReady(true)
        _viewBinding.close.setOnSafeClickListener { finishWithSeekTime() }

    }
}
