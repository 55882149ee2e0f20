/*
 * Declares the Retrofit endpoints for stories under api/v4/stories: create, fetch one, delete and
 * query by target. Each call returns a single RxJava response.
 */
package com.elvivik.socialcloud.sdk.social.data.story

import com.elvivik.socialcloud.sdk.dto.social.story.CreateStoryRequest
import com.elvivik.socialcloud.sdk.dto.social.story.StoryQueryDto
import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface StoryApi {

    @POST("api/v4/stories")
    fun createStory(@Body request: CreateStoryRequest): Single<StoryQueryDto>

    @GET("api/v4/stories/{storyId}")
    fun getStory(@Path("storyId") storyId: String): Single<StoryQueryDto>

    /**
     * The permanent flag is sent as a query parameter, and the response is a deletion DTO rather
     * than the story.
     */
    @DELETE("api/v4/stories/{storyId}")
    fun deleteStory(
        @Path("storyId") storyId: String,
        @Query("permanent") permanent: Boolean
    ): Single<EkoDeletionDto>

    /**
     * Retrofit leaves out null query arguments, so callers can omit any filter. The bracketed sort
     * and order keys are marked encoded, so Retrofit does not percent-encode them.
     */
    @GET("api/v4/stories")
    fun queryStories(
        @Query("targetType") targetType: String? = null,
        @Query("targetId") targetId: String? = null,
        @Query("options[sortBy]", encoded = true) sortBy: String? = null,
        @Query("options[orderBy]", encoded = true) orderBy: String? = null
    ): Single<StoryQueryDto>
}
