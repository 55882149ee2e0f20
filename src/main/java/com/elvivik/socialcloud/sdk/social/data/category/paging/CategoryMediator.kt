/*
 * Pages community categories from the server into the local store: the first page is fetched by
 * size and later pages by the token the server returned. Each response is persisted and turned
 * into a query token, and a publisher streams the latest category for the same deletion filter.
 */
package com.elvivik.socialcloud.sdk.social.data.category.paging

import co.amity.rxbridge.toRx2
import com.elvivik.socialcloud.sdk.api.social.category.query.AmityCommunityCategorySortOption
import com.elvivik.socialcloud.sdk.entity.social.category.CommunityCategoryEntity
import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.elvivik.socialcloud.sdk.model.social.category.AmityCommunityCategory
import com.elvivik.socialcloud.sdk.social.data.category.CategoryQueryPersister
import com.elvivik.socialcloud.sdk.social.data.category.CategoryRemoteDataStore
import com.elvivik.socialcloud.sdk.social.data.category.CategoryRepository
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityCategoryListDto
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The key creator is built from the same sort option and deletion flag, and the nonce 123 is the
 * same one, that CategoryPagingDao uses for its query.
 */
class CategoryMediator(
    private val sortOption: AmityCommunityCategorySortOption,
    private val isDeleted: Boolean?
): DynamicQueryStreamMediator<CommunityCategoryEntity, EkoCommunityCategoryListDto, AmityCommunityCategory>(
    123,
    CategoryKeyCreator(sortOption = sortOption, isDeleted = isDeleted)
) {
    override fun persistResponse(dto: EkoCommunityCategoryListDto): Completable {
        return CategoryQueryPersister().persist(dto).toRx2()
    }

    /**
     * A missing token object leaves both next and previous null. Missing results give an empty key
     * list; otherwise the page keys are this page's category IDs in response order.
     */
    override fun convertResponseToQueryToken(dto: EkoCommunityCategoryListDto): DynamicQueryStreamQueryToken {
        return DynamicQueryStreamQueryToken(
            keyCreator = dynamicQueryStreamKeyCreator,
            next = dto.token?.next,
            previous = dto.token?.previous,
            dataPageKeys = dto.results?.map {
                it.categoryId
            } ?: emptyList()
        )
    }

    override fun forceRefresh(): Boolean {
        return true
    }

    override fun getFirstPageRequest(pageSize: Int): Single<EkoCommunityCategoryListDto> {
        return getRequest(limit = pageSize)
    }

    override fun getFetchByTokenRequest(token: String): Single<EkoCommunityCategoryListDto> {
        return getRequest(token = token)
    }

    /**
     * Each caller above sets only one of limit and token. The sort option reaches the server as
     * its apiKey.
     */
    private fun getRequest(limit: Int? = null, token: String? = null): Single<EkoCommunityCategoryListDto> {
        return CategoryRemoteDataStore().queryCategories(
            sortOption.apiKey,
            isDeleted = isDeleted,
            options = QueryOptionsRequestParams(limit, token)
        ).toRx2()
    }

    override fun provideReactorPublisher(): Flowable<AmityCommunityCategory> {
        return CategoryRepository()
            .getLatestCategory(isDeleted = isDeleted, dynamicQueryStreamKeyCreator, nonce).toRx2()
    }
}
