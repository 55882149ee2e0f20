/*
 * Plays a video in an activity started with startActivity, so no result returns to the caller.
 * onCreate copies the URL extra into the view model and sets it as the player's source. Playback
 * then follows the lifecycle: it starts in onResume and pauses in onPause, so it runs only while
 * the activity is in the foreground.
 */
package it.renrodex.myferrari.activity.video.portrait

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.databinding.ActivityVideoPlayerBinding
import it.renrodex.myferrari.extension.readString
import it.renrodex.myferrari.extension.writeString

@AndroidEntryPoint
class VideoPlayerActivity : Hilt_VideoPlayerActivity() {

    private lateinit var _viewBinding: ActivityVideoPlayerBinding
    override val _viewModel: VideoPlayerViewModel by viewModels()


    companion object {
        private const val VIDEO_URL_ARG ="video_url"

        fun sendIntent(activity: Activity, videoUrl: String) {
            val intent = Intent(activity, VideoPlayerActivity::class.java)
            intent.writeString(VIDEO_URL_ARG,videoUrl)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        val view = _viewBinding.root
        setContentView(view)

        // When the extra is missing, finish() only schedules the close, so setSource below still
        // runs with the view model's stored URL.
        intent.readString(VIDEO_URL_ARG)?.also { _viewModel.videoUrl = it } ?: finish()
        _viewBinding.video.setSource(_viewModel.videoUrl)

    }

    override fun onPause() {
        super.onPause()
        _viewBinding.video.pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        _viewBinding.video.startPlayer()
    }
}
