package app.network2

import apiconfig.ApiConfig
import apiconfig.Authorization
import apiconfig.CompositionConfig
import java.io.Serializable
import java.lang.reflect.Type

/**
 * Subclasses override headers() and parameters() to add values for a specific request. Both
 * default to empty. The environment defaults to the general API (CompositionConfig).
 */
abstract class BaseRequest @JvmOverloads constructor(
    val environment: ApiConfig = CompositionConfig(),
    val authorization: Authorization = Authorization.Anonymous
) : Serializable {

    /** The type the response body is parsed into. */
    abstract val responseType: Type

    /**
     * A new map is returned on every call, so callers may change it freely.
     */
    open fun headers(): HashMap<String, String> = HashMap()

    open fun parameters(): HashMap<String, String>? = HashMap()

    /**
     * Request headers are put last, so they override environment headers that have the same key.
     */
    val fullHeaders: HashMap<String, String>
        get() = environment.getHeaders(authorization).apply { putAll(headers()) }

    /**
     * Read once, on first use, so a value a request adds before building its service (a filter)
     * reaches the call.
     */
    val fullParameters: HashMap<String, String> by lazy { parameters() ?: HashMap() }
}
