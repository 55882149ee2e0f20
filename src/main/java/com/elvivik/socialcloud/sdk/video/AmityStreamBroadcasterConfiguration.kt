/*
 * Holds a broadcaster's orientation and resolution, made through Builder or taken from DEFAULT,
 * which both default to portrait and 720p.
 */
package com.elvivik.socialcloud.sdk.video

import android.content.res.Configuration
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution

class AmityStreamBroadcasterConfiguration
/**
 * Private, so DEFAULT and Builder are the only ways to get an instance.
 */
private constructor(
    var orientation: Int,
    var resolution: AmityBroadcastResolution
) {

    companion object {
        /**
         * A single shared instance whose properties are public vars, so a change to it is seen by
         * every holder.
         */
        val DEFAULT = AmityStreamBroadcasterConfiguration(
            Configuration.ORIENTATION_PORTRAIT,
            AmityBroadcastResolution.HD_720P
        )
    }

    class Builder {
        private var orientation: Int = Configuration.ORIENTATION_PORTRAIT
        private var resolution: AmityBroadcastResolution = AmityBroadcastResolution.HD_720P

        fun setOrientation(orientation: Int) = apply { this.orientation = orientation }
        fun setResolution(resolution: AmityBroadcastResolution) =
            apply { this.resolution = resolution }

        fun build(): AmityStreamBroadcasterConfiguration {
            return AmityStreamBroadcasterConfiguration(
                orientation,
                resolution
            )
        }
    }
}
