/*
 * Runs each ContentApi call on the IO dispatcher and wraps it in runCatching, so any exception the
 * api throws comes back as Result.failure instead of propagating. Callers then unwrap the Result
 * rather than catching errors. Every method passes its arguments straight through except getNews,
 * which first flattens the category list. The api is the only state, and the class is marked as a
 * single shared instance for injection.
 */
package it.renrodex.myferrari.core.repository

import it.renrodex.myferrari.core.network.api.ContentApi
import it.renrodex.myferrari.model.line_up.LineUpDetail
import it.renrodex.myferrari.model.line_up.LineUpItem
import it.renrodex.myferrari.model.news.Category
import it.renrodex.myferrari.model.news.NewsDetail
import it.renrodex.myferrari.model.news.NewsResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class ContentRepository @Inject constructor(
    private val api: ContentApi
) {

    suspend fun getNews(
        skip: String,
        limit: String,
        categories: List<String?>?,
        locale: String
    ): Result<NewsResponse> = withContext(Dispatchers.IO) {
        runCatching {
            // Nulls are dropped and the remaining categories are joined with commas, so ["a",
            // null, "b"] becomes "a,b". A null list sends null, and an empty list sends an empty
            // string.
            api.getNews(
                categories = categories?.filterNotNull()?.joinToString(","),
                limit = limit,
                locale = locale,
                skip = skip
            )
        }
    }

    suspend fun getNewsDetail(slug: String, locale: String): Result<NewsDetail> =
        withContext(Dispatchers.IO) {
        runCatching { api.getNewsDetail(slug, locale) }
    }

    suspend fun getNewsBox(skip: String, locale: String): Result<NewsResponse> =
        withContext(Dispatchers.IO) {
            runCatching { api.getNewsBox(skip, locale) }
        }

    suspend fun getNewsCategories(
        locale: String
    ): Result<List<Category>> = withContext(Dispatchers.IO) {
        runCatching { api.getNewsCategories(locale) }
    }

    suspend fun getLineUp(
        gamma: Boolean,
        locale: String
    ): Result<List<LineUpItem>> = withContext(Dispatchers.IO) {
        runCatching { api.getLineUp(gamma, locale) }
    }

    suspend fun getLineUpDetail(slug: String, locale: String): Result<LineUpDetail> =
        withContext(Dispatchers.IO) {
        runCatching { api.getLineUpDetail(slug, locale) }
    }
}
