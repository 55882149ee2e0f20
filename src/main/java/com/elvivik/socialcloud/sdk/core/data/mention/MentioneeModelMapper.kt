/*
 * Flattens mention DTOs into user mentionees in input order: each DTO of USER type gives one
 * AmityMentionee.USER per user ID.
 */
package com.elvivik.socialcloud.sdk.core.data.mention

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.helper.core.mention.AmityMentionee
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto

class MentioneeModelMapper() {

    fun map(dtos: List<EkoMentioneesDto>): List<AmityMentionee> {
        val mappedMentionees = mutableListOf<AmityMentionee>()
        dtos.forEach { ekoMentionee ->
            if (AmityMentionType.enumOf(ekoMentionee.getType()) == AmityMentionType.USER) {
                // Safe call skips DTOs whose user ID list is null, and DTOs of other types add
                // nothing.
                ekoMentionee.getUserIds()?.forEach { item ->
                    mappedMentionees.add(AmityMentionee.USER(item, null))
                }
            }
        }
        return mappedMentionees
    }
}
