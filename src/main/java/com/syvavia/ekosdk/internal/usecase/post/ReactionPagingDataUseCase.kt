/*
 * Fetches paged reactions for one referenced item, optionally narrowed to a single reaction name,
 * as a Flowable of PagingData from ReactionRepository.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.PagingData
import androidx.paging.map
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionRepository
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import io.reactivex.rxjava3.core.Flowable

class ReactionPagingDataUseCase {

    /**
     * reactionName may be null; it goes to the repository as given, with no local check.
     */
    fun execute(
        referenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String?
    ): Flowable<PagingData<AmityReaction>> {

        val reactionRepository = ReactionRepository()
        // A new repository is made on every call, and each emitted PagingData is mapped per
        // reaction before being passed on.
        return reactionRepository.getReactionPagingData(
            referenceType,
            referenceId,
            reactionName
        ).map { pagingData ->
            pagingData.map { reaction ->
                reaction
            }
        }

    }

}
