/*
 * A LinearLayout that plays a stream's watching URLs through ExoPlayer and reports watch time as a
 * stream session. play ends any running count, builds a fresh player bound to the PlayerView, and
 * fetches stream data off the main thread. If that data has URLs, each one is queued as a
 * progressive source, and a session is created whose id starts a one-second interval. The interval
 * counts only while the player listener reports playing, and it sends each count as a session
 * update. stop and detach end the count or release the player, and these paths share the playing
 * flag, duration, startedAt and sessionId.
 */
package com.elvivik.socialcloud.sdk.video.presentation

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.OptIn
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.ui.PlayerView
import com.elvivik.socialcloud.sdk.streamapi.PartialStreamData
import com.elvivik.socialcloud.sdk.video.StreamPlayerClient
import com.syvavia.sdk.streamplayer.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.joda.time.DateTime
import unnamed.ComposeNodeHelpers
import java.util.concurrent.TimeUnit

@OptIn(UnstableApi::class)
class AmityVideoPlayer : LinearLayout {
    /**
     * Rebuilt by initPlayer on each play and nulled on detach; every use goes through safe calls,
     * so controller calls made before play do nothing.
     */
    private var exoplayer: ExoPlayer? = null
    /**
     * Seconds counted while playing, incremented once per passing tick; stopCounting sends it as
     * the final total only when it is above zero.
     */
    private var duration: Long = 0
    /**
     * Set when playback pauses in READY state and cleared on the next resume, so the forward seek
     * happens once per pause.
     */
    private var isStopped = false
    /**
     * Mirrors the listener's isPlaying; the interval filter reads it to drop ticks while paused or
     * buffering.
     */
    private var isVideoPlaying = false
    /**
     * Off by default; enableStopWhenPause turns it on so the listener routes play and pause
     * changes to seekToLastWhenResume.
     */
    private var isStopWhenPause = false
    /**
     * Sent with createStreamSession, then reset to now when the interval starts.
     */
    private var startedAt: DateTime = DateTime.now()
    private var title = ""

    constructor(context: Context) : super(context) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateView()
    }

    /**
     * A new factory per source; cross-protocol redirects let a URL redirect between http and
     * https.
     */
    private fun getDataSourceFactory(): DataSource.Factory = DefaultHttpDataSource.Factory()
        .setUserAgent(Util.getUserAgent(context, "AmityVideoPlayer")).setAllowCrossProtocolRedirects(true)

    /**
     * Handle of the counting interval; non-null and undisposed means a count is running.
     */
    private var durationDisposable: Disposable? = null

    /**
     * Filled from createStreamSession; while null, updateStreamSession sends nothing.
     */
    private var sessionId: String? = null

    private fun inflateView() {
        View.inflate(context, R.layout.view_amity_video_player, this)
    }

    // region Initialize
    // Create the player instance and attach it to the player view.
    private fun initPlayer() {
        // Releases any previous player before replacing it, so a repeated play does not leave one
        // running.
        exoplayer?.release()
        exoplayer = ExoPlayer.Builder(context)
            .build()
            .apply {
                // Playback starts by itself as soon as prepare has buffered enough.
                this.playWhenReady = true
            }
        exoplayer?.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                isVideoPlaying = isPlaying
                if (isStopWhenPause) {
                    seekToLastWhenResume(isPlaying)
                }
            }
        })
        /** need to set audioFocus manually */
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
            .build()
        // Listen to audio focus changes
        exoplayer?.setAudioAttributes(audioAttributes, true)
        // Binding the player to this view is what lets it render video frames.
        val playerView = findViewById<PlayerView>(R.id.amity_video_viewer)
        playerView.player = exoplayer
    }

    // region Prepare stream
    private fun prepareStream(streamId: String) {
        // Stream data is fetched only while no counting interval is running on this view.
        if(durationDisposable == null || durationDisposable!!.isDisposed) {
            val getStreamDataSingle = StreamPlayerClient.getFunction().getStreamData(streamId)
            getStreamDataSingle
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { streamData: PartialStreamData ->
                    // This is the start point for fetching the video and player info
                    if (!streamData.watchingUrls.isNullOrEmpty()) {
                        // The non-null assertion holds because of the isNullOrEmpty check above.
                        prepareVideo(streamData.watchingUrls!!)
                        // Counting starts only when there were URLs; with none, neither video nor
                        // session starts.
                        starCounting(streamData)
                    }
                }.subscribe({ }, { })
        }
    }

    private fun prepareVideo(urls: List<String>) {
        val playerView = findViewById<PlayerView>(R.id.amity_video_viewer)
        playerView.requestFocus()
        // The URLs are joined in list order into one timeline, so two URLs play back to back as
        // two windows.
        val mediaSource = ConcatenatingMediaSource()
        urls.forEach {
            val mediaItem = MediaItem.fromUri(Uri.parse(it))
            val mediaSourceTemp: ProgressiveMediaSource = ProgressiveMediaSource.Factory(getDataSourceFactory(), DefaultExtractorsFactory())
                .createMediaSource(mediaItem)
            mediaSource.addMediaSource(mediaSourceTemp)
        }
        exoplayer?.setMediaSource(mediaSource)
        exoplayer?.prepare()
    }

    private fun seekToLastWhenResume(isPlaying: Boolean) {
        if (isPlaying && exoplayer?.playbackState == Player.STATE_READY) {
            if (isStopped) {
                // Long.MAX_VALUE is past any real position, so playback jumps forward instead of
                // continuing from where it paused.
                exoplayer?.seekTo(Long.MAX_VALUE)
                isStopped = false
            }
        } else if (!isPlaying && exoplayer?.playbackState == Player.STATE_READY) {
            // Only a pause in READY state is remembered; pauses while buffering or idle are
            // ignored.
            isStopped = true
        }
    }

    private fun starCounting(streamData: PartialStreamData) {
        val createStreamSz = StreamPlayerClient.getFunction()
            .createStreamSession(streamData.streamId, title, startedAt, streamData.resolution)
        // No observeOn here, so doOnSuccess, and with it startInterval, runs on an io thread.
        createStreamSz.subscribeOn(Schedulers.io())
                .doOnSuccess {
                    sessionId = it
                    startInterval()
                }.subscribe()
    }

    private fun startInterval() {
        startedAt = DateTime.now()
        // Ticks every second from zero delay and skips ticks while not playing; for example, 10 s
        // with 4 s paused gives six updates carrying 0 through 5, leaving duration at 6.
        durationDisposable = Flowable
            .interval(
                0, 1, TimeUnit.SECONDS,
                Schedulers.io()
            )
            .filter {
                // Written on the main thread by the listener, read here on the io thread.
                isVideoPlaying
            }
            .map { duration++ }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { time ->
                val endedAt = DateTime.now()
                // Each update carries the value before the increment, so the reported duration
                // trails the count by one until stopCounting sends the full total.
                updateStreamSession(time, endedAt)
            }.subscribe()
    }

    private fun stopCounting() {
        // Acts only while an interval is running, so a second stop sends no extra final update.
        if (durationDisposable != null && !durationDisposable!!.isDisposed) {
            durationDisposable?.dispose()
            if (duration > 0) {
                val endedAt = DateTime.now()
                val startedTime = android.text.format.DateFormat
                    .format("MMMM dd yyyy, h:mm aa", startedAt.millis).toString()
                val endedTime = android.text.format.DateFormat
                    .format("MMMM dd yyyy, h:mm aa", endedAt.millis).toString()
                // The final total is sent before the pending session sync is triggered.
                updateStreamSession(duration, endedAt)
                syncPendingSession()
            }
        }
    }

    private fun syncPendingSession() {
        StreamPlayerClient.getFunction().syncPendingSession()
    }

    private fun updateStreamSession(duration: Long, endedAt: DateTime) {
        sessionId?.let {
            val updateSessionSz =
                StreamPlayerClient.getFunction().updateStreamSession(it, duration, endedAt)
            ComposeNodeHelpers.execute(updateSessionSz)
        }
    }

    fun enableStopWhenPause() {
        isStopWhenPause = true
    }

    // region Controller
    fun play(streamId: String) {
        // Closes the previous stream's session before a new player and stream are loaded.
        stopCounting()
        initPlayer()
        // The player must already exist here, because the success callback calls setMediaSource on
        // it.
        prepareStream(streamId)
    }

    fun pause() {
        // Only toggles playWhenReady; the listener then updates isVideoPlaying, which pauses the
        // count.
        exoplayer?.playWhenReady = false
        if (exoplayer?.playbackState == Player.STATE_READY) {
            // Media actually playing, no longer buffering
        }
    }

    fun resume() {
        // Playing again lets the listener set isVideoPlaying, so counting continues on the next
        // tick.
        exoplayer?.playWhenReady = true
        if (exoplayer?.playbackState == Player.STATE_READY) {
            // Media actually playing, no longer buffering
        }
    }

    fun stop() {
        // The player is kept after stopping; the next play or a detach releases it.
        exoplayer?.stop()
        stopCounting()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases and drops the player; a later play builds a new one.
        exoplayer?.release()
        exoplayer = null
    }
}
