/*
 * Turns presence DTOs into presence entities one for one, keeping each user's last heartbeat.
 */
package com.elvivik.socialcloud.sdk.core.data.presence.user

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.UserPresenceDto
import com.syvavia.ekosdk.internal.entity.UserPresenceEntity

internal class UserPresenceEntityMapper : EntityMapper<UserPresenceEntity, UserPresenceDto>() {
    override fun map(list: List<UserPresenceDto>): List<UserPresenceEntity> {
        // A null userId becomes an empty string instead of dropping the entry, so the output list
        // is always the same size as the input.
        return list.map { user ->
            UserPresenceEntity(user.userId ?: "", user.lastHeartbeat)
        }
    }
}
