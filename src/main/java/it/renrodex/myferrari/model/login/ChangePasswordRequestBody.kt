/*
 * Gson payload with old and new passwords, plus a client identifier serialized as client_id.
 */
package it.renrodex.myferrari.model.login

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequestBody(
    val oldPassword: String,
    val newPassword: String,
    @SerializedName("client_id")
    val clientId: String = "YOUR_CLIENT_ID"
)
