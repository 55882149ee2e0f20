package it.renrodex.myferrari.view

import android.content.Context
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout

/**
 * A silent, looping video drawn on a TextureView and scaled by [gravity]: the covers, the
 * campaigns and the loading screens play their clip in it. [setPathOrUrl] prepares the clip and
 * starts it once prepared; the screens pause it when they leave and start it again when they come
 * back.
 */
class VideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TextureView.SurfaceTextureListener {

    enum class VideoGravity { Start, End, CenterCrop, FitXY, CenterInside }

    private enum class State { Idle, Preparing, Prepared, Started, Paused }

    private val surfaceView = TextureView(context)
    private var player: MediaPlayer? = null
    private var surface: Surface? = null
    private var state = State.Idle

    var gravity: VideoGravity = VideoGravity.CenterCrop

    init {
        surfaceView.surfaceTextureListener = this
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Plays pathOrUrl: an http(s) or file URL, or else a path under the app's assets. */
    fun setPathOrUrl(pathOrUrl: String) {
        videoDestroy()
        if (pathOrUrl.isEmpty()) return
        val mp = MediaPlayer()
        try {
            if (pathOrUrl.contains("://")) {
                mp.setDataSource(pathOrUrl)
            } else {
                context.assets.openFd(pathOrUrl).use {
                    mp.setDataSource(it.fileDescriptor, it.startOffset, it.length)
                }
            }
            mp.setVolume(0f, 0f)
            mp.isLooping = true
            surface?.let { mp.setSurface(it) }
            mp.setOnVideoSizeChangedListener { _, width, height -> scale(width, height) }
            mp.setOnPreparedListener {
                state = State.Prepared
                videoStart()
            }
            mp.setOnErrorListener { _, _, _ ->
                state = State.Idle
                true
            }
            player = mp
            state = State.Preparing
            mp.prepareAsync()
        } catch (e: Exception) {
            // A clip that cannot be opened leaves the view empty.
            mp.release()
            player = null
            state = State.Idle
        }
    }

    fun videoStart() {
        if (state == State.Prepared || state == State.Paused) {
            player?.start()
            state = State.Started
        }
    }

    fun videoPause() {
        if (state == State.Started) {
            player?.pause()
            state = State.Paused
        }
    }

    fun videoDestroy() {
        player?.let {
            try {
                it.stop()
            } catch (e: IllegalStateException) {
                // not prepared yet
            }
            it.release()
        }
        player = null
        state = State.Idle
    }

    fun isVideoStarted(): Boolean = state == State.Started

    fun isVideoPrepared(): Boolean = state == State.Prepared

    fun isVideoPaused(): Boolean = state == State.Paused

    /** FitXY stretches the clip over the view, CenterInside fits it, the others crop it. */
    private fun scale(videoWidth: Int, videoHeight: Int) {
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        if (videoWidth == 0 || videoHeight == 0 || viewWidth == 0f || viewHeight == 0f || gravity == VideoGravity.FitXY) return
        val sx = videoWidth / viewWidth
        val sy = videoHeight / viewHeight
        val s = if (gravity == VideoGravity.CenterInside) minOf(1 / sx, 1 / sy) else maxOf(1 / sx, 1 / sy)
        val px = when (gravity) {
            VideoGravity.Start -> 0f
            VideoGravity.End -> viewWidth
            else -> viewWidth / 2
        }
        surfaceView.setTransform(Matrix().apply { setScale(sx * s, sy * s, px, viewHeight / 2) })
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(texture).also { player?.setSurface(it) }
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        player?.setSurface(null)
        surface?.release()
        surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
    }
}
