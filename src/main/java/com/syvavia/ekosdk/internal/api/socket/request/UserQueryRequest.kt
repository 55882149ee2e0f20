/*
 * Query payload combining an optional keyword and sort key with nested options.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmOverloads

internal data class UserQueryRequest
@JvmOverloads constructor(
    @SerializedName("keyword") val keyword: String? = null,
    var sortBy: String? = null,
    var options: UserQueryOptions = UserQueryOptions()
) {

    // skip, limit and token all default to null, so a bare instance sets none of them.
    data class UserQueryOptions(
        val skip: Int? = null,
        var limit: Int? = null,
        var token: String? = null
    )
}
