/*
 * Keeps one process-wide StreamFunctionInterface: setup stores it, and getFunction throws
 * NullPointerException until setup has stored a non-null value.
 */
package com.elvivik.socialcloud.sdk.video

import com.elvivik.socialcloud.sdk.streamapi.StreamFunctionInterface

class StreamBroadcasterClient {
    companion object {
        private var broadcasterFunction: StreamFunctionInterface? = null

        fun setup(broadcasterFunction: StreamFunctionInterface?) {
            Companion.broadcasterFunction = broadcasterFunction
        }

        fun getFunction() : StreamFunctionInterface {
            return broadcasterFunction!!
        }

    }
}
