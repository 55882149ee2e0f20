/*
 * Manages community members. Changes such as adding, removing, banning and unbanning users or
 * granting and revoking roles go to the remote data store first, and each result is then written
 * locally by CommunityQueryPersister. Reads come only from the local data store and pass through
 * CommunityMembershipModelMapper. The two paged queries each join a mediator that fetches into
 * local storage with a local paging source, and expose the result as an RxJava3 Flowable. Each
 * call builds new store, persister and mapper instances, so the repository holds no state of its
 * own.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership

import androidx.paging.PagingConfig
import androidx.paging.PagingData

import co.amity.rxbridge.toRx3

import com.elvivik.socialcloud.sdk.api.social.member.query.AmityCommunityMembershipSortOption
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMember
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMembership
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMembershipFilter
import com.elvivik.socialcloud.sdk.social.data.community.CommunityQueryPersister
import com.elvivik.socialcloud.sdk.social.data.community.membership.paging.CommunityMemberQueryMediator
import com.elvivik.socialcloud.sdk.social.data.community.membership.paging.CommunityMemberSearchMediator
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

internal class CommunityMembershipRepository : EkoObjectRepository() {

    /**
     * Both pagers use this page size of 15 and turn placeholders off.
     */
    private fun getDefaultPageSize(): Int = 15

    /**
     * The returned Completable finishes only after the persist step finishes. If the remote call
     * fails, nothing is persisted and the error passes on.
     */
    fun addRoles(communityId: String, roles: List<String>, userIds: List<String>): Completable {
        return CommunityMembershipRemoteDataStore().addRoles(communityId, roles, userIds)
            .flatMapCompletable { CommunityQueryPersister().persist(it) }
    }

    fun addUsers(communityId: String, userIds: List<String>): Completable {
        return CommunityMembershipRemoteDataStore().addUsers(communityId, userIds)
            .flatMapCompletable { CommunityQueryPersister().persist(it) }
    }

    fun banUsers(communityId: String, userIds: List<String>): Completable {
        return CommunityMembershipRemoteDataStore().banUsers(communityId, userIds)
            .flatMapCompletable { CommunityQueryPersister().persist(it) }
    }

    fun getCommunityMembershipPagingData(
        communityId: String,
        roles: AmityRoles,
        filters: AmityCommunityMembershipFilter,
        sortBy: AmityCommunityMembershipSortOption
    ): Flowable<PagingData<AmityCommunityMember>> {
        // Each filter entry is turned into an AmityCommunityMembership through enumOf, so an empty
        // filter gives an empty category list.
        val categories = filters.memberships.map { AmityCommunityMembership.enumOf(it) }
        // The mediator and the local paging source get the same community, roles, categories and
        // sort. That way the rows the mediator fetches match the rows the local source reads back.
        return DynamicQueryStreamPagerCreator(
            PagingConfig(
                pageSize = getDefaultPageSize(),
                enablePlaceholders = false
            ),
            queryMediator = CommunityMemberQueryMediator(
                communityId, roles, categories, sortBy
            ),
            dataSourceFactory = {
                CommunityMembershipLocalDataStore()
                    .getMemberQueryPagingSource(
                        communityId,
                        roles,
                        categories,
                        sortBy
                    )
            },
            modelMapper = CommunityMembershipModelMapper()
        ).create().toRx3()
    }

    /**
     * The key creator and nonce are passed through to the local store unchanged. Every emitted
     * entity is mapped to the model.
     */
    fun getLatestCommunityMember(
        communityId: String,
        roles: AmityRoles,
        memberships: List<AmityCommunityMembership>,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int
    ): Flowable<AmityCommunityMember> {
        // The local store takes memberships before roles, which is the reverse of this method's
        // own parameter order.
        return CommunityMembershipLocalDataStore()
            .getLatestCommunityMember(
                communityId,
                memberships,
                roles,
                dynamicQueryStreamKeyCreator,
                nonce
            ).map { CommunityMembershipModelMapper().map(it) }
    }

    /**
     * This is a synchronous, local-only lookup. It returns null when the local store has no record
     * for that community and user.
     */
    fun getMembership(communityId: String, userId: String): AmityCommunityMember? {
        return CommunityMembershipLocalDataStore()
            .getMembership(communityId, userId)?.let {
                CommunityMembershipModelMapper().map(it)
            }
    }

    fun removeRoles(communityId: String, roles: List<String>, userIds: List<String>): Completable {
        return CommunityMembershipRemoteDataStore().removeRoles(communityId, roles, userIds)
            .flatMapCompletable { CommunityQueryPersister().persist(it) }
    }

    fun removeUsers(communityId: String, userIds: List<String>): Completable {
        return CommunityMembershipRemoteDataStore().removeUsers(communityId, userIds)
            .flatMapCompletable { CommunityQueryPersister().persist(it) }
    }

    /**
     * The membership list may be null and goes to the mediator and the local source as given.
     * Unlike the query pager, it is not converted with enumOf.
     */
    fun searchCommunityMembershipPagingData(
        communityId: String,
        roles: AmityRoles,
        communityMembership: List<AmityCommunityMembership>?,
        keyword: String
    ): Flowable<PagingData<AmityCommunityMember>> {
        // toRx3 turns the pager's stream into an RxJava3 Flowable.
        return DynamicQueryStreamPagerCreator(
            PagingConfig(
                pageSize = getDefaultPageSize(),
                enablePlaceholders = false
            ),
            queryMediator = CommunityMemberSearchMediator(
                communityId, roles, communityMembership, keyword
            ),
            dataSourceFactory = {
                CommunityMembershipLocalDataStore().getMemberSearchPagingSource(
                    communityId, roles, communityMembership, keyword
                )
            },
            modelMapper = CommunityMembershipModelMapper()
        ).create().toRx3()
    }

    /**
     * This follows the same pattern as banUsers: the remote result is persisted before completion.
     */
    fun unbanUsers(communityId: String, userIds: List<String>): Completable {
        return CommunityMembershipRemoteDataStore().unbanUsers(communityId, userIds)
            .flatMapCompletable { CommunityQueryPersister().persist(it) }
    }

}
