/*
 * Fetches categories from the server through the CategoryApi client, which AmityHttpClient
 * supplies as a Single before each request runs.
 */
package com.elvivik.socialcloud.sdk.social.data.category

import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityCategoryListDto
import io.reactivex.rxjava3.core.Single

internal class CategoryRemoteDataStore {
    fun getCategory(categoryId: String): Single<EkoCommunityCategoryListDto> =
        AmityHttpClient
            .get(CategoryApi::class)
            .flatMap { it.getCategory(categoryId) }

    /**
     * Only the limit and token from the query options are sent, along with the optional sort key
     * and deleted filter.
     */
    fun queryCategories(sortBy: String? = null, isDeleted: Boolean? = null, options: QueryOptionsRequestParams): Single<EkoCommunityCategoryListDto> =
        AmityHttpClient.get(CategoryApi::class)
            .flatMap { it.queryCategories(
                sortBy, isDeleted, options.limit, options.token
            ) }
}
