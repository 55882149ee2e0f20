/*
 * Implements the recording listener with empty callbacks, so start, pause, resume and finish
 * events and recording errors are all received and ignored.
 */
package com.elvivik.socialcloud.sdk.video.listener

import java.io.IOException

import net.ossrs.yasea.SrsRecordHandler

internal class DefaultRecordHandlerListener : SrsRecordHandler.SrsRecordListener {
    override fun onRecordFinished(msg: String?) {
    }

    override fun onRecordIOException(e: IOException?) {
    }

    override fun onRecordIllegalArgumentException(e: IllegalArgumentException?) {
    }

    override fun onRecordPause() {
    }

    override fun onRecordResume() {
    }

    override fun onRecordStarted(msg: String?) {
    }
}
