/*
 * Holds a follow-status filter fixed at build time; each query call passes it to a new use case
 * that streams the current user's followers as paged relationships.
 */
package com.elvivik.socialcloud.sdk.api.core.follow.query

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.usecase.user.GetMyFollowersPagingDataUseCase
import io.reactivex.rxjava3.core.Flowable

class AmityMyFollowersQuery private constructor(
    private val status: AmityFollowStatusFilter
) {
    class Builder {
        /**
         * Stays ALL if status is never called.
         */
        private var status = AmityFollowStatusFilter.ALL

        fun status(status: AmityFollowStatusFilter) = apply {
            this.status = status
        }

        fun build() = AmityMyFollowersQuery(status)
    }

    fun query(): Flowable<PagingData<AmityFollowRelationship>> {
        return GetMyFollowersPagingDataUseCase().execute(status)
    }
}
