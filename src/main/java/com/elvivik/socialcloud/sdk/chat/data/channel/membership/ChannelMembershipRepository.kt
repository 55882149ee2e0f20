/*
 * Routes channel membership work between a remote data store, a local data store and a persister.
 * Member-changing calls send a request through ChannelMembershipRemoteDataStore and hand the
 * returned ChannelMembershipQueryDto to persistChannelMemberships, so local data reflects the
 * server's reply. Reads go to ChannelMembershipLocalDataStore and turn each stored record into an
 * AmityChannelMember with ChannelMembershipModelMapper. Paged queries give one set of filters to
 * both a mediator and a local paging source, join them through DynamicQueryStreamPagerCreator and
 * bridge the result to RxJava 3. Mute calls persist nothing locally, and the unmute calls reuse
 * them with a zero timeout.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership

import androidx.paging.PagingConfig
import androidx.paging.PagingData

import co.amity.rxbridge.toRx3

import com.elvivik.socialcloud.sdk.api.chat.member.query.AmityChannelMembershipSortOption
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.paging.ChannelMemberSearchMediator
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.paging.ChannelMembershipMediator
import com.elvivik.socialcloud.sdk.model.chat.member.AmityChannelMember
import com.elvivik.socialcloud.sdk.model.chat.member.AmityMembershipType
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.api.dto.ChannelMembershipQueryDto
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import org.joda.time.Duration

/**
 * The page size is the only field, and each method builds fresh data stores, mappers and
 * persisters, so calls can be made in any order.
 */
class ChannelMembershipRepository : EkoObjectRepository() {

    /**
     * Both paging methods use this, so each page load asks for 15 members.
     */
    private val defaultPageSize = 15

    fun addChannelMembers(
        channelId: String,
        userIds: List<String>
    ): Completable {
        // Persistence is chained with flatMapCompletable, so the Completable finishes only after
        // the server's reply is stored; if the remote call fails, nothing is persisted and the
        // error reaches the subscriber.
        return ChannelMembershipRemoteDataStore()
            .addChannelMembers(
                channelId = channelId,
                userIds = userIds
            )
            .flatMapCompletable { channelMembershipQueryDto ->
                persistChannelMemberships(channelMembershipQueryDto)
            }
    }

    fun assignChannelRole(
        channelId: String,
        role: String,
        userIds: List<String>
    ): Completable {
        // The updated memberships returned for the role change are persisted before completion,
        // following the same chain as addChannelMembers.
        return ChannelMembershipRemoteDataStore()
            .assignChannelRole(
                channelId = channelId,
                role = role,
                userIds = userIds
            )
            .flatMapCompletable { channelMembershipQueryDto ->
                persistChannelMemberships(channelMembershipQueryDto)
            }
    }

    fun banChannelUsers(
        channelId: String,
        userIds: List<String>
    ): Completable {
        // Only the remote ban and the persisting of its reply happen here; the local soft-delete
        // of messages belongs to handleMembershipBanned.
        return ChannelMembershipRemoteDataStore()
            .banChannelMembers(
                channelId = channelId,
                userIds = userIds
            )
            .flatMapCompletable { channelMembershipQueryDto ->
                persistChannelMemberships(channelMembershipQueryDto)
            }
    }

    fun getChannelMembers(channelId: String): Single<List<AmityChannelMember>> {
        // fromCallable defers the local query until subscription and runs it on the subscriber's
        // scheduler; a channel with no stored members yields an empty list.
        return Single.fromCallable {
            ChannelMembershipLocalDataStore()
                .getChannelMembers(channelId)
                .map {
                    ChannelMembershipModelMapper().map(it)
                }
        }
    }

    fun getChannelMembershipPagingData(
        channelId: String,
        memberships: List<AmityMembershipType>,
        isMuted: Boolean?,
        roles: AmityRoles,
        sortOption: AmityChannelMembershipSortOption
    ): Flowable<PagingData<AmityChannelMember>> {
        // With placeholders enabled, Paging can count positions that are not loaded yet when the
        // source reports a total.
        val pagingConfig = PagingConfig(
            pageSize = defaultPageSize,
            enablePlaceholders = true
        )
        // The factory lambda builds a new local paging source on each call, since Paging needs a
        // fresh source after invalidation. The mediator and the source receive the same filters so
        // both describe the same result set.
        return DynamicQueryStreamPagerCreator(
            pagingConfig = pagingConfig,
            mediator = ChannelMembershipMediator(
                channelId = channelId,
                memberships = memberships,
                isMuted = isMuted,
                roles = roles,
                sortOption = sortOption
            ),
            pagingSourceFactory = {
                ChannelMembershipLocalDataStore()
                    .getChannelMembershipPagingSource(
                        channelId = channelId,
                        memberships = memberships,
                        isMuted = isMuted,
                        roles = roles,
                        sortOption = sortOption
                    )
            },
            mapper = ChannelMembershipModelMapper()
        ).create().toRx3()
    }

    fun getLatestChannel(
        channelId: String,
        roles: AmityRoles,
        memberships: List<AmityMembershipType>,
        isMuted: Boolean?,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int
    ): Flowable<AmityChannelMember> {
        // Each emission from the local stream is mapped on its own, so the Flowable emits again
        // whenever the selected record changes.
        return ChannelMembershipLocalDataStore()
            .getLatestChannel(channelId, memberships, isMuted, roles, dynamicQueryStreamKeyCreator, nonce)
            .map { ChannelMembershipModelMapper().map(it) }
    }

    fun handleMembershipBanned(channelId: String, userId: String): Completable {
        // The steps run in order inside one action: marking the member BANNED, then notifying
        // channel observers, then soft-deleting that user's messages in the channel. If a step
        // throws, later steps are skipped and earlier writes stay.
        return Completable.fromAction {
            ChannelMembershipLocalDataStore()
                .updateMembership(channelId, userId, AmityMembershipType.BANNED)

            UserDatabase.get().channelDao().notifyChanges(channelId)
            UserDatabase.get().messageDao().softDeleteFromChannelByUserId(channelId, userId)
        }
    }

    fun muteChannel(
        channelId: String,
        timeout: Duration
    ): Completable {
        // The remote Completable is returned directly; no local state changes, so local mute data
        // updates only through other paths.
        return ChannelMembershipRemoteDataStore()
            .muteChannel(
                channelId = channelId,
                timeout = timeout
            )
    }

    fun muteChannelUsers(
        channelId: String,
        timeout: Duration,
        userIds: List<String>
    ): Completable {
        return ChannelMembershipRemoteDataStore()
            .muteChannelMembers(
                channelId = channelId,
                timeout = timeout,
                userIds = userIds
            )
    }

    /**
     * This local stream, with mapping applied to every emission, lets observers see each stored
     * change to one member.
     */
    fun observeChannelMember(channelId: String, userId: String): Flowable<AmityChannelMember> {
        return ChannelMembershipLocalDataStore()
            .observeChannelMember(channelId, userId)
            .map { ChannelMembershipModelMapper().map(it) }
    }

    /**
     * Being internal, other parts of the module can store membership DTOs obtained elsewhere
     * through the same persister.
     */
    internal fun persistChannelMemberships(dto: ChannelMembershipQueryDto): Completable {
        return ChannelMembershipQueryPersister().persist(dto)
    }

    fun removeChannelMembers(
        channelId: String,
        userIds: List<String>
    ): Completable {
        // Removal results are persisted like additions, so local membership state follows the
        // server's reply and is not deleted directly here.
        return ChannelMembershipRemoteDataStore()
            .removeChannelMembers(
                channelId = channelId,
                userIds = userIds
            )
            .flatMapCompletable { channelMembershipQueryDto ->
                persistChannelMemberships(channelMembershipQueryDto)
            }
    }

    fun searchChannelMembershipPagingData(
        channelId: String,
        memberships: List<AmityMembershipType>,
        isMuted: Boolean?,
        roles: AmityRoles,
        keyword: String
    ): Flowable<PagingData<AmityChannelMember>> {
        // This uses the same page size and placeholder setting as getChannelMembershipPagingData.
        val pagingConfig = PagingConfig(pageSize = defaultPageSize, enablePlaceholders = true)
        // Arguments are passed by position here, so their order must match the mediator and paging
        // source parameter lists; swapping keyword and channelId would compile and query the wrong
        // data.
        return DynamicQueryStreamPagerCreator(
            pagingConfig = pagingConfig,
            mediator = ChannelMemberSearchMediator(
                channelId,
                keyword,
                memberships,
                isMuted,
                roles
            ),
            pagingSourceFactory = {
                ChannelMembershipLocalDataStore()
                    .getChannelMemberSearchPagingSource(
                        channelId,
                        keyword,
                        memberships,
                        isMuted,
                        roles
                    )
            },
            mapper = ChannelMembershipModelMapper()
        ).create().toRx3()
    }

    fun unassignChannelRole(
        channelId: String,
        role: String,
        userIds: List<String>
    ): Completable {
        // Role removal is persisted from the server's reply the same way as assignChannelRole.
        return ChannelMembershipRemoteDataStore()
            .unassignChannelRole(
                channelId = channelId,
                role = role,
                userIds = userIds
            )
            .flatMapCompletable { channelMembershipQueryDto ->
                persistChannelMemberships(channelMembershipQueryDto)
            }
    }

    fun unbanChannelUsers(
        channelId: String,
        userIds: List<String>
    ): Completable {
        // Unbanning persists the returned memberships, yet it does not restore messages
        // soft-deleted by handleMembershipBanned.
        return ChannelMembershipRemoteDataStore()
            .unbanChannelMembers(
                channelId = channelId,
                userIds = userIds
            )
            .flatMapCompletable { channelMembershipQueryDto ->
                persistChannelMemberships(channelMembershipQueryDto)
            }
    }

    fun unmuteChannel(channelId: String): Completable {
        // Unmuting sends a mute with a zero timeout: unmuteChannel("c") becomes muteChannel("c",
        // Duration.ZERO).
        return muteChannel(channelId, Duration.ZERO)
    }

    fun unmuteChannelUsers(
        channelId: String,
        userIds: List<String>
    ): Completable {
        // For the listed users this reuses the mute request with a zero timeout, which stores
        // nothing locally.
        return muteChannelUsers(
            channelId = channelId,
            timeout = Duration.ZERO,
            userIds = userIds
        )
    }
}
