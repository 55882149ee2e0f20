/*
 * Plays a video whose URL comes from the intent's "video" extra. When that extra is absent, the
 * screen reports an API error and closes instead of playing.
 */
package it.renrodex.myferrari.activity

import android.os.Bundle
import androidx.fragment.app.p0_2
import com.potyvideo.library.AndExoPlayerView
import app.ui.BaseActivity

class VideoPlayerActivity : BaseActivity() {

    lateinit var viewBinding: p0_2

    lateinit var videoURL: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyDefaultTransitions()

        viewBinding = p0_2.u(layoutInflater)
        setContentView(viewBinding.r())

        val url = intent.getStringExtra("video")
        if (url == null) {
            showApiError()
            finish()
            // Returning here means videoURL is never read while unset.
            return
        } else videoURL = url

        (viewBinding.i as AndExoPlayerView).d(videoURL)

    }
}
