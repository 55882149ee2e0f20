/*
 * Handles community.userRemoved events for communities already stored locally, using the same
 * membership check as CommunityLeft: a current-user entry with null or NONE membership marks the
 * first community as not joined.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.model.chat.member.AmityMembershipType
import com.syvavia.ekosdk.internal.api.dto.CommunityListDto

internal class CommunityUserRemoved : CommunityEventListener() {
    override val eventName: String = "community.userRemoved"

    override fun processEvent(dto: CommunityListDto) {
        dto.communityUsers
            ?.firstOrNull { e -> e.userId == AmityCoreClient.getUserId() }
            ?.let { e ->
                if (e.communityMembership == null || AmityMembershipType.NONE.apiKey == e.communityMembership) {
                    dto.communities?.first()?.apply {
                        this.joined = false
                    }
                }
            }
        // Must follow the flag change so persistence sees joined = false.
        super.processEvent(dto)
    }
}
