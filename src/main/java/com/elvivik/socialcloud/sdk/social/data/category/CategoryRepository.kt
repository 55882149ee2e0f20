/*
 * Connects the category cache and server for the SDK. Single-category access fills the base
 * repository hooks with a cache read, a cache stream, a fetch that persists the response, and the
 * model mapper. List methods turn cached entities into AmityCommunityCategory models.
 */
package com.elvivik.socialcloud.sdk.social.data.category

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.amity.rxbridge.toRx3
import com.elvivik.socialcloud.sdk.api.social.category.query.AmityCommunityCategorySortOption
import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.entity.social.category.CommunityCategoryEntity
import com.elvivik.socialcloud.sdk.model.social.category.AmityCommunityCategory
import com.elvivik.socialcloud.sdk.social.data.category.paging.CategoryMediator
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

internal class CategoryRepository : AmityObjectRepository<CommunityCategoryEntity, AmityCommunityCategory>() {
    override fun queryFromCache(objectId: String): CommunityCategoryEntity? {
        return CategoryLocalDataStore().getCategory(objectId)
    }

    /**
     * Downloads the category and persists the whole response, files included, so later cache reads
     * and streams see it; a download error ends the Completable with that error.
     */
    override fun fetchAndSave(objectId: String): Completable {
        return CategoryRemoteDataStore().getCategory(objectId)
            .flatMapCompletable {
                CategoryQueryPersister().persist(it)
            }
    }

    override fun mapper(): ModelMapper<CommunityCategoryEntity, AmityCommunityCategory> {
        return CategoryModelMapper()
    }

    override fun observeFromCache(objectId: String): Flowable<CommunityCategoryEntity> {
        return CategoryLocalDataStore().observeCategory(objectId)
    }

    /**
     * Pages hold 20 items with placeholders. The factory builds a fresh paging source on each
     * call, which paging needs after invalidation. Mediator and source get the same sort and
     * deleted filter, so they describe one query.
     */
    fun getAllCategoriesPagingData(sortOption: AmityCommunityCategorySortOption, isDeleted: Boolean?): Flowable<PagingData<AmityCommunityCategory>> {
        val pagerCreator = DynamicQueryStreamPagerCreator(
            pagingConfig = PagingConfig(pageSize = 20, enablePlaceholders = true),
            remoteMediator = CategoryMediator(sortOption, isDeleted),
            pagingSourceFactory = {
                CategoryLocalDataStore().getCategoryPagingSource(sortOption, isDeleted)
            },
            modelMapper = CategoryModelMapper()
        )
        return pagerCreator.create().toRx3()
    }

    /**
     * Reads the cache only, with no server fetch, so uncached IDs are simply absent from the
     * result.
     */
    fun getCategories(categoryIds: List<String>): List<AmityCommunityCategory> {
        return CategoryLocalDataStore().getCategories(categoryIds).map {
            CategoryModelMapper().map(it)
        }
    }

    fun getLatestCategory(
        isDeleted: Boolean?,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int,
    ): Flowable<AmityCommunityCategory> {
        return CategoryLocalDataStore().getLatestCategory(isDeleted, dynamicQueryStreamKeyCreator, nonce)
            .map { CategoryModelMapper().map(it) }
    }
}
