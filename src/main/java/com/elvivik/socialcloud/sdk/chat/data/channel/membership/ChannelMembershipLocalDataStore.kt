/*
 * Reads and writes channel membership rows in the local UserDatabase through its DAOs, for single
 * lookups, live Flowable streams, and paging sources for plain and keyword-filtered lists. Saving
 * members also inserts a row for the active session user in each queried channel where that user
 * has none, either in the saved batch or already stored. Every method fetches the database through
 * UserDatabase.get() on each call, and the class holds no state of its own.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership

import androidx.paging.PagingSource

import com.elvivik.socialcloud.sdk.api.chat.member.query.AmityChannelMembershipSortOption
import com.elvivik.socialcloud.sdk.core.data.session.SessionLocalDataStore
import com.elvivik.socialcloud.sdk.model.chat.member.AmityMembershipType
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

import org.joda.time.DateTime

internal class ChannelMembershipLocalDataStore {

    fun saveChannelMembers(
        members: List<ChannelMembershipEntity>,
        channelIds: List<String>
    ): Completable {
        // fromAction defers both saves until subscription and runs them on the subscribing thread.
        // The batch is saved first so that the lookup in createMissingMemberships also sees its
        // rows.
        return Completable.fromAction {
            UserDatabase.get().channelMembershipDao().save(members)

            // Add a membership for the active user in queried channels where none exists yet.
            createMissingMemberships(members, channelIds)
                .takeIf { it.isNotEmpty() }
                ?.let { entitiesWithActiveUser ->
                    UserDatabase.get().channelMembershipDao().save(entitiesWithActiveUser)
                }
        }
    }

    private fun createMissingMemberships(
        members: List<ChannelMembershipEntity>,
        channelIds: List<String>
    ): List<ChannelMembershipEntity> {
        // For each channel id, yields a new entity for the active user only if that user is
        // neither in the given batch for that channel nor returned by getChannelMember for that
        // same channel and user. For example, ids [A, B] with the user already stored for A give
        // one entity, for B. The active user id is read again for each channel.
        return channelIds.mapNotNull { channelId ->
            val userId = SessionLocalDataStore().getActiveUserId()

            val activeUserAsMember = members.find { entity ->
                entity.channelId == channelId && entity.userId == userId
            }
            val activeUserIsMemberOfOtherChannel = getChannelMember(channelId, userId) != null

            if (activeUserAsMember == null && !activeUserIsMemberOfOtherChannel) {
                ChannelMembershipEntity.create(channelId, userId)
            } else {
                null
            }
        }
    }

    fun getChannelMembershipPagingSource(
        channelId: String,
        memberships: List<AmityMembershipType>,
        isMuted: Boolean?,
        roles: AmityRoles,
        sortOption: AmityChannelMembershipSortOption?
    ): PagingSource<Int, ChannelMembershipEntity> {
        return UserDatabase.get()
            .channelMembershipPagingDao()
            .getChannelMembershipPagingSource(channelId, memberships, isMuted, roles, sortOption)
    }

    fun getChannelMemberSearchPagingSource(
        channelId: String,
        keyword: String,
        memberships: List<AmityMembershipType>,
        isMuted: Boolean?,
        roles: AmityRoles
    ): PagingSource<Int, ChannelMembershipEntity> {
        return UserDatabase.get().channelMemberSearchPagingDao()
            .getChannelMembershipPagingSource(channelId, keyword, memberships, isMuted, roles)
    }

    fun observeChannelMember(channelId: String, userId: String): Flowable<ChannelMembershipEntity> {
        return UserDatabase.get().channelMembershipDao()
            .getByChannelIdAndUserId(channelId, userId)
    }

    fun getChannelMember(channelId: String, userId: String): ChannelMembershipEntity? {
        return UserDatabase.get().channelMembershipDao()
            .getByChannelIdAndUserIdNow(channelId, userId)
    }

    fun getChannelMembers(channelId: String): List<ChannelMembershipEntity> {
        return UserDatabase.get().channelMembershipDao().getByChannelIdNow(channelId)
    }

    fun updateMembership(channelId: String, userId: String, membership: AmityMembershipType) {
        UserDatabase.get().channelMembershipDao().updateMembership(
            channelId,
            userId,
            membership.apiKey
        )
    }

    fun notifyUserUpdate(userId: String) {
        UserDatabase.get().channelMembershipDao().updateUser(userId)
    }

    fun getLatestChannel(
        channelId: String,
        memberships: List<AmityMembershipType>,
        isMuted: Boolean?,
        roles: AmityRoles,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int
    ): Flowable<ChannelMembershipEntity> {
        // The dynamic query key map is reduced to an Int with hashCode, so equal maps yield the
        // same number, and it is passed together with the nonce and the current time. Memberships
        // are passed as their apiKey strings, rather than as the enum list the paging sources
        // take.
        return UserDatabase.get().channelMembershipDao().getLatestChannelMembership(
            channelId,
            memberships.map { it.apiKey },
            isMuted,
            roles,
            dynamicQueryStreamKeyCreator.toMap().hashCode(),
            nonce,
            DateTime.now()
        )
    }

}
