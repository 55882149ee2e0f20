/*
 * Holds the tokens and expiry returned by a login call, with Gson mapping each snake_case JSON key
 * onto its property.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Login(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("expires_in") val expiresIn: Int,
    @SerializedName("token_type") val tokenType: String,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("acr_values") val acrValues: String
)
