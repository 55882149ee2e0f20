/*
 * Sends a single POST asking the profile service to reset a password; callers see only the
 * response status.
 */
package it.renrodex.myferrari.core.network.api

import it.renrodex.myferrari.model.login.ResetPasswordBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginApi {
    @POST("profile/reset-password")
    suspend fun resetPassword(@Body body: ResetPasswordBody): Response<Unit>
}
