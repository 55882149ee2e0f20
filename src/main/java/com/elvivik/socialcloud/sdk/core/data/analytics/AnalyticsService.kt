/*
 * Entry points for recording that a post or story was viewed or that a story was clicked. Each
 * method asks the core client's analytics engine for the matching capturer class and passes it the
 * id; if the engine or the capturer is null, the call does nothing.
 */
package com.elvivik.socialcloud.sdk.core.data.analytics

import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.core.engine.analytics.capturer.ClickStoryEventCapturer
import com.elvivik.socialcloud.sdk.core.engine.analytics.capturer.ViewPostEventCapturer
import com.elvivik.socialcloud.sdk.core.engine.analytics.capturer.ViewStoryEventCapturer

class AnalyticsService {

    fun markPostAsViewed(postId: String) {
        val captureEvent = CoreClient.analyticsEngine?.getCapturerInstance(ViewPostEventCapturer::class)
        captureEvent?.captureEvent(postId)
    }

    fun markStoryAsViewed(storyId: String) {
        val captureEvent = CoreClient.analyticsEngine?.getCapturerInstance(ViewStoryEventCapturer::class)
        captureEvent?.captureEvent(storyId)
    }

    fun markStoryAsClicked(storyId: String) {
        val captureEvent = CoreClient.analyticsEngine?.getCapturerInstance(ClickStoryEventCapturer::class)
        captureEvent?.captureEvent(storyId)
    }
}
