/*
 * Sends user requests to the server: each method gets a UserApi client from AmityHttpClient and
 * flatMaps into one call, so the returned Single emits that call's response or fails with either
 * step's error. Nothing is stored locally here.
 */
package com.elvivik.socialcloud.sdk.core.data.user

import com.elvivik.socialcloud.sdk.model.core.user.UserUpdateOption
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.EkoUserListDto
import com.syvavia.ekosdk.internal.api.socket.request.UserUpdateRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

internal class UserRemoteDataStore {

    fun getUser(userId: String): Single<EkoUserListDto> {
        return AmityHttpClient.get(UserApi::class).flatMap { client -> client.getUser(userId) }
    }

    fun getUsers(
        keyword: String?,
        sortBy: String?,
        limit: Int?,
        token: String?
    ): Single<EkoUserListDto> {
        // A null keyword is sent as an empty query, while null sortBy, limit and token are passed
        // through unchanged.
        return AmityHttpClient.get(UserApi::class).flatMap { client ->
            client.queryUsers(
                query = keyword ?: "",
                sortBy = sortBy,
                limit = limit,
                token = token
            )
        }
    }

    fun getUserByIds(userIds: List<String>): Single<EkoUserListDto> {
        return AmityHttpClient.get(UserApi::class).flatMap { client -> client.getUserByIds(userIds) }
    }

    /**
     * Returns the raw JSON object rather than a user list.
     */
    fun isFlaggedByMe(userId: String): Single<JsonObject> {
        return AmityHttpClient.get(UserApi::class).flatMap { client -> client.isFlaggedByMe(userId) }
    }

    fun flagUser(userId: String): Single<EkoUserListDto> {
        return AmityHttpClient.get(UserApi::class).flatMap { client -> client.flagUser(userId) }
    }

    fun unflagUser(userId: String): Single<EkoUserListDto> {
        return AmityHttpClient.get(UserApi::class).flatMap { client -> client.unflagUser(userId) }
    }

    fun updateUser(
        userId: String,
        option: UserUpdateOption
    ): Single<EkoUserListDto> {
        // Fields are passed by position, so their order must match the UserUpdateRequest
        // constructor; each option value is forwarded unchanged.
        val userUpdateRequest = UserUpdateRequest(
            userId,
            option.displayName,
            option.roles,
            option.metadata,
            option.avatarFileId,
            option.avatarCustomUrl,
            option.description
        )
        return AmityHttpClient.get(UserApi::class).flatMap { client ->
            client.updateUser(userUpdateRequest)
        }
    }

}
