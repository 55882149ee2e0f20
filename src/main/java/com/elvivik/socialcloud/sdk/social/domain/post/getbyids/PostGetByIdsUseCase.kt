/*
 * Streams the posts for a set of ids, running PostComposerUseCase on every post in each emitted
 * list.
 */
package com.elvivik.socialcloud.sdk.social.domain.post.getbyids

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.domain.post.PostComposerUseCase
import io.reactivex.rxjava3.core.Flowable

internal class PostGetByIdsUseCase {

    fun execute(postIds: Set<String>): Flowable<List<AmityPost>> {
        return PostRepository().getPostByIds(postIds.toList())
            .map {
                // The composer's return value is discarded and the same list is emitted.
                it.forEach { post ->
                    PostComposerUseCase().execute(post)
                }
                it
            }
    }
}
