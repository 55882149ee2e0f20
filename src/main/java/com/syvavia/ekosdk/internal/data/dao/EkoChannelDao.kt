/*
 * Room data access for chat channels that keeps each channel row in step with its tags, its
 * channel_extra row, its memberships and its messages. Writes first run beforeInsertOrUpdate,
 * which keeps the larger message count. They then call the base insert or update, sync the tags
 * and upsert the extra row, all in one transaction. Reads join channel, channel_membership and
 * channel_extra, so a channel shows up only when both companion rows exist. Deleting by id removes
 * the related rows through sibling DAOs, which are fetched from UserDatabase when this DAO is
 * constructed.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.model.chat.member.AmityMembershipType
import com.syvavia.ekosdk.EkoChannelReadStatus
import com.syvavia.ekosdk.EkoChannelWithMembershipAndExtra
import com.syvavia.ekosdk.internal.EkoChannelEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoChannelTag
import com.google.common.collect.FluentIterable

import io.reactivex.rxjava3.core.Flowable

import kotlin.math.max

import org.joda.time.DateTime

@Dao
internal abstract class EkoChannelDao : EkoObjectDao<EkoChannelEntity>(), AmityPagingDao<EkoChannelWithMembershipAndExtra> {
    /**
     * Sibling DAOs are assigned once in init from UserDatabase, and every related write and delete
     * below goes through them.
     */
    private val channelMembershipDao: EkoChannelMembershipDao
    private val messageDao: EkoMessageDao
    private val channelTagDao: EkoChannelTagDao
    private val channelExtraDao: EkoChannelExtraDao

    @Transaction
    override fun insert(channel: EkoChannelEntity) {
        // Runs before the REPLACE insert so that a larger stored message count survives; e.g.
        // stored 12 and incoming 9 writes 12.
        channel.beforeInsertOrUpdate()
        super.insert(channel)
        EkoTagDao.update(channel, channelTagDao, EkoChannelTag.factory)

        // Creates or refreshes the channel_extra row, since the joined reads below drop any
        // channel that has none.
        channelExtraDao.insertOrUpdate(channel.channelId)
    }

    @Transaction
    override fun update(channel: EkoChannelEntity) {
        channel.beforeInsertOrUpdate()
        super.update(channel)
        EkoTagDao.update(channel, channelTagDao, EkoChannelTag.factory)

        channelExtraDao.insertOrUpdate(channel.channelId)
    }

    @Transaction
    override fun insert(channels: List<EkoChannelEntity>) {
        channels.beforeInsertOrUpdate()
        super.insert(channels)
        EkoTagDao.update(channels, channelTagDao, EkoChannelTag.factory)

        // Collects the channel ids for one extra-row upsert and drops null ids.
        channelExtraDao.insertOrUpdate(FluentIterable.from(channels)
            .transform { channel -> channel?.channelId }.toList().filterNotNull())
    }

    /**
     * Inner-joins the three tables for channels where the user's membership equals the given
     * value. The membership columns come from that same user's row, and the read and mention
     * segments are exposed under membership_ and extra_ prefixes.
     */
    @Query("SELECT channel.*, channel_membership.readToSegment as membership_readToSegment, channel_extra.localReadToSegment as extra_localReadToSegment, channel_membership.lastMentionedSegment as membership_lastMentionedSegment, channel_extra.localLastMentionedSegment as extra_localLastMentionedSegment from channel, channel_membership, channel_extra where channel.channelId = channel_membership.channelId and channel.channelId = channel_extra.channelId and channel.channelId in (SELECT channelId from channel_membership where membership = :membership and userId = :userId) and channel_membership.userId = :userId")
    abstract fun getAllJoinedChannelsImpl(userId: String, membership: String): Flowable<List<EkoChannelWithMembershipAndExtra>>

    fun getAllJoinedChannels(userId: String): Flowable<List<EkoChannelWithMembershipAndExtra>> {
        // Fixes the membership value to the MEMBER api key, so only channels the user has joined
        // are emitted. The result emits again when Room sees the queried tables change.
        return getAllJoinedChannelsImpl(userId, AmityMembershipType.MEMBER.apiKey)
    }

    /**
     * Ids of channels where the user's membership is 'none' or 'banned'.
     */
    @Query("SELECT channelId from channel where channelId in (SELECT channelId from channel_membership where (membership = 'none' or membership = 'banned') and userId = :userId)")
    abstract fun getInactiveIds(userId: String): List<String>

    @Transaction
    open fun deleteAllLocallyInactiveChannelsAndUpdateAllActiveChannelsToNotReading() {
        // Uses the signed-in user's id. Each inactive channel goes through deleteById, so its
        // messages, memberships and extra row are removed too, inside this one transaction.
        getInactiveIds(AmityCoreClient.getUserId()).forEach {
            deleteById(it)
        }

        // Afterwards every remaining extra row is set to NOT_READING, not only the rows of the
        // deleted channels.
        channelExtraDao.updateAllReadStatuses(EkoChannelReadStatus.NOT_READING)
    }

    /**
     * Ids of channels the user holds 'member' membership in, as a Flowable that emits again on
     * table changes.
     */
    @Query("SELECT channelId from channel where channelId in (SELECT channelId from channel_membership where membership = 'member' and userId = :userId)")
    abstract fun getActiveIds(userId: String): Flowable<List<String>>

    @Query("SELECT channel.*, channel_membership.readToSegment as membership_readToSegment, channel_extra.localReadToSegment as extra_localReadToSegment, channel_membership.lastMentionedSegment as membership_lastMentionedSegment, channel_extra.localLastMentionedSegment as extra_localLastMentionedSegment from channel, channel_membership, channel_extra where channel.channelId = channel_membership.channelId and channel.channelId = channel_extra.channelId and channel.channelId = :channelId LIMIT 1")
    abstract fun getChannelImpl(channelId: String): Flowable<EkoChannelWithMembershipAndExtra>

    fun getChannel(channelId: String): Flowable<EkoChannelEntity> {
        // The identity map only widens the element type; it compiles because the joined row type
        // is assignable to EkoChannelEntity.
        return getChannelImpl(channelId).map { it }
    }

    /**
     * When a flag is false, or isDeleted is null, its case switch falls back to the always-true
     * 'channelId is not null' and the filter is skipped. A channel qualifies only if it was
     * updated after now and is not yet recorded in amity_paging_id for this hash and nonce. The
     * newest such channel is returned.
     */
    @Query("SELECT * from channel where channel.channelType in (:types) and case when :isFilterByMemberships then channel.channelId in (SELECT channelId from channel_membership where membership in (:memberships) and userId = :userId) else channel.channelId is not null end and case when :isIncludingTags then channel.channelId in (SELECT channelId from channel_tag where tagName in (:includingTags)) else channel.channelId is not null end and case when :isExcludingTags then channel.channelId not in (SELECT channelId from channel_tag where tagName in (:excludingTags)) else channel.channelId is not null end and case when :isDeleted is not null then channel.isDeleted = :isDeleted else channel.channelId is not null end and channel.updatedAt > :now and channel.channelId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (:hash) and amity_paging_id.nonce = (:nonce) ) order by channel.updatedAt  desc limit 1")
    abstract fun getLatestChannelImpl(types: Array<out String>,
                                      isFilterByMemberships: Boolean, userId: String, memberships: Array<out String>,
                                      isIncludingTags: Boolean, includingTags: Array<out String>,
                                      isExcludingTags: Boolean, excludingTags: Array<out String>,
                                      isDeleted: Boolean?,
                                      hash: Int, nonce: Int, now: DateTime): Flowable<EkoChannelEntity>


    fun getLatestChannel(types: Array<out String>, userId: String,
                         memberships: Array<out String>,
                         includingTags: Array<out String>, excludingTags: Array<out String>, isDeleted: Boolean?,
                         hash: Int, nonce: Int, now: DateTime): Flowable<EkoChannelEntity> {
        // Each flag comes from whether its array is non-empty, so an empty array means no filter
        // rather than an empty IN list; e.g. memberships = [] skips the membership subquery. types
        // has no flag, so it always filters.
        return getLatestChannelImpl(types, memberships.isNotEmpty(), userId, memberships,
            includingTags.isNotEmpty(), includingTags, excludingTags.isNotEmpty(), excludingTags, isDeleted,
            hash, nonce, now)
    }

    @Query("DELETE from channel where channelId = :channelId")
    abstract fun deleteByIdImpl(channelId: String)

    @Transaction
    open fun deleteById(channelId: String) {
        // Deletes the channel row first, then the rows keyed by its id in messages, memberships
        // and extras.
        deleteByIdImpl(channelId)
        messageDao.deleteAllFromChannel(channelId)
        channelMembershipDao.deleteAllFromChannel(channelId)
        channelExtraDao.deleteAllFromChannel(channelId)
    }

    override fun getByIdNow(id: String): EkoChannelEntity {
        // Returns the joined row as an entity, so a channel lacking a membership or an extra row
        // is not found here.
        return getByIdNowImpl(id)
    }

    @Query("SELECT channel.*, channel_membership.readToSegment as membership_readToSegment, channel_extra.localReadToSegment as extra_localReadToSegment, channel_membership.lastMentionedSegment as membership_lastMentionedSegment, channel_extra.localLastMentionedSegment as extra_localLastMentionedSegment from channel, channel_membership, channel_extra where channel.channelId = channel_membership.channelId and channel.channelId = channel_extra.channelId and channel.channelId = :channelId LIMIT 1")
    abstract fun getByIdNowImpl(channelId: String): EkoChannelWithMembershipAndExtra

    @Query("SELECT channel.*, channel_membership.readToSegment as membership_readToSegment, channel_extra.localReadToSegment as extra_localReadToSegment, channel_membership.lastMentionedSegment as membership_lastMentionedSegment, channel_extra.localLastMentionedSegment as extra_localLastMentionedSegment from channel, channel_membership, channel_extra where channel.channelId = channel_membership.channelId and channel.channelId = channel_extra.channelId and channel.channelId  IN (:ids)")
    abstract fun getByIdsNowImpl(ids: List<String>): List<EkoChannelWithMembershipAndExtra>

    /**
     * Channels missing a membership or extra row are absent from the result, so the base save()
     * treats them as not cached and inserts them.
     */
    override fun getByIdsNow(ids: List<String>): List<EkoChannelEntity> {
        return FluentIterable.from(getByIdsNowImpl(ids))
            .transform<EkoChannelEntity?> { input ->
                input
            }.toList().filterNotNull()
    }

    @Query("SELECT channel.* from channel where channel.internalChannelId = :internalId LIMIT 1")
    abstract fun getByInternalIdNowImpl(internalId: String?): EkoChannelEntity?

    fun getByInternalIdNow(internalId: String): EkoChannelEntity? {
        // Looks up by internalChannelId rather than channelId and returns null when no row
        // matches.
        return getByInternalIdNowImpl(internalId)
    }

    @Query("DELETE from channel")
    abstract override fun deleteAll()

    /**
     * Null when no channel has this id or the channel has no preview.
     */
    @Query("SELECT messagePreviewId FROM  channel WHERE channelId = :channelId LIMIT 1")
    abstract fun getMessagePreviewId(channelId: String): String?

    private fun EkoChannelEntity.beforeInsertOrUpdate() {
        // keep the higher message count of the stored and the incoming channel
        getByIdNow(channelId)?.run {
            // Keeps the larger of the stored and incoming counts, so a write never lowers
            // messageCount; a channel not yet stored is left unchanged.
            this@beforeInsertOrUpdate.messageCount = max(messageCount, this@beforeInsertOrUpdate.messageCount)
        }
    }

    private fun List<EkoChannelEntity>.beforeInsertOrUpdate() {
        forEach { it.beforeInsertOrUpdate() }
    }

    @Query("UPDATE channel set messagePreviewId = :messagePreviewId where channelId = :channelId")
    abstract fun updateMessagePreview(channelId: String, messagePreviewId: String)

    @Query("UPDATE channel set lastActivity = :lastActivity where channelId = :channelId")
    abstract fun updateLastActivity(channelId: String, lastActivity: DateTime)

    /**
     * The messageCount < condition makes this raise-only: with 5 stored, passing 3 changes nothing
     * and passing 8 stores 8.
     */
    @Query("UPDATE channel set messageCount = :messageCount where channelId = :channelId and messageCount < :messageCount")
    abstract fun updateMessageCount(channelId: String, messageCount: Int)

    /**
     * Writes channelId onto itself, which changes no data but still counts as an UPDATE on
     * channel, so Room queries observing that table run and emit again.
     */
    @Query("UPDATE channel set channelId = :channelId where channelId = :channelId")
    abstract fun notifyChanges(channelId: String)

    @Query("UPDATE channel set channelMarkerHash = :hash where channelId = :channelId")
    abstract fun updateMarkerHash(channelId: String, hash: Int)

    init {
        // Requires UserDatabase.get() to be usable when this DAO is constructed; the four fields
        // are set here and never reassigned.
        UserDatabase.get().let {
            channelMembershipDao = it.channelMembershipDao()
            messageDao = it.messageDao()
            channelTagDao = it.channelTagDao()
            channelExtraDao = it.channelExtraDao()
        }
    }
}
