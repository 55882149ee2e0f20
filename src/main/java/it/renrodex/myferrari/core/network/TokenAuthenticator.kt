package it.renrodex.myferrari.core.network

import it.renrodex.myferrari.core.manager.SessionManager
import it.renrodex.myferrari.extension.TAG
import it.renrodex.myferrari.extension.logd
import java.net.HttpURLConnection
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Singleton, so one refreshAttempts map is shared by every request that uses this authenticator.
 */
@Singleton
class TokenAuthenticator @Inject constructor(
    private val sessionManager: SessionManager
) : Authenticator {

    /**
     * Called when the real request returned a 401 code.
     * With this implementation we simply refresh the token and retry the original request one more time.
     */
    @Throws(InterruptedException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        val requestUrl = response.request.url.toString()
        val responseCode = response.code

        val isUnauthorized = responseCode == HttpURLConnection.HTTP_UNAUTHORIZED
        if (isUnauthorized) {
            // Each URL gets a single refresh-and-retry. A first 401 of a new call, or a missing
            // or 0 entry, means no retry is pending for it.
            if (response.priorResponse == null || refreshAttempts[requestUrl] == null || refreshAttempts[requestUrl] == 0) {
                // Refresh the token
                val token = runBlocking { refreshToken() }

                refreshAttempts[requestUrl] = 1
                token?.let { refreshToken ->
                    logd("refreshedToken", TAG)
                    return response.request.newBuilder().header("Authorization", "Bearer $refreshToken").build()
                }
            }
        }

        // Reached for non-401 responses, for a second 401 on the same URL, or after a null
        // refresh. The counter is cleared so a later 401 may refresh again, and null tells OkHttp
        // to stop retrying.
        refreshAttempts[requestUrl] = 0
        return null
    }

    private suspend fun refreshToken(): String? = withContext(Dispatchers.IO) {
        sessionManager.refreshTokenMSal()
    }

    /**
     * Keyed by the full URL string including its query, so the same path with different parameters
     * is counted separately.
     */
    private val refreshAttempts = ConcurrentHashMap<String, Int>()
}
