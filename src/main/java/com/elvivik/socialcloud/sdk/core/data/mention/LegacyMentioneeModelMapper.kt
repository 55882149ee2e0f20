/*
 * Builds a flat list of user mentionees from mention DTOs, keeping the DTO order and, within each
 * DTO, the order of its user IDs.
 */
package com.elvivik.socialcloud.sdk.core.data.mention

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.helper.core.mention.AmityMentionee
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto

@Deprecated(message = "Do not store Dto in entity object. To refactor this later on.")
class LegacyMentioneeModelMapper() {
    fun map(dtos: List<EkoMentioneesDto>): List<AmityMentionee> {
        val mappedMentionees = mutableListOf<AmityMentionee>()
        // Only DTOs whose type resolves to USER add anything; every user ID becomes its own
        // mentionee, with null as the second argument.
        dtos.forEach { ekoMentionee ->
            if (AmityMentionType.enumOf(ekoMentionee.getType()) == AmityMentionType.USER) {
                // A null user ID list adds nothing for that DTO.
                ekoMentionee.getUserIds()?.forEach { item ->
                    mappedMentionees.add(AmityMentionee.USER(item, null))
                }
            }
        }
        return mappedMentionees
    }

}
