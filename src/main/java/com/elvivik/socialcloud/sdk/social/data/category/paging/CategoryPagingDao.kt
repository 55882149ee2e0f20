/*
 * Gives a Room paging source over the community_category table, watched for changes to categories
 * and paging IDs. getCategoryPagingSource turns a sort option and deletion flag into raw SQL
 * through the shared stream query builder.
 */
package com.elvivik.socialcloud.sdk.social.data.category.paging

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.amity.rxremotemediator.AmityPagingDao
import co.amity.rxremotemediator.AmityPagingId
import com.elvivik.socialcloud.sdk.api.social.category.query.AmityCommunityCategorySortOption
import com.elvivik.socialcloud.sdk.entity.social.category.CommunityCategoryEntity
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
interface CategoryPagingDao: DynamicQueryStreamPagingDao<CommunityCategoryEntity> {

    @RawQuery(
        observedEntities = [
            CommunityCategoryEntity::class,
            AmityPagingId::class
        ]
    )
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, CommunityCategoryEntity>


    fun getCategoryPagingSource(
        sortOption: AmityCommunityCategorySortOption,
        isDeleted: Boolean?
    ): PagingSource<Int, CommunityCategoryEntity> {
        // LAST_CREATED sorts by createdAt descending. NAME passes no sort column with ascending
        // order, and any other option sorts by createdAt ascending. The nonce and key creator
        // match those CategoryMediator gives its base class.
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "community_category",
                primaryKeyColumnName = "categoryId",
                dynamicQueryStreamKeyCreator = CategoryKeyCreator(sortOption, isDeleted),
                nonce = 123,
                order = if (sortOption == AmityCommunityCategorySortOption.LAST_CREATED)
                    AmityPagingDao.Order.DESC else AmityPagingDao.Order.ASC,
                sortColumn = if (sortOption == AmityCommunityCategorySortOption.NAME)
                    null else "createdAt"
            )
        )
    }
}
