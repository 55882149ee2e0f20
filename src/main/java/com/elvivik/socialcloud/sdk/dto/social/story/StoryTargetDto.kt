/*
 * Immutable data holder for a story target: its id, public id and type, plus nullable Joda
 * DateTime expiry and update times.
 */
package com.elvivik.socialcloud.sdk.dto.social.story

import org.joda.time.DateTime

data class StoryTargetDto(val targetId: String?,
                          val targetPublicId: String?,
                          val targetType: String?,
                          val lastStoryExpiresAt: DateTime?,
                          val lastStorySeenExpiresAt: DateTime?,
                          val targetUpdatedAt: DateTime?)
