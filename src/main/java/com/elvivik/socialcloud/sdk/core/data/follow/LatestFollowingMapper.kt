/*
 * Maps each cached follow status entity emitted by FollowRepository.getLatestFollowing to an
 * AmityFollowRelationship, with the same fresh-mapper-per-item conversion as LatestFollowerMapper.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.social.data.follow.FollowRelationshipModelMapper
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity
import io.reactivex.rxjava3.functions.Function

object LatestFollowingMapper : Function<EkoUserFollowStatusEntity, AmityFollowRelationship> {

    override fun apply(followStatus: EkoUserFollowStatusEntity): AmityFollowRelationship {
        return FollowRelationshipModelMapper().map(followStatus)
    }
}
