/*
 * The builder takes a required user id, and each query call passes that id to a new use case that
 * streams the user's followers as paged relationships.
 */
package com.elvivik.socialcloud.sdk.api.core.follow.query

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowRelationship
import com.syvavia.ekosdk.internal.usecase.user.GetUserFollowersPagingDataUseCase
import io.reactivex.rxjava3.core.Flowable

class AmityUserFollowersQuery  private constructor(
    private val userId: String
) {
    class Builder(private val userId: String) {
        fun build() = AmityUserFollowersQuery(userId)
    }

    fun query(): Flowable<PagingData<AmityFollowRelationship>> {
        return GetUserFollowersPagingDataUseCase().execute(userId)
    }
}
