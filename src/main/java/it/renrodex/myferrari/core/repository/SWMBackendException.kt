package it.renrodex.myferrari.core.repository

import com.google.gson.JsonParser
import retrofit2.HttpException

/**
 * An error answered by the backend: the HTTP code and the message it sent.
 */
class SWMBackendException(val code: Int, message: String) : Exception(message)

/**
 * An HttpException becomes a SWMBackendException with the "message" of the JSON error body (the
 * HTTP status text when there is none); any other exception is returned as it is.
 */
fun Exception.asSWMBackendException(): Exception {
    if (this !is HttpException) return this
    val errorBody = try {
        response()?.errorBody()?.string()
    } catch (e: Exception) {
        null
    }
    val backendMessage = try {
        errorBody?.let { JsonParser.parseString(it).asJsonObject.get("message")?.asString }
    } catch (e: Exception) {
        null
    }
    return SWMBackendException(code(), backendMessage ?: message())
}
