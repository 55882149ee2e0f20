/*
 * Implements the encoder listener with empty callbacks, so weak or resumed network and encoder
 * argument errors are ignored.
 */
package com.elvivik.socialcloud.sdk.video.listener

import net.ossrs.yasea.SrsEncodeHandler

internal class DefaultEncodeHandlerListener : SrsEncodeHandler.SrsEncodeListener {
    override fun onNetworkWeak() {
    }

    override fun onNetworkResume() {
    }

    override fun onEncodeIllegalArgumentException(e: IllegalArgumentException?) {
    }
}
