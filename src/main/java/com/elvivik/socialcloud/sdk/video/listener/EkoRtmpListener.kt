/*
 * Turns RTMP connection callbacks into broadcaster states pushed to a subject, and recovers from
 * socket errors by pausing publishing, restarting preview and retrying. A socket exception marks
 * the listener disconnected and starts a once-per-second polling loop; a tick resumes publishing
 * after a further one-second delay when the device has cellular or Wi-Fi and no attempt is
 * pending. onRtmpConnected clears the flags and stops the loop. Both timers deliver on the Android
 * main thread.
 */
package com.elvivik.socialcloud.sdk.video.listener

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.elvivik.github.faucamp.simplertmp.RtmpHandler
import com.elvivik.socialcloud.sdk.video.AmityStreamBroadcaster
import com.elvivik.socialcloud.sdk.video.model.AmityStreamBroadcasterState

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.operators.single.SingleTimer
import io.reactivex.rxjava3.subjects.PublishSubject

import java.io.IOException
import java.net.SocketException
import java.util.concurrent.TimeUnit

internal class EkoRtmpListener(
    val context: Context,
    private val broadcaster: AmityStreamBroadcaster,
    private val statusSubject: PublishSubject<AmityStreamBroadcasterState>
) : RtmpHandler.RtmpListener {

    /**
     * Set only by onRtmpConnected and onRtmpSocketException; the other error callbacks emit
     * DISCONNECTED without changing it, so tryResumeBroadcast ignores them.
     */
    var currentStatus: AmityStreamBroadcasterState? = AmityStreamBroadcasterState.CONNECTING()

    /**
     * Holds the interval subscription from reconnect, disposed once the connection returns.
     */
    var reconnectionDisposable: Disposable? = null
    /**
     * Guards reconnect so repeated socket errors don't start a second polling loop.
     */
    var isReconnecting = false
    var isPublishing: Boolean = false

    override fun onRtmpConnecting(msg: String?) {
        statusSubject.onNext(AmityStreamBroadcasterState.CONNECTING())
    }

    override fun onRtmpConnected(msg: String?) {
        currentStatus = AmityStreamBroadcasterState.CONNECTED()
        statusSubject.onNext(AmityStreamBroadcasterState.CONNECTED())
        isReconnecting = false
        isPublishing = false
        // Stops the polling loop; the null-safe check also covers the case where no reconnect ever
        // started.
        if(reconnectionDisposable?.isDisposed == false) {
            reconnectionDisposable?.dispose()
        }
    }

    override fun onRtmpVideoStreaming() {
    }

    override fun onRtmpAudioStreaming() {
    }

    override fun onRtmpStopped() {
    }

    override fun onRtmpDisconnected() {
    }

    override fun onRtmpVideoFpsChanged(fps: Double) {
    }

    override fun onRtmpVideoBitrateChanged(bitrate: Double) {
    }

    override fun onRtmpAudioBitrateChanged(bitrate: Double) {
    }

    override fun onRtmpSocketException(e: SocketException?) {
        // Pauses publishing and restarts preview before marking DISCONNECTED, the state
        // tryResumeBroadcast waits for.
        broadcaster.pausePublish()
        broadcaster.startPreview()
        currentStatus = AmityStreamBroadcasterState.DISCONNECTED()
        statusSubject.onNext(AmityStreamBroadcasterState.DISCONNECTED())
        // Clearing this lets the next tick retry even if an earlier resume attempt was still
        // marked pending.
        isPublishing = false
        reconnect()
    }

    override fun onRtmpIOException(e: IOException?) {
        statusSubject.onNext(AmityStreamBroadcasterState.DISCONNECTED())
    }

    override fun onRtmpIllegalArgumentException(e: IllegalArgumentException?) {
        statusSubject.onNext(AmityStreamBroadcasterState.DISCONNECTED())
    }

    override fun onRtmpIllegalStateException(e: IllegalStateException?) {
        statusSubject.onNext(AmityStreamBroadcasterState.DISCONNECTED())
    }

    // Polls every second, trying to resume publishing until the connection is back.
    private fun reconnect() {
        if (isReconnecting) return
        isReconnecting = true
        statusSubject.onNext(AmityStreamBroadcasterState.CONNECTING())
        // Errors from the interval are swallowed; the loop runs until onRtmpConnected disposes it.
        reconnectionDisposable = Flowable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                tryResumeBroadcast()
            }, {})
    }

    private fun tryResumeBroadcast() {
        // isPublishing stays true until onRtmpConnected or a socket error, so later ticks do nothing meanwhile.
        if (currentStatus is AmityStreamBroadcasterState.DISCONNECTED && isOnline(context) && !isPublishing) {
            isPublishing = true
            // Waits one more second before resumePublish: a socket error at t=0 gives a first
            // check at t=1 s and a resume at t=2 s at the earliest.
            SingleTimer(
                1, TimeUnit.SECONDS,
                AndroidSchedulers.mainThread()
            )
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    broadcaster.resumePublish()
                }, {})
        }
    }

    /**
     * Returns true only when the active network has a cellular or Wi-Fi transport; no active
     * network, or Ethernet alone, gives false.
     */
    fun isOnline(context: Context): Boolean {
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connMgr.activeNetwork
        if (network != null) {
            val networkCapabilities = connMgr.getNetworkCapabilities(network)
            if (networkCapabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return true
            }
        }
        return false
    }
}
