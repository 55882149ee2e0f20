/*
 * Handles community.created events, persisting each one without the base class's local-presence
 * check.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.syvavia.ekosdk.internal.api.dto.CommunityListDto

internal class CommunityCreated : CommunityEventListener() {
    override val eventName: String = "community.created"

    override fun shouldProcessEvent(dto: CommunityListDto): Boolean = true
}
