package unnamed

import apiconfig.Authorization
import it.renrodex.myferrari.core.ApiRoom
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds headers (and query parameters) to every request of a client:
 * - 0 (NetworkModule): first = the ApiRoom, second = the Authorization; the room's headers for it
 *   are read at each request, so a token set after the client was built is sent.
 * - 1 (APIBuilder): first = the headers map, second = the query parameters map, both read at
 *   each request.
 * A header the request already has is replaced.
 */
class RoomAuthInterceptor(private val first: Any, private val second: Any, private val id: Int) : Interceptor {

    @Suppress("UNCHECKED_CAST")
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val headers: Map<String, String>
        val parameters: Map<String, String>
        if (id == 0) {
            headers = (first as ApiRoom).headers(second as Authorization)
            parameters = emptyMap()
        } else {
            headers = first as Map<String, String>
            parameters = second as Map<String, String>
        }
        val url = request.url.newBuilder().apply {
            parameters.forEach { (key, value) -> addQueryParameter(key, value) }
        }.build()
        val builder = request.newBuilder().url(url)
        headers.forEach { (key, value) -> builder.header(key, value) }
        return chain.proceed(builder.build())
    }
}
