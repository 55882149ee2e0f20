/*
 * Maps each cached follow status entity emitted by FollowRepository.getLatestFollower to an
 * AmityFollowRelationship, delegating to a FollowRelationshipModelMapper created afresh for every
 * item.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.social.data.follow.FollowRelationshipModelMapper
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity
import io.reactivex.rxjava3.functions.Function

object LatestFollowerMapper : Function<EkoUserFollowStatusEntity, AmityFollowRelationship> {

    override fun apply(followStatus: EkoUserFollowStatusEntity): AmityFollowRelationship {
        return FollowRelationshipModelMapper().map(followStatus)
    }
}
