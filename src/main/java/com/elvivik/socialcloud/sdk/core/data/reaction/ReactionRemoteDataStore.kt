/*
 * Wraps the reaction endpoints of ReactionApi as RxJava Singles, with no state of its own. Each
 * method obtains the API through AmityHttpClient.get and chains the actual call with flatMap, so
 * nothing runs until the caller subscribes. For MESSAGE references every call passes 5 in the slot
 * after the name, and null for all other reference types.
 */
package com.elvivik.socialcloud.sdk.core.data.reaction

import com.elvivik.socialcloud.sdk.core.data.reaction.dto.ReactionAddedDto
import com.elvivik.socialcloud.sdk.core.data.reaction.dto.ReactionRemovedDto
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.EkoReactionAndUserListDto
import com.syvavia.ekosdk.internal.api.socket.request.AddReactionRequest
import com.syvavia.ekosdk.internal.api.socket.request.RemoveReactionRequest
import io.reactivex.rxjava3.core.Single

class ReactionRemoteDataStore {

    /**
     * @param referenceType reaction reference type
     * @param referenceId id of the referenced object
     */
    fun getReactions(
        referenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String? = null,
        limit: Int? = null,
        token: String? = null
    ): Single<EkoReactionAndUserListDto> {
        // An empty reaction name is sent as null
        val actualReactionName = if (reactionName?.isEmpty() == true) null else reactionName
        // Arguments go in the order type value, id, name, the MESSAGE-only 5, limit, token; limit
        // and token pass through unchanged, so null leaves them unset.
        return AmityHttpClient.get(ReactionApi::class)
            .flatMap {
                it.queryReactions(
                    referenceType.value, referenceId, actualReactionName,
                    if (referenceType == AmityReactionReferenceType.MESSAGE) 5 else null, limit, token
                )
            }
    }

    fun addReaction(
        referenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String
    ): Single<ReactionAddedDto> {
        // Building the request inside fromCallable delays it until subscription, and any exception
        // thrown while building it reaches the subscriber through onError.
        return Single.fromCallable {
            AddReactionRequest(
                referenceType.value,
                referenceId,
                reactionName,
                if (referenceType == AmityReactionReferenceType.MESSAGE) 5 else null
            )
        }.flatMap { request ->
            AmityHttpClient.get(ReactionApi::class)
                .flatMap { it.addReaction(request) }
        }
    }

    /**
     * Mirrors addReaction with the same request fields, but sends them to the remove endpoint; for
     * example, a POST reference yields null in the fourth request field.
     */
    fun removeReaction(
        referenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String
    ): Single<ReactionRemovedDto> {
        return Single.fromCallable {
            RemoveReactionRequest(
                referenceType.value,
                referenceId,
                reactionName,
                if (referenceType == AmityReactionReferenceType.MESSAGE) 5 else null
            )
        }.flatMap { request ->
            AmityHttpClient.get(ReactionApi::class)
                .flatMap { it.removeReaction(request) }
        }
    }
}
