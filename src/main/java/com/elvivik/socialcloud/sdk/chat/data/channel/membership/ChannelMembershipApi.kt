/*
 * Declares the Retrofit HTTP endpoints for channel membership: querying members, adding and
 * removing users, assigning and removing roles, banning and unbanning, and muting a channel or its
 * users. The channel id goes in the path of every call, and every call except the query sends a
 * request object as the body. The two mute calls return a Completable that only signals success,
 * while the rest emit a ChannelMembershipQueryDto.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership

import com.syvavia.ekosdk.internal.api.dto.ChannelMembershipQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.ChannelAddRoleRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelAddUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelBanUserRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelRemoveRoleRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelRemoveUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelSetMutedRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelSetMutedUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelUnbanUserRequest

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ChannelMembershipApi {

    /**
     * Retrofit leaves out any query parameter whose value is null, so each null default drops that
     * filter. List values are repeated once per element, so roles [a, b] gives
     * roles[]=a&roles[]=b. encoded = true keeps the brackets in options[limit] and options[token]
     * unescaped, and the token value is sent as given, without further encoding.
     */
    @GET("api/v4/channels/{channelId}/users")
    fun queryChannelUsers(
        @Path("channelId") channelId: String,
        @Query("search") keyword: String? = null,
        @Query("roles[]") roles: MutableList<String>? = null,
        @Query("memberships[]") memberships: MutableList<String>? = null,
        @Query("sortBy") sortBy: String? = null,
        @Query(encoded = true, value = "options[limit]") limit: Int? = null,
        @Query(encoded = true, value = "options[token]") token: String? = null,
    ): Single<ChannelMembershipQueryDto>

    @POST("api/v3/channels/{channelId}/users")
    fun addChannelUsers(@Path("channelId") channelId: String, @Body request: ChannelAddUsersRequest): Single<ChannelMembershipQueryDto>

    @POST("api/v3/channels/{channelId}/users/roles")
    fun assignChannelRole(@Path("channelId") channelId: String, @Body request: ChannelAddRoleRequest): Single<ChannelMembershipQueryDto>

    @HTTP(method = "DELETE", path = "api/v3/channels/{channelId}/users", hasBody = true)
    fun deleteChannelUsers(@Path("channelId") channelId: String, @Body request: ChannelRemoveUsersRequest): Single<ChannelMembershipQueryDto>

    @PUT("api/v2/channel/{channelId}/mute")
    fun muteChannel(@Path("channelId") channelId: String, @Body request: ChannelSetMutedRequest): Completable

    @PUT("api/v3/channels/{channelId}/users/ban")
    fun banChannelUsers(@Path("channelId") channelId: String, @Body request: ChannelBanUserRequest): Single<ChannelMembershipQueryDto>

    @PUT("api/v3/channels/{channelId}/users/unban")
    fun unbanChannelUsers(@Path("channelId") channelId: String, @Body request: ChannelUnbanUserRequest): Single<ChannelMembershipQueryDto>

    @PUT("api/v2/channel/{channelId}/users/mute")
    fun muteChannelUser(@Path("channelId") channelId: String, @Body request: ChannelSetMutedUsersRequest): Completable

    @HTTP(method = "DELETE", path = "api/v3/channels/{channelId}/users/roles", hasBody = true)
    fun unassignChannelRole(@Path("channelId") channelId: String, @Body request: ChannelRemoveRoleRequest): Single<ChannelMembershipQueryDto>
}
