/*
 * Wraps suspend network calls in result types. safeApiCall maps a returned value or any thrown
 * error into the app's own Response type. apiCall checks a Retrofit Response and turns it into a
 * Kotlin Result.
 */
@file:JvmName("ApiCallKt")

package it.renrodex.myferrari.util

import java.io.IOException

import retrofit2.Response

@Deprecated(
    message = "refactor and replace with new function apiCall{ }",
)
/**
 * A null return from block becomes an Error with a fixed message, never a Success.
 */
suspend fun <R> safeApiCall(block: suspend () -> R): it.renrodex.myferrari.core.network.response.Response<R> =
    try {
        block()?.let { data ->
            it.renrodex.myferrari.core.network.response.Response.Success(data)
        } ?: it.renrodex.myferrari.core.network.response.Response.Error(Exception("Null api response"))
    } catch (e: Throwable) {
        it.renrodex.myferrari.core.network.response.Response.Error(e)
    }


// Only failures of the call itself are wrapped; reading the error body may throw.
@Throws(IOException::class)
suspend fun <T : Any> apiCall(call: suspend () -> Response<T>): Result<T> {
    val response = try {
        call()
    } catch (e: Throwable) {
        return Result.failure(e)
    }
    // A non-2xx status fails with the error body text as its message, or an empty message if there
    // is no error body.
    return response.run {
        if (isSuccessful) {
            // A 2xx reply with no body, such as a 204, still ends as a failure.
            body()?.let { Result.success(it) }
                ?: Result.failure(Exception("response.body is null"))
        } else
            Result.failure(Exception(errorBody()?.string() ?: ""))
    }
}
