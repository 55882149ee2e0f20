/*
 * Bridges an interactive MSAL sign-in to the coroutine waiting in SessionManager.loginMSal,
 * resuming it once on cancel, error or success.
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

class SessionManagerLoginCallback(
    private val manager: SessionManager,
    private val continuation: Continuation<String?>
) : AuthenticationCallback {
    override fun onCancel() {
        logd("MSAL authCallback", "Cancelled")
        // Cancelling reaches the caller as a thrown exception, unlike the refresh callback, which
        // returns null.
        continuation.resumeWithException(Exception(""))
    }

    override fun onError(exception: MsalException) {
        loge("Authentication failed:", exception, "MSAL authCallback")
        continuation.resumeWithException(exception)
    }

    override fun onSuccess(authenticationResult: IAuthenticationResult) {
        logd("Successfully authenticated", "MSAL authCallback")
        val accessToken = authenticationResult.accessToken
        val expiresOn = authenticationResult.expiresOn
        // The token is stored before resuming, so the session is current when loginMSal returns
        // it.
        manager.setMSalToken(accessToken, expiresOn)
        continuation.resume(authenticationResult.accessToken)
    }
}
