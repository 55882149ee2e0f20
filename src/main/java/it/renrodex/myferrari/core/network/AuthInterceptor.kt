package it.renrodex.myferrari.core.network

import it.renrodex.myferrari.core.manager.SessionManager
import it.renrodex.myferrari.extension.logd
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Checks whether the MSAL token exists and the access token is expired. If those conditions are met it refreshes
 * the token and proceeds with the new Bearer authorization header.
 */
@Singleton
class AuthInterceptor @Inject constructor(
    private val sessionManager: SessionManager
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val msalToken = sessionManager.sessionState.msalToken

        // A refresh is attempted only when an MSAL token exists and the access token has expired.
        // In every other case the request goes out unchanged.
        if (msalToken != null && sessionManager.isAccessTokenExpired()) {
            // Refresh the token
            val token = runBlocking { refreshToken() }

            // If the refresh returns null, execution falls through and the original request
            // proceeds without a new Authorization header.
            token?.let { refreshToken ->
                logd("refreshedToken", TAG)
                return chain.proceed(request.newBuilder().header("Authorization", "Bearer $refreshToken").build())
            }
        }

        logd("accessToken present: ${msalToken != null}", TAG)

        return chain.proceed(request)
    }

    /**
     * Runs on the IO dispatcher. intercept is synchronous, so runBlocking holds the OkHttp thread
     * until the refresh finishes.
     */
    private suspend fun refreshToken(): String? = withContext(Dispatchers.IO) {
        sessionManager.refreshTokenMSal()
    }

    companion object {
        private const val TAG = "AuthInterceptor"
    }
}
