/*
 * Payload whose clientId Gson writes as client_id; email keeps its name.
 */
package it.renrodex.myferrari.model.login

import com.google.gson.annotations.SerializedName

data class ResetPasswordBody(
    @SerializedName("client_id")
    val clientId: String,
    val email: String,
)
