/*
 * Adds an analytics() extension that wraps a story in AmityStoryAnalytics.
 */
package com.elvivik.socialcloud.sdk.model.social.story

import com.elvivik.socialcloud.sdk.api.social.story.AmityStoryAnalytics

fun AmityStory.analytics() = AmityStoryAnalytics(this)
