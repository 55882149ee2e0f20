package it.renrodex.myferrari.core.repository

import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import retrofit2.Response

/**
 * runCatching, inside the repositories' IO blocks, for the API calls that answer a Response: the
 * body of a 2xx reply is the success value; any other status is a failure carrying the backend's
 * error (asSWMBackendException), and so is an exception thrown by the call.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T> CoroutineScope.runCatching(block: CoroutineScope.() -> Response<T>): Result<T> = try {
    val response = block()
    if (response.isSuccessful) Result.success(response.body() as T)
    else Result.failure(HttpException(response).asSWMBackendException())
} catch (e: Exception) {
    Result.failure(e.asSWMBackendException())
}
