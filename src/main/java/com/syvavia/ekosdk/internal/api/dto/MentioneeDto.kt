/*
 * Describes mentioned users by a type and two ID lists; every field is nullable and mutable.
 */
package com.syvavia.ekosdk.internal.api.dto

internal data class MentioneeDto(
    var type: String? = null,
    var userIds: List<String>? = null,
    var userPublicIds: List<String>? = null
) : EkoObjectDto()
