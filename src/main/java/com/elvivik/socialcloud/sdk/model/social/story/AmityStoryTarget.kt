/*
 * Models the target a story belongs to, either a community or an UNKNOWN placeholder, and decides
 * whether that target has unseen stories. It keeps server-side expiry times for the latest story
 * and the latest seen story alongside local copies, plus counts of stories still syncing or
 * failed. hasUnseen uses the local expiry when either count is positive and the server one
 * otherwise, then compares it with now and with getHighestSeen. uniqueId and updatedAt are
 * returned through the ReactorObject overrides.
 */
package com.elvivik.socialcloud.sdk.model.social.story

import android.os.Parcelable

import com.elvivik.socialcloud.sdk.api.core.ExperimentalAmityApi
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.syvavia.ekosdk.ReactorObject

import kotlinx.parcelize.Parcelize

import org.joda.time.DateTime

@Parcelize
sealed class AmityStoryTarget constructor(
        private val uniqueId: String,
        val targetType: AmityStory.TargetType,
        val targetId: String,
        internal val lastStoryExpiresAt: DateTime?,
        internal val lastStorySeenExpiresAt: DateTime?,
        internal val localLastStoryExpiresAt: DateTime?,
        internal val localLastStorySeenExpiresAt: DateTime?,
        internal var syncingStoriesCount: Int = 0,
        internal var failedStoriesCount: Int = 0,
        private val updatedAt: DateTime?
) : Parcelable, ReactorObject {

    companion object {

        /**
         * Generates a unique id of an Amity story target
         */
        internal fun generateUniqueId(targetType: String, targetId: String): String {
            // For example, type community and id c1 give community/c1.
            return "$targetType/$targetId"
        }
    }

    @ExperimentalAmityApi
    fun getSyncingStoriesCount(): Int = syncingStoriesCount

    @ExperimentalAmityApi
    fun getFailedStoriesCount(): Int = failedStoriesCount

    /**
     * Returns highest value between [localLastStorySeenExpiresAt] and [lastStorySeenExpiresAt]
     */
    internal fun getHighestSeen(): DateTime? {
        // Returns whichever seen time is later, and the server value on a tie; for example, local
        // 10:00 against server 09:00 yields local.
        return when {
            localLastStorySeenExpiresAt == null && lastStorySeenExpiresAt == null -> null
            localLastStorySeenExpiresAt == null -> lastStorySeenExpiresAt
            lastStorySeenExpiresAt == null -> localLastStorySeenExpiresAt
            lastStorySeenExpiresAt?.let { localLastStorySeenExpiresAt.isAfter(it) } == true -> localLastStorySeenExpiresAt
            else -> lastStorySeenExpiresAt
        }
    }

    /**
     * Checks if amity story target has been unseen.
     *
     * @return `true` if unseen, `false` otherwise.
     */
    fun hasUnseen(): Boolean {
        val now = DateTime.now()
        // Any syncing or failed story switches the check to the local timestamps.
        return if ((syncingStoriesCount + failedStoriesCount) > 0) {
            // Counts as unseen only if the expiry is still in the future and after the highest
            // seen time; with no seen time it falls back to now, so any unexpired story counts as
            // unseen, and a missing expiry gives false.
            localLastStoryExpiresAt?.let { expiryAt ->
                expiryAt.isAfter(now) && expiryAt.isAfter(getHighestSeen() ?: now)
            } ?: false
        } else {
            lastStoryExpiresAt?.let { expiryAt ->
                expiryAt.isAfter(now) && expiryAt.isAfter(getHighestSeen() ?: now)
            } ?: false
        }
    }

    /**
     * Placeholder with empty ids, no timestamps and zero counts, so hasUnseen returns false.
     */
    @Parcelize
    object UNKNOWN : AmityStoryTarget("", AmityStory.TargetType.UNKNOWN, "", null, null, null, null, 0, 0, null)

    /**
     * A target object used by Amity consist of info about community story stats and community object if included
     */
    @Parcelize
    class COMMUNITY constructor(
            private val uniqueId: String,
            private val targetId: String,
            private val lastStoryExpiresAt: DateTime?,
            private val lastStorySeenExpiresAt: DateTime?,
            private val localLastStoryExpiresAt: DateTime?,
            private val localLastStorySeenExpiresAt: DateTime?,
            private val updatedAt: DateTime?,
            internal var community: AmityCommunity? = null
    ) : AmityStoryTarget(uniqueId,
            AmityStory.TargetType.COMMUNITY,
            targetId,
            lastStoryExpiresAt,
            lastStorySeenExpiresAt,
            localLastStoryExpiresAt,
            localLastStorySeenExpiresAt,
            0, 0,
            updatedAt) {

        fun getCommunity(): AmityCommunity? = community
    }

    override fun uniqueId() = uniqueId

    override fun updatedAt() = updatedAt

}
