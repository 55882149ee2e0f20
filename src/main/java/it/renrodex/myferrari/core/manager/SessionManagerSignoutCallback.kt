/*
 * Finishes SessionManager.signoutMSal with a Boolean instead of an exception: errors are logged
 * and yield false.
 */
package it.renrodex.myferrari.core.manager

import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import it.renrodex.myferrari.extension.logd
import it.renrodex.myferrari.extension.loge
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SessionManagerSignoutCallback(
    private val manager: SessionManager,
    private val continuation: Continuation<Boolean>
) : ISingleAccountPublicClientApplication.SignOutCallback {
    override fun onError(exception: MsalException) {
        loge("MSAL Signout callback", exception)
        continuation.resume(false)
    }

    override fun onSignOut() {
        logd("Signed Out", "MSAL Signout callback")
        // Local session data is cleared only after MSAL confirms sign-out, then true is returned.
        manager.clear()
        continuation.resume(true)
    }
}
