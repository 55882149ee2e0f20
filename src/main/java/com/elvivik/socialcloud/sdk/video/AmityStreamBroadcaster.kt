/*
 * Drives camera preview and RTMP publishing through an SrsPublisher. Stream records are fetched or
 * created on an IO thread, and the publisher is started on the main thread with the returned
 * broadcasting URL. broadcasterData holds the current stream: the two start methods fill it,
 * resumePublish reads it and stopPublish disposes that stream. The Builder wires the publisher,
 * its handlers and a status subject, then applies the configuration.
 */
package com.elvivik.socialcloud.sdk.video

import android.hardware.Camera
import com.elvivik.github.faucamp.simplertmp.RtmpHandler
import com.elvivik.socialcloud.sdk.video.domain.CreateVideoStreamingUC
import com.elvivik.socialcloud.sdk.video.domain.DisposeVideoStreamingUC
import com.elvivik.socialcloud.sdk.video.domain.GetVideoStreamingUC
import com.elvivik.socialcloud.sdk.video.listener.DefaultEncodeHandlerListener
import com.elvivik.socialcloud.sdk.video.listener.DefaultRecordHandlerListener
import com.elvivik.socialcloud.sdk.video.listener.EkoRtmpListener
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcasterData
import com.elvivik.socialcloud.sdk.video.model.AmityStreamBroadcasterState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import net.ossrs.yasea.SrsEncodeHandler
import net.ossrs.yasea.SrsPublisher
import net.ossrs.yasea.SrsRecordHandler

/**
 * Private, so instances come only from Builder, which attaches handlers and configuration first.
 */
class AmityStreamBroadcaster private constructor(
    private val srsPublisher: SrsPublisher
) : StreamBroadcaster {
    private lateinit var configuration: AmityStreamBroadcasterConfiguration

    /**
     * After 300 ms on the main thread, switches to the camera id already in use;
     * updateConfiguration calls it after changing resolution and bitrate.
     */
    private fun refreshCamera() {
        Single.timer(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .doOnSuccess {
                srsPublisher.switchCameraFace(srsPublisher.cameraId)
            }
            .subscribe()
    }

    private var broadcasterData: AmityBroadcasterData? = null
    /**
     * pausePublish also clears this flag, so a later startPreview opens the camera again.
     */
    private var isCameraStart = false

    override fun getStateFlowable(): Flowable<AmityStreamBroadcasterState> {
        return srsPublisher.statusSubject.toFlowable(BackpressureStrategy.BUFFER)
    }

    override fun pausePublish() {
        isCameraStart = false
        srsPublisher.stopPublish()
    }

    override fun resumePublish() {
        srsPublisher.startPublish(broadcasterData!!.broadcastingUrl)
    }

    override fun startAudio() {
        srsPublisher.startAudio()
    }

    override fun startPreview() {
        if (!isCameraStart) {
            isCameraStart = true
            // The flag is set before the delayed start, so repeated calls within the 300 ms
            // schedule only one camera start.
            Single.timer(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .doOnSuccess {
                    srsPublisher.startCamera()
                }
                .subscribe()
        }
    }

    override fun startPublish(streamId: String) {
        // Fetches an existing stream by id; errors go to the empty handler and publishing does not
        // start.
        GetVideoStreamingUC()
            .execute(streamId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                this.broadcasterData = AmityBroadcasterData(
                    streamId = it.streamId,
                    broadcastingUrl = it.broadcastingUrl
                )
                srsPublisher.startPublish(it.broadcastingUrl)
            }
            .subscribe({}, {})
    }

    override fun startPublishNewStream(title: String, description: String) {
        val useCase = CreateVideoStreamingUC()
        // Reads configuration.resolution, which Builder.build sets through updateConfiguration
        // before returning the broadcaster.
        useCase.execute(
            title = title,
            description = description,
            resolution = configuration.resolution
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                broadcasterData = it
                srsPublisher.startPublish(it.broadcastingUrl)
            }
            .subscribe({}, {})
    }

    override fun stopAudio() {
        srsPublisher.stopAudio()
    }

    override fun stopPreview() {
        if (isCameraStart) {
            isCameraStart = false
            Single.timer(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .doOnSuccess {
                    srsPublisher.stopCamera()
                }
                .subscribe()
        }
    }

    override fun stopPublish() {
        // Publishing stops at once, while disposal of the stream record runs on an IO thread and
        // its errors are ignored.
        srsPublisher.stopPublish()
        broadcasterData?.let {
            DisposeVideoStreamingUC()
                .execute(it.streamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
        }
    }

    override fun switchCamera() {
        // Cycles to the next camera id and wraps around; with 2 cameras, id 1 becomes (1+1)%2 = 0.
        srsPublisher.switchCameraFace((srsPublisher.cameraId + 1) % Camera.getNumberOfCameras())
    }

    override fun updateConfiguration(configuration: AmityStreamBroadcasterConfiguration) {
        this.configuration = configuration
        srsPublisher.setOutputResolution(configuration.resolution)
        srsPublisher.setVideoBitrate(configuration.resolution)
        refreshCamera()
    }

    class Builder(
        private val amityCameraView: AmityCameraView
    ) {
        private var configuration = AmityStreamBroadcasterConfiguration.Builder().build()
        /**
         * One subject is handed to both the publisher and the RTMP listener.
         */
        private var statusSubject: PublishSubject<AmityStreamBroadcasterState> =
            PublishSubject.create()

        fun setConfiguration(configuration: AmityStreamBroadcasterConfiguration) =
            apply { this.configuration = configuration }

        fun build(): StreamBroadcaster {
            val publisher =
                SrsPublisher(amityCameraView, statusSubject)

            publisher.setEncodeHandler(SrsEncodeHandler(DefaultEncodeHandlerListener()))
            publisher.setRecordHandler(SrsRecordHandler(DefaultRecordHandlerListener()))
            // The preview resolution is set only here; updateConfiguration changes output
            // resolution and bitrate.
            publisher.setPreviewResolution(configuration.resolution)

            val streamBroadcaster = AmityStreamBroadcaster(publisher)

            streamBroadcaster.updateConfiguration(configuration)

            publisher.setRtmpHandler(
                RtmpHandler(
                    EkoRtmpListener(
                        amityCameraView.context,
                        streamBroadcaster,
                        statusSubject
                    )
                )
            )

            return streamBroadcaster
        }
    }
}
