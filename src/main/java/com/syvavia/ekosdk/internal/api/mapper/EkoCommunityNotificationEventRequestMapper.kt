/*
 * Converts community notification modifiers into socket request objects, one per modifier. A null
 * list gives null, and an empty list gives an empty one.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.elvivik.socialcloud.sdk.model.social.notification.AmityCommunityNotificationEvent
import com.syvavia.ekosdk.internal.api.socket.request.NotifiableEventsRequest

internal class EkoCommunityNotificationEventRequestMapper{

    fun map(list: List<AmityCommunityNotificationEvent.MODIFIER>?): List<NotifiableEventsRequest>? {
        return list?.map {
            // The second argument is always passed as null.
            NotifiableEventsRequest(
                it.eventName.value, null, it.isEnabled,
                it.includedRoles, it.excludedRoles
            )
        }
    }

}
