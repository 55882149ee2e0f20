package apiconfig

import it.renrodex.myferrari.core.manager.SessionDataContainer

/**
 * A backend environment: where its API lives and the headers every request to it carries.
 */
abstract class ApiConfig {
    abstract val baseUrl: String

    /**
     * JSON content type, plus the "Bearer <token>" of the session for Logged requests once a
     * login or refresh has set it. Each call returns a new map.
     */
    open fun getHeaders(authorization: Authorization): HashMap<String, String> =
        hashMapOf("Content-Type" to "application/json").apply {
            if (authorization == Authorization.Logged && SessionDataContainer.authorization.isNotEmpty()) {
                put("Authorization", SessionDataContainer.authorization)
            }
        }
}
