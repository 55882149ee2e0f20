package app.network2

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Calls completion exactly once, with either the parsed value or the failure. Only a JSON parse
 * error is turned into a failure; other exceptions propagate to the caller.
 */
@Suppress("UNCHECKED_CAST")
fun <T> parseJson(json: String, responseType: Type, completion: (Result<T>) -> Unit) {
    try {
        // Gson returns null for empty input instead of throwing.
        val result = Gson().fromJson<Any?>(json, responseType)
        completion(Result.success(result as T))
    } catch (exception: JsonSyntaxException) {
        completion(Result.failure(exception))
    }
}

/**
 * The call yields the raw body as a String and is parsed here, so the target type can be
 * chosen at runtime. On Android, Retrofit delivers these callbacks on the main thread by
 * default.
 */
@Suppress("UNCHECKED_CAST")
fun <T> enqueue(call: Call<String>, responseType: Type, completion: (Result<T>) -> Unit) {
    call.enqueue(object : Callback<String> {
        override fun onFailure(call: Call<String>, t: Throwable) {
            completion(Result.failure(t))
        }

        override fun onResponse(call: Call<String>, response: Response<String>) {
            if (response.isSuccessful || response.code() in listOf(403, 404, 409, 410)) {
                // parseJson calls completion itself, so returning here keeps it from being called
                // a second time. A response with a null body falls through to the
                // status-code mapping below.
                val body = response.body()
                if (body != null) {
                    parseJson(body, responseType, completion)
                    return
                }
                val code = response.code()
                val result: Result<T> = if (code in 200..299) {
                    // Parsing an empty string yields null, so an empty 2xx response completes
                    // with a null value.
                    Result.success(Gson().fromJson<Any?>("", responseType) as T)
                } else if (code == 404) {
                    Result.failure(ApiErrors.notFound)
                } else if (code == 403) {
                    Result.failure(ApiErrors.forbidden)
                } else if (code == 409 || code == 410) {
                    Result.failure(ApiErrors.alreadyRegistered)
                } else {
                    Result.failure(ApiErrors.badRequest)
                }
                completion(result)
            } else {
                // Any other non-2xx status completes with ApiErrors.internalError.
                completion(Result.failure(ApiErrors.internalError))
            }
        }
    })
}
