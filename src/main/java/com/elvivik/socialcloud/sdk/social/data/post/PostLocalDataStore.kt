/*
 * Reads and writes posts in the local user database through its post DAO and several paging DAOs,
 * fetching the database with UserDatabase.get() on every call and holding no state of its own.
 * Methods use three calling styles. Some return lazy Completable or Flowable streams that do
 * nothing until subscribed, some block the caller until a one-off lookup finishes, and the
 * counter, feed-type and existence helpers call the DAO directly on the caller's thread. The
 * paging-source methods only turn the public sort-option enums into their apiKey strings before
 * handing the rest to the DAO.
 */
package com.elvivik.socialcloud.sdk.social.data.post

import android.annotation.SuppressLint
import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.api.social.post.query.AmityCommunityFeedSortOption
import com.elvivik.socialcloud.sdk.api.social.post.query.AmityUserFeedSortOption
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import io.reactivex.rxjava3.annotations.NonNull
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

@SuppressLint("CheckResult")
internal class PostLocalDataStore {

    /**
     * Nothing is written until the returned Completable is subscribed, because fromAction defers
     * the save.
     */
    fun savePosts(posts: List<PostEntity>): Completable {
        return Completable.fromAction {
            UserDatabase.get().postDao().save(posts)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getLatestPosts(
        targetId: String,
        targetType: String,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int,
        includeDeleted: Boolean?,
        postTypes: List<String>,
        feedType: AmityFeedType?
    ): @NonNull Flowable<PostEntity?> {
        // The key creator's map is reduced to its hashCode, so equal maps give the same int key;
        // nonce and the nullable includeDeleted flag go to the DAO unchanged.
        return UserDatabase
            .get()
            .postDao()
            .getLatestPost(
                targetId, targetType, includeDeleted, postTypes,
                dynamicQueryStreamKeyCreator.toMap().hashCode(), nonce, feedType
            )
    }

    fun getPost(postId: String): PostEntity? {
        // A Completable carries no value, so the entity is captured in this local. blockingGet
        // runs the lookup on the calling thread and returns any error instead of throwing it, so
        // both a missing row and a failed query give null.
        var postEntity: PostEntity? = null
        Completable.fromCallable {
            val entity = UserDatabase.get().postDao().getByIdNow(postId)
            if (entity != null) postEntity = entity
        }.blockingGet()
        return postEntity
    }

    fun getPosts(postIds: List<String>): List<PostEntity> {
        var posts = emptyList<PostEntity>()
        Completable.fromCallable {
            val listFromDB = UserDatabase.get().postDao().getByIdsNow(postIds)
            // Ids that have no row are simply absent from the result; an empty database result
            // leaves the empty list.
            if (listFromDB.isNotEmpty()) {
                // keep the order of the requested ids
                val order = postIds.withIndex().associate { it.value to it.index }
                // Example: requesting ["b","a","c"] when only a and b are stored gives order
                // {b=0,a=1,c=2} and returns [b, a]; with duplicate ids such as ["a","b","a"],
                // associate keeps the last index, so a sorts after b.
                posts = listFromDB.sortedBy { order[it.postId] }
            }
        }.blockingGet()
        return posts
    }

    /**
     * Runs synchronously on the caller's thread with no Rx wrapper.
     */
    fun hasInLocal(postId: String): Boolean {
        return UserDatabase.get().postDao().getByIdNow(postId) != null
    }

    fun getPostByIds(postIds: List<String>): @NonNull Flowable<List<PostEntity?>> {
        return UserDatabase
            .get()
            .postDao()
            .getByPostIds(postIds)
    }

    /**
     * Falls back to NONE when the post is not stored, using the same blocking pattern as getPost.
     */
    fun getFeedType(postId: String): AmityFeedType {
        var feedType = AmityFeedType.NONE
        Completable.fromCallable {
            val entity = UserDatabase.get().postDao().getByIdNow(postId)
            if (entity != null) feedType = AmityFeedType.enumOf(entity.feedType)
        }
            .blockingGet()
        return feedType
    }

    /**
     * Stores the apiKey string, which is the form getFeedType later reads back through enumOf.
     */
    fun updateFeedType(postId: String, feedType: AmityFeedType) {
        UserDatabase.get().postDao().updateFeedType(postId, feedType.apiKey)
    }

    fun observe(postId: String): @NonNull Flowable<PostEntity> {
        return UserDatabase
            .get()
            .postDao()
            .observePost(postId)
            .map {
                // The DAO emits a list per change, and an empty one ends the stream with
                // ITEM_NOT_FOUND instead of emitting a value.
                if (it.isEmpty()) {
                    throw AmityException.create(
                        "item not found",
                        null,
                        AmityError.ITEM_NOT_FOUND
                    )
                }
                // Only the first row is emitted when the list has several.
                it[0]
            }
    }

    fun getUserPostsPagingSource(
        userId: String,
        sortOption: AmityUserFeedSortOption,
        isDeleted: Boolean?,
        postTypes: List<AmityPost.DataType> = emptyList()
    ): PagingSource<Int, PostEntity> {
        return UserDatabase.get().userPostPagingDao().getUserFeedPagingSource(
            userId,
            isDeleted,
            sortOption.apiKey,
            postTypes
        )
    }

    fun getCommunityPostsPagingSource(
        communityId: String,
        sortOption: AmityCommunityFeedSortOption,
        feedType: AmityFeedType,
        isDeleted: Boolean?,
        postTypes: List<AmityPost.DataType> = emptyList()
    ): PagingSource<Int, PostEntity> {
        return UserDatabase.get().communityPostPagingDao().getCommunityPostPagingSource(
            communityId,
            feedType,
            isDeleted,
            sortOption.apiKey,
            postTypes
        )
    }

    /**
     * Differs from softDelete only in which DAO delete is invoked; both are returned as DAO
     * Completables.
     */
    fun hardDelete(postId: String): Completable {
        return UserDatabase.get().postDao().deleteById(postId)
    }

    fun softDelete(postId: String): Completable {
        return UserDatabase.get().postDao().softDeleteById(postId)
    }

    fun getGlobalPostsPagingSource(): PagingSource<Int, PostEntity> {
        return UserDatabase.get().globalFeedPagingDao().queryGlobalFeedPost()
    }

    /**
     * Uses a separate DAO from getGlobalPostsPagingSource, so the two global feeds are queried
     * independently.
     */
    fun getGlobalPostsV5PagingSource(): PagingSource<Int, PostEntity> {
        return UserDatabase.get().globalFeedV5PagingDao().queryGlobalFeedPost()
    }

    /**
     * Passes only the id, so what gets updated is decided entirely by the DAO.
     */
    fun notifyPost(postId: String) {
        UserDatabase.get().postDao().updatePost(postId)
    }

    /**
     * Counter changes run immediately on the caller's thread, unlike savePosts.
     */
    fun incrementCommentCount(postId: String) {
        UserDatabase.get().postDao().incrementCommentCount(postId)
    }

    fun decrementCommentCount(postId: String) {
        UserDatabase.get().postDao().decrementCommentCount(postId)
    }
}
