/*
 * Serves posts to the rest of the SDK by pairing a remote data store with a local one. Network
 * calls go through PostRemoteDataStore, PostQueryPersister writes their responses, and reads come
 * from PostLocalDataStore and are turned into AmityPost by PostModelMapper. Flag, unflag, edit and
 * create persist the server response before completing, so local readers see the change. Feeds are
 * exposed as Rx3 Flowables of PagingData, built from a mediator that fetches pages and a local
 * paging source that reads them back. Every method builds fresh store, persister and mapper
 * instances, so the class keeps no fields of its own.
 */
package com.elvivik.socialcloud.sdk.social.data.post

import androidx.paging.PagingConfig
import androidx.paging.PagingData

import co.amity.rxbridge.toRx3

import com.elvivik.socialcloud.sdk.api.social.post.query.AmityCommunityFeedSortOption
import com.elvivik.socialcloud.sdk.api.social.post.query.AmityUserFeedSortOption
import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.data.tombstone.TombstoneRepository
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost.DataType
import com.elvivik.socialcloud.sdk.model.social.post.AmityPostAttachment
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.TombstoneModelType
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import com.syvavia.ekosdk.internal.paging.QueryStreamPagerCreator
import com.syvavia.ekosdk.internal.repository.post.CommunityPostMediator
import com.syvavia.ekosdk.internal.repository.post.CustomPostRankingMediator
import com.syvavia.ekosdk.internal.repository.post.GlobalFeedMediator
import com.syvavia.ekosdk.internal.repository.post.UserPostMediator
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class PostRepository : AmityObjectRepository<PostEntity, AmityPost>() {

    /**
     * Page size for every feed; initialLoadSize is half of it, so the first load asks for 10 posts
     * and later loads ask for 20.
     */
    private fun getDefaultPageSize() = 20

    /**
     * Cache lookup used by the base repository's generic retrieval; a null result means there is
     * no local copy of the post.
     */
    override fun queryFromCache(objectId: String): PostEntity? {
        return PostLocalDataStore().getPost(objectId)
    }

    override fun observeFromCache(objectId: String): Flowable<PostEntity> {
        return PostLocalDataStore().observe(objectId)
    }

    override fun mapper(): ModelMapper<PostEntity, AmityPost> {
        return PostModelMapper()
    }

    /**
     * Fetches the post and persists the response. When the server reports ITEM_NOT_FOUND, the
     * local copy is hard-deleted first and the same error is still emitted, so callers see the
     * failure while the cache drops the post. Other errors pass through untouched.
     */
    override fun fetchAndSave(objectId: String): Completable {
        return PostRemoteDataStore().fetchPost(objectId)
            .flatMapCompletable {
                PostQueryPersister().persist(it)
            }.onErrorResumeNext {
                if (AmityError.from(it) == AmityError.ITEM_NOT_FOUND) {
                    PostLocalDataStore().hardDelete(objectId)
                        .andThen(Completable.error(it))
                } else {
                    Completable.error(it)
                }
            }
    }

    /**
     * Local state changes only after the server answers. An unsuccessful result completes without
     * touching the cache. hardDelete removes the row and records a tombstone with ITEM_NOT_FOUND.
     * Otherwise the post is only soft-deleted.
     */
    fun deletePost(postId: String, hardDelete: Boolean): Completable {
        return PostRemoteDataStore().deletePost(postId, hardDelete)
            .flatMapCompletable {
                return@flatMapCompletable when {
                    !it.isSuccess -> {
                        Completable.complete()
                    }
                    hardDelete -> {
                        PostLocalDataStore().hardDelete(postId)
                            .andThen(
                                Completable.defer {
                                    TombstoneRepository().saveTombstone(
                                        postId,
                                        TombstoneModelType.POST,
                                        AmityError.ITEM_NOT_FOUND
                                    )
                                }
                            )
                    }
                    else -> {
                        PostLocalDataStore().softDelete(postId)
                    }
                }
            }
    }

    fun getGlobalFeedPagingData(): Flowable<PagingData<AmityPost>> {
        // enablePlaceholders must stay true while prefetchDistance is 0, because PagingConfig
        // rejects a config that has neither placeholders nor a positive prefetch distance.
        return QueryStreamPagerCreator(
            config = PagingConfig(
                pageSize = getDefaultPageSize(),
                prefetchDistance = 0,
                enablePlaceholders = true,
                initialLoadSize = getDefaultPageSize() / 2
            ),
            mediator = GlobalFeedMediator(),
            queryCreator = {
                PostLocalDataStore().getGlobalFeedPagingSource()
            },
            mapper = PostModelMapper()
        ).create().toRx3()
    }

    /**
     * Same paging setup as the global feed, with CustomPostRankingMediator feeding the local
     * custom-ranking paging source.
     */
    fun getCustomPostRankingPagingData(): Flowable<PagingData<AmityPost>> {
        return QueryStreamPagerCreator(
            config = PagingConfig(
                pageSize = getDefaultPageSize(),
                prefetchDistance = 0,
                enablePlaceholders = true,
                initialLoadSize = getDefaultPageSize() / 2
            ),
            mediator = CustomPostRankingMediator(),
            queryCreator = {
                PostLocalDataStore().getCustomPostRankingPagingSource()
            },
            mapper = PostModelMapper()
        ).create().toRx3()
    }

    /**
     * The mediator and the local paging source must receive the same user, sort, deletion and type
     * filters to stay consistent with each other. The sort option goes to the mediator as its
     * apiKey but to the local source as the enum itself. postTypes defaults to an empty list.
     */
    fun getUserPostPagingData(
        userId: String,
        sortOption: AmityUserFeedSortOption,
        isDeleted: Boolean?,
        postTypes: List<DataType> = emptyList()
    ): Flowable<PagingData<AmityPost>> =
        DynamicQueryStreamPagerCreator(
            config = PagingConfig(
                pageSize = getDefaultPageSize(),
                prefetchDistance = 0,
                enablePlaceholders = true,
                initialLoadSize = getDefaultPageSize() / 2
            ),
            mediator = UserPostMediator(
                userId,
                sortOption.apiKey,
                isDeleted,
                postTypes
            ),
            queryCreator = {
                PostLocalDataStore().getUserPostPagingSource(
                    userId,
                    sortOption,
                    isDeleted,
                    postTypes
                )
            },
            mapper = PostModelMapper()
        ).create().toRx3()

    /**
     * As with user posts, every filter goes to both the mediator and the local query. The argument
     * order differs between them: the mediator takes feedType after isDeleted, while the local
     * source takes it before.
     */
    fun getCommunityPostPagingData(
        communityId: String,
        sortOption: AmityCommunityFeedSortOption,
        feedType: AmityFeedType,
        isDeleted: Boolean?,
        postTypes: List<DataType> = emptyList()
    ): Flowable<PagingData<AmityPost>> =
        DynamicQueryStreamPagerCreator(
            config = PagingConfig(
                pageSize = getDefaultPageSize(),
                prefetchDistance = 0,
                enablePlaceholders = true,
                initialLoadSize = getDefaultPageSize() / 2
            ),
            mediator = CommunityPostMediator(
                communityId,
                sortOption.apiKey,
                isDeleted,
                feedType,
                postTypes
            ),
            queryCreator = {
                PostLocalDataStore().getCommunityPostPagingSource(
                    communityId,
                    sortOption,
                    feedType,
                    isDeleted,
                    postTypes
                )
            },
            mapper = PostModelMapper()
        ).create().toRx3()

    /**
     * Reads only the local cache, so a post that was never fetched yields null without any network
     * call.
     */
    fun getPost(postId: String): AmityPost? {
        return PostLocalDataStore().getPost(postId)
            ?.run {
                PostModelMapper().map(this)
            }
    }

    /**
     * An empty id list returns an empty result without querying the local store.
     */
    fun getPosts(postIds: List<String>): List<AmityPost> {
        return if (postIds.isNotEmpty()) {
            PostLocalDataStore().getPosts(postIds)
                .map {
                    PostModelMapper().map(it)
                }
        } else return emptyList()
    }

    /**
     * Flag, unflag and edit persist the post data returned by the server before completing, so
     * anything reading the cached post afterwards sees the new state.
     */
    fun flagPost(postId: String): Completable {
        return PostRemoteDataStore().flagPost(postId)
            .flatMapCompletable {
                PostQueryPersister().persist(it)
            }
    }

    fun unFlagPost(postId: String): Completable {
        return PostRemoteDataStore().unFlagPost(postId)
            .flatMapCompletable {
                PostQueryPersister().persist(it)
            }
    }

    fun editPost(
        postId: String,
        data: JsonObject,
        metadata: JsonObject?,
        mentionees : List<AmityMentioneeTarget>?,
        attachments: List<AmityPostAttachment>?
    ): Completable {
        return PostRemoteDataStore().editPost(postId, data, metadata, mentionees, attachments)
            .flatMapCompletable {
                PostQueryPersister().persist(it)
            }
    }

    /**
     * Passes the raw JSON response through without persisting or mapping it.
     */
    fun isFlaggedByMe(postId: String): Single<JsonObject> {
        return PostRemoteDataStore().isFlaggedByMe(postId)
    }

    // Updates the local feed type first and restores it if the request fails.
    fun approvePost(postId : String) : Completable {
        // Assigned inside the callable before the local update, so the error handler can put back
        // the pre-approval value. If reading the feed type itself fails, it stays NONE.
        var initialFeedType = AmityFeedType.NONE
        return Flowable.fromCallable {
            initialFeedType = PostLocalDataStore().getFeedType(postId)
            PostLocalDataStore().updateFeedType(postId, AmityFeedType.PUBLISHED)
        }
            .flatMapCompletable {
                return@flatMapCompletable PostRemoteDataStore().approvePost(postId).ignoreElement()
            }
            .doOnError {
                // doOnError only runs side effects, so the error still reaches the subscriber. A
                // FORBIDDEN_ERROR sets the feed type to NONE rather than restoring the earlier
                // value. Any other error writes back the value read before the update.
                if (AmityError.from(it) == AmityError.FORBIDDEN_ERROR) {
                    PostLocalDataStore().updateFeedType(postId, AmityFeedType.NONE)
                } else PostLocalDataStore().updateFeedType(postId, initialFeedType)
            }
    }

    /**
     * Mirrors approvePost: it writes DECLINED locally and applies the same rollback rules on
     * error.
     */
    fun declinePost(postId : String) : Completable {
        var initialFeedType = AmityFeedType.NONE
        return Flowable.fromCallable {
            initialFeedType = PostLocalDataStore().getFeedType(postId)
            PostLocalDataStore().updateFeedType(postId, AmityFeedType.DECLINED)
        }
            .flatMapCompletable {
                return@flatMapCompletable PostRemoteDataStore().declinePost(postId).ignoreElement()
            }
            .doOnError {
                if (AmityError.from(it) == AmityError.FORBIDDEN_ERROR) {
                    PostLocalDataStore().updateFeedType(postId, AmityFeedType.NONE)
                } else PostLocalDataStore().updateFeedType(postId, initialFeedType)
            }
    }

    /**
     * Each DataType is mapped to its apiKey before querying. The local store takes the key creator
     * and nonce before includeDeleted, unlike this signature, so take care when reordering
     * arguments. feedType is null unless given.
     */
    fun getLatestPost(
        targetId : String,
        targetType : String,
        includeDeleted: Boolean?,
        postTypes: List<DataType>,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int,
        feedType: AmityFeedType? = null): Flowable<AmityPost> =
        PostLocalDataStore().getLatestPosts(
            targetId,
            targetType,
            dynamicQueryStreamKeyCreator,
            nonce,
            includeDeleted,
            postTypes.map { it.apiKey },
            feedType
        ).map {
            PostModelMapper().map(it)
        }

    /**
     * Persists the fetched posts, then reads them from the local store by the ids the server
     * returned. The emitted list therefore comes from the cache, mapped to AmityPost, rather than
     * from the raw response.
     */
    fun getPostByIds(postIds: List<String>): Flowable<List<AmityPost>> {
        return PostRemoteDataStore()
            .getPostByIds(postIds)
            .flatMap {
                // andThen makes the id list wait until persisting finishes, so the local read that
                // follows finds the stored rows.
                PostQueryPersister().persist(it).andThen(Single.just(it.posts.map { it.postId }))
            }
            .flatMapPublisher {
                PostLocalDataStore().getPostByIds(it)
            }
            .map {
                it.map { p ->
                    PostModelMapper().map(p)
                }
            }
    }

    /**
     * Persists the created post before emitting the postId of the first post in the server
     * response.
     */
    fun createPostV4(
        targetType: String, targetId: String, data: JsonObject,
        attachments: List<AmityPostAttachment>?, dataType: DataType? = null,
        metadata: JsonObject?, mentionees: List<AmityMentioneeTarget>?
    ): Single<String> {
        return PostRemoteDataStore()
            .createPost(targetType, targetId, data, attachments, dataType, metadata, mentionees)
            .flatMap {
                return@flatMap PostQueryPersister().persist(it)
                    .andThen(
                        Single.just(it.posts.first()?.postId ?: "")
                    )
            }
    }
}
