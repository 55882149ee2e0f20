/*
 * Declares the public content endpoints for news and the car line-up. Each method is a suspend GET
 * whose result is wrapped in a Retrofit Response, so callers read the HTTP status and body
 * themselves rather than catching exceptions for error codes.
 */
package it.renrodex.myferrari.core.network.api

import it.renrodex.myferrari.model.line_up.LineUpDetail
import it.renrodex.myferrari.model.line_up.LineUpItem
import it.renrodex.myferrari.model.news.Category
import it.renrodex.myferrari.model.news.NewsDetail
import it.renrodex.myferrari.model.news.NewsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ContentApi {

    /**
     * A null categories argument drops that parameter from the URL. The empty-string defaults are
     * still sent, for example as tags=&year=. limit and skip travel as strings, so their numeric
     * format is up to the caller.
     */
    @GET("news/published")
    suspend fun getNews(
        @Query("categories") categories: String?,
        @Query("exclude_channels") excludeChannels: String = "corporate",
        @Query("featured") featured: Boolean = true,
        @Query("limit") limit: String,
        @Query("locale") locale: String,
        @Query("skip") skip: String,
        @Query("tags") tags: String = "",
        @Query("year") year: String = ""
    ): Response<NewsResponse>

    /**
     * Retrofit URL-encodes the slug before inserting it as a path segment.
     */
    @GET("news/published/{slug}")
    suspend fun getNewsDetail(
        @Path("slug") slug: String,
        @Query("locale") locale: String
    ): Response<NewsDetail>

    @GET("news/published/categories")
    suspend fun getNewsCategories(
        @Query("locale") locale: String
    ): Response<List<Category>>

    /**
     * gamma is written into the query as the literal text true or false.
     */
    @GET("auto/list")
    suspend fun getLineUp(
        @Query("gamma") gamma: Boolean,
        @Query("locale") locale: String
    ): Response<List<LineUpItem>>

    @GET("auto/published/{slug}")
    suspend fun getLineUpDetail(
        @Path("slug") slug: String,
        @Query("locale") locale: String
    ): Response<LineUpDetail>

    /**
     * Hits the same path as getNews but sends only skip and locale, so none of getNews' default
     * filters apply.
     */
    @GET("news/published")
    suspend fun getNewsBox(
        @Query("skip") skip: String,
        @Query("locale") locale: String,
    ): Response<NewsResponse>
}
