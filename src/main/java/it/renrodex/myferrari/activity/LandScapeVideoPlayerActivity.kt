/*
 * Full-screen video player for the URL passed in the "video" extra, starting playback at once and
 * closing on the close button. Without that extra it shows an error and closes without touching
 * the player.
 */
package it.renrodex.myferrari.activity

import android.os.Bundle
import android.view.View
import com.potyvideo.library.AndExoPlayerView
import it.renrodex.myferrari.databinding.ActivityVideoPlayerBinding
import app.ui.BaseActivity

class LandScapeVideoPlayerActivity : BaseActivity() {
    lateinit var viewBinding: ActivityVideoPlayerBinding
    lateinit var videoURL: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyDefaultTransitions()

        viewBinding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // The return leaves onCreate, so nothing below runs with videoURL uninitialized.
        videoURL = intent.getStringExtra("video") ?: run {
            showApiError()
            finish()
            return
        }

        val video: AndExoPlayerView = viewBinding.video
        video.d(videoURL)
        // Playback starts as soon as the player is ready, without waiting for a tap.
        viewBinding.video.setPlayWhenReady(true)
        viewBinding.close.visibility = View.VISIBLE
        viewBinding.close.setOnClickListener { finish() }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
