/*
 * Declares the Retrofit call that fetches the seen state of story targets from the server as a
 * single Rx response.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget

import com.elvivik.socialcloud.sdk.dto.social.story.StoryQueryDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface StoryTargetApi {

    @GET("api/v4/stories/seen")
    fun queryStoryTargets(@QueryMap targets: Map<String, String>): Single<StoryQueryDto>

}
