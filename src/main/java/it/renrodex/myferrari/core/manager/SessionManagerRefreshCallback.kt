/*
 * Bridges a silent MSAL token refresh to SessionManager.refreshTokenMSal: success stores the new
 * token and expiry then returns it, cancel returns null, error throws.
 */
package it.renrodex.myferrari.core.manager

import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.exception.MsalException
import it.renrodex.myferrari.extension.logd
import it.renrodex.myferrari.extension.loge
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SessionManagerRefreshCallback(
    private val manager: SessionManager,
    private val continuation: Continuation<String?>
) : AuthenticationCallback {
    override fun onCancel() {
        logd("MSAL refreshToken callback", "Cancelled")
        // Null here lets callers treat a cancelled refresh as no token rather than a failure.
        continuation.resume(null)
    }

    override fun onError(exception: MsalException) {
        loge("refreshToken failed:", exception, "MSAL refreshToken callback")
        continuation.resumeWithException(exception)
    }

    override fun onSuccess(authenticationResult: IAuthenticationResult) {
        logd("Token Successfully Refreshed", "MSAL refreshToken callback")
        val accessToken = authenticationResult.accessToken
        val expiresOn = authenticationResult.expiresOn
        // Updates SessionDataContainer and the stored expiry, so isAccessTokenExpired then judges
        // against the new expiry.
        manager.setMSalToken(accessToken, expiresOn)
        continuation.resume(authenticationResult.accessToken)
    }
}
