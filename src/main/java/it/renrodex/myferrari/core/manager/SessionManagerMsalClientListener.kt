/*
 * Completes SessionManager.initMsalClient: on creation it stores the client, which may be null,
 * and resumes; on failure it logs and rethrows into the waiting coroutine.
 */
package it.renrodex.myferrari.core.manager

import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import it.renrodex.myferrari.extension.loge
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SessionManagerMsalClientListener(
    private val manager: SessionManager,
    private val continuation: Continuation<Unit>
) : IPublicClientApplication.ISingleAccountApplicationCreatedListener {
    override fun onCreated(application: ISingleAccountPublicClientApplication?) {
        // Set before resuming, since the caller's next step may use msalClient.
        manager.msalClient = application
        continuation.resume(Unit)
    }

    override fun onError(exception: MsalException) {
        loge("Error create MSal Client", exception)
        continuation.resumeWithException(exception)
    }
}
