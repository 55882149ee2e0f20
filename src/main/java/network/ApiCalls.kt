package network

import java.lang.reflect.Type
import retrofit2.Call

/**
 * Sends the call and hands completion the body parsed into responseType, or the failure
 * (see app.network2.enqueue).
 */
fun <T> Call<String>.enqueue(responseType: Type, completion: (Result<T>) -> Unit) =
    app.network2.enqueue(this, responseType, completion)

/**
 * The same for callers that leave the result untyped and cast the value they get, as the type
 * responseType names.
 */
@JvmName("enqueueUntyped")
fun Call<String>.enqueue(responseType: Type, completion: (Result<Any?>) -> Unit) =
    app.network2.enqueue(this, responseType, completion)

/** The same with the call as the first argument, for the requests that call it so. */
@Suppress("UNCHECKED_CAST")
@JvmName("enqueueCall")
fun <T> enqueue(call: Call<out String?>, responseType: Type, completion: (Result<T>) -> Unit) =
    app.network2.enqueue(call as Call<String>, responseType, completion)

/** The same parse as app.network2.parseJson, called on the body (see app.network2.parseJson). */
fun <T> String.parseJson(responseType: Type, completion: (Result<T>) -> Unit) =
    app.network2.parseJson(this, responseType, completion)
