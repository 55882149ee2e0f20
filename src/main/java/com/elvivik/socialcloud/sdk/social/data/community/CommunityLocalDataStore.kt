/*
 * Wraps the user database's community, community paging and feed DAOs for saving, observing,
 * paging, looking up and deleting communities. Saving is a deferred Completable that writes only
 * when subscribed. Most reads hand back the DAO's Flowable or PagingSource unchanged, while
 * getCommunityById and hasInLocal return plain values.
 */
package com.elvivik.socialcloud.sdk.social.data.community

import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.api.social.community.query.AmityCommunitySortOption
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityFilter
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.CommunityEntity
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import kotlin.jvm.internal.Ref
import org.joda.time.DateTime
import unnamed.ComposeTraceCheck

internal class CommunityLocalDataStore {

    fun saveCommunities(communities: List<CommunityEntity>): Completable {
        return Completable.fromAction {
            UserDatabase.get().communityDao().save(communities)
        }
    }

    fun observeCommunity(communityId: String): Flowable<CommunityEntity> {
        return UserDatabase.get()
            .communityDao()
            .getByCommunityId(communityId)
    }

    fun getCommunityPagingSource(
        keyword: String,
        categoryId: String,
        filter: AmityCommunityFilter,
        sortOption: AmityCommunitySortOption,
        isDeleted: Boolean?
    ): PagingSource<Int, CommunityEntity> {
        return UserDatabase.get()
            .communityPagingDao()
            .getCommunityPagingSource(
                keyword,
                categoryId,
                filter,
                sortOption,
                isDeleted
            )
    }

    fun getLatestCommunity(
        categoryId: String,
        filter: AmityCommunityFilter,
        isDeleted: Boolean?,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int
    ): Flowable<CommunityEntity> {
        // Equal key maps give equal hashes, so the same query parameters always produce the same
        // queryHash. The nonce goes to the DAO as dbRefreshRequest, and each call passes the
        // current time as now.
        val queryHash = dynamicQueryStreamKeyCreator.toMap().hashCode()
        return UserDatabase.get()
            .communityDao()
            .getLatestCommunity(
                query = categoryId,
                filter = filter,
                isDeleted = isDeleted,
                queryHash = queryHash,
                dbRefreshRequest = nonce,
                now = DateTime.now()
            )
    }

    fun getCommunityById(communityId: String): CommunityEntity? {
        // The callable stores its result in the ObjectRef. If no row exists, element stays null
        // and null is returned.
        val ref = Ref.ObjectRef<CommunityEntity?>()
        ComposeTraceCheck.awaitCompletion(Completable.fromCallable {
            val entity = UserDatabase.get().communityDao().getByIdNow(communityId)
            if (entity != null) {
                ref.element = entity
            }
        })
        return ref.element
    }

    fun deleteCommunity(communityId: String): Completable =
        UserDatabase.get().communityDao().deleteByCommunityId(communityId)

    fun hasInLocal(communityId: String) : Boolean {
        // True only when a row with this id is currently stored.
        return UserDatabase.get().communityDao().getByIdNow(communityId) != null
    }

    fun getPostCount(targetId: String, feedType: AmityFeedType): Flowable<Int> {
        val feedDao = UserDatabase.get().feedDao()
        // Emits only the community feed's post count for the given feed type, which is matched by
        // its apiKey.
        return feedDao.getCommunityFeed(targetId, feedType.apiKey)
            .map {
                it.postCount
            }
    }

    fun getCommunities(ids: List<String>): Flowable<List<CommunityEntity>> {
        // Ids with no stored row are simply absent from the result. If ids repeat, associate keeps
        // the last index. For ids [b, a], rows a and b are emitted as b, a.
        return UserDatabase.get()
            .communityDao()
            .observeByCommunityIds(ids)
            .map { communityEntities ->
                // Sort the result in the order of the requested ids
                ids.withIndex().associate { it.value to it.index }.let { categoryIdIndexMap ->
                    return@map communityEntities.sortedBy { categoryIdIndexMap[it.communityId] }
                }
            }
    }

}
