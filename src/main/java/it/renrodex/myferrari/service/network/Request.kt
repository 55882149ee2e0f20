/*
 * Helpers for Retrofit calls that return raw strings. The response becomes a Kotlin Result, either
 * parsed with Gson into the given type or mapped to an APIError by status code, and is handed to
 * the completion. bodyToString renders a request body as UTF-8 text.
 */
package it.renrodex.myferrari.service.network

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Type

fun RequestBody.bodyToString(): String? {
    // Returned unchanged if writing the body throws, so the result is never null.
    var string = "did not work"
    try {
        val buffer = Buffer()
        writeTo(buffer)
        string = buffer.readUtf8()
    } catch (e: IOException) {

    }
    return string
}

fun <T : Any> evaluateStringResponse(responseString: String, responseType: Type, completion: Completion<T>) {
    try {
        val result: T = Gson().fromJson<T>(responseString, responseType)
        completion(kotlin.Result.success(result))
    }
    catch (e: JsonSyntaxException) {
        completion(kotlin.Result.failure(e))
    }
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> Call<String>.execute(responseType: Type, completion: Completion<T>) {

    // Runs asynchronously: execute returns at once, and the completion is invoked later from
    // Retrofit's callback executor.
    this.enqueue(object : Callback<String> {
        override fun onFailure(call: Call<String>, t: Throwable) {

            completion(kotlin.Result.failure(t))
        }

        // A 2xx response with a body is parsed. A 2xx without a body gets Gson's result for empty
        // input; 304, 403, 404, 409, 410 and 418 get their own errors, and any other non-2xx
        // status becomes internalError.
        override fun onResponse(call: Call<String>, response: Response<String>) {
            // Retrofit gives a body only for 2xx responses, so the listed codes always reach the
            // status checks below. For example, 404 yields notFound and 500 yields internalError.
            if (response.isSuccessful || response.code() in listOf(304, 403, 404, 409, 410, 418)) {
                (response.body())?.let { evaluateStringResponse(it, responseType, completion) } ?:
                if (response.code() in (200 .. 299)) {
                    val result: T = Gson().fromJson("", responseType)
                    completion(kotlin.Result.success(result))
                }
                else if (response.code() == 304) completion(kotlin.Result.failure(APIError.notChanged))
                else if (response.code() == 404) completion(kotlin.Result.failure(APIError.notFound))
                else if (response.code() == 403) completion(kotlin.Result.failure(APIError.forbidden))
                else if (response.code() == 409 || response.code() == 410) completion(kotlin.Result.failure(APIError.alreadyRegistered))
                else if (response.code() == 418) completion(kotlin.Result.failure(APIError.emailAlreadyExists))
                else completion(kotlin.Result.failure(APIError.badRequest))
            }
            else
                completion(kotlin.Result.failure(APIError.internalError))
        }
    })
}
