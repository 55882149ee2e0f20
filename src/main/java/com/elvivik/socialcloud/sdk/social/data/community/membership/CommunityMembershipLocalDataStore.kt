/*
 * Wraps the community membership DAOs from UserDatabase for the local side of membership data. It
 * provides a live stream of the latest matching membership, paging sources for listing and keyword
 * search, and a blocking single-row lookup. It also writes memberships, including placeholder rows
 * for the current user. Most writes are deferred Completables that touch the database only when
 * subscribed. notifyUserUpdate runs immediately on the caller's thread.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership

import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.api.social.member.query.AmityCommunityMembershipSortOption
import com.elvivik.socialcloud.sdk.model.chat.member.AmityMembershipType
import com.elvivik.socialcloud.sdk.model.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMembership
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.CommunityEntity
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import kotlin.jvm.internal.Ref
import org.joda.time.DateTime
import unnamed.awaitCompletion

internal class CommunityMembershipLocalDataStore {
    /**
     * Builds the DAO query that streams the newest membership matching the filters. Membership
     * filters are passed as their value strings. The query key is reduced to the hashCode of the
     * creator's map and combined with nonce, and DateTime.now() is taken at call time, not when
     * the Flowable emits.
     */
    fun getLatestCommunityMember(
        communityId: String,
        memberships: List<AmityCommunityMembership>,
        roles: AmityRoles,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int
    ): Flowable<CommunityMembershipEntity> {
        return UserDatabase.get().communityMembershipDao()
            .getLatestCommunityMembership(
                communityId,
                memberships.map { it.value },
                roles,
                dynamicQueryStreamKeyCreator.toMap().hashCode(),
                nonce,
                DateTime.now()
            )
    }

    fun getMemberQueryPagingSource(
        communityId: String,
        roles: AmityRoles,
        filters: List<AmityCommunityMembership>,
        sortBy: AmityCommunityMembershipSortOption
    ): PagingSource<Int, CommunityMembershipEntity> {
        return UserDatabase.get().communityMembersPagingDao()
            .queryCommunityMembership(communityId, roles, filters, sortBy)
    }

    fun getMemberSearchPagingSource(
        communityId: String,
        roles: AmityRoles,
        filters: List<AmityCommunityMembership>?,
        keyword: String? = null
    ) : PagingSource<Int, CommunityMembershipEntity> {
        return UserDatabase.get().communityMemberSearchPagingDao()
            .searchCommunityMembership(communityId, roles, filters, keyword)
    }

    /**
     * Gives a synchronous answer by running the lookup inside a Completable and waiting for it
     * through awaitCompletion. The Ref carries the row out of the lambda. The result is null when
     * no row exists for the pair.
     */
    fun getMembership(communityId: String, userId: String): CommunityMembershipEntity? {
        val membership = Ref.ObjectRef<CommunityMembershipEntity>()
        Completable.fromCallable {
            UserDatabase.get().communityMembershipDao().let {
                it.getByCommunityIdAndUserIdNow(communityId, userId)?.let { item ->
                    membership.element = item
                }
            }
        }.awaitCompletion()
        return membership.element
    }

    fun notifyUserUpdate(userId: String) {
        UserDatabase.get().communityMembershipDao().updateUser(userId)
    }

    /**
     * For each community, inserts a membership row for the current user only when none exists yet,
     * and leaves existing rows untouched. A null isJoined counts as not joined. For example, a
     * community with isJoined = true and no row gets a MEMBER row with empty roles and
     * permissions, while isJoined = null gives a NONE row.
     */
    fun saveCommunities(communities: List<CommunityEntity>): Completable {
        return Completable.fromAction {
            communities.forEach {
                UserDatabase.get().communityMembershipDao().let {membershipDao ->
                    if (membershipDao.getByCommunityIdAndUserIdNow(it.communityId, AmityCoreClient.getUserId()) == null) {
                        CommunityMembershipEntity().apply {
                            communityId = it.communityId
                            userId = AmityCoreClient.getUserId()
                            val isJoined = it.isJoined ?: false
                            roles = AmityRoles()
                            permissions = AmityPermissions()
                            communityMembership = if (isJoined)
                                AmityMembershipType.MEMBER.apiKey else AmityMembershipType.NONE.apiKey
                            createdAt = DateTime.now()
                            updatedAt = DateTime.now()
                        }.also { entity ->
                            membershipDao.insert(entity)
                        }
                    }
                }
            }
        }
    }

    /**
     * Nothing is written until the returned Completable is subscribed, and the whole list is
     * handed to the DAO's save in one call.
     */
    fun saveMemberships(memberships: List<CommunityMembershipEntity>): Completable {
        return Completable.fromAction {
            UserDatabase.get().communityMembershipDao().save(memberships)
        }
    }
}
