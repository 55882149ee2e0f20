/*
 * Reads and writes community categories in the local user database, fetching the database through
 * UserDatabase.get() on every call rather than holding a reference. It offers synchronous lookups,
 * a stream per category, a paging source for sorted lists, a stream of the latest category for a
 * dynamic query, and a deferred bulk save.
 */
package com.elvivik.socialcloud.sdk.social.data.category

import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.api.social.category.query.AmityCommunityCategorySortOption
import com.elvivik.socialcloud.sdk.entity.social.category.CommunityCategoryEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import org.joda.time.DateTime

class CategoryLocalDataStore {

    /**
     * Blocks the calling thread until the DAO query finishes. The result holds only the requested
     * categories found in the cache, so it may be shorter than categoryIds.
     */
    fun getCategories(categoryIds: List<String>): List<CommunityCategoryEntity> {
        var categories = emptyList<CommunityCategoryEntity>()
        Completable
            .fromCallable {
                val categoryDao = UserDatabase.get().categoryDao()
                val queryResult = categoryDao.getByIdsNow(categoryIds)
                // keep the empty list unless the cache has any of the requested categories
                if (queryResult.isNotEmpty()) {
                    categories = queryResult
                }
            }
            .blockingAwait()

        return categories
    }

    fun getCategory(categoryId: String): CommunityCategoryEntity? {
        return UserDatabase.get().categoryDao().getByIdNow(categoryId)
    }

    fun observeCategory(categoryId: String): Flowable<CommunityCategoryEntity> {
        return UserDatabase.get().categoryDao().observeById(categoryId)
    }

    fun getCategoryPagingSource(
        sortOption: AmityCommunityCategorySortOption,
        isDeleted: Boolean?,
    ): PagingSource<Int, CommunityCategoryEntity> {
        return UserDatabase.get().categoryPagingDao()
            .getCategoryPagingSource(sortOption, isDeleted)
    }

    fun getLatestCategory(
        isDeleted: Boolean?,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int,
    ): Flowable<CommunityCategoryEntity> {
        // The stream key is reduced to the hash code of its map, so creators with equal maps
        // produce the same key value; the current time is passed alongside the nonce.
        return UserDatabase.get().categoryDao().getLatestCategory(
            isDeleted,
            dynamicQueryStreamKeyCreator.toMap().hashCode(),
            nonce,
            DateTime.now(),
        )
    }

    fun saveCategories(categories: List<CommunityCategoryEntity>): Completable {
        // Nothing is written until the returned Completable is subscribed.
        return Completable.fromAction {
            UserDatabase.get().categoryDao().save(categories)
        }
    }
}
