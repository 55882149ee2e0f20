package app.network2

import java.lang.reflect.Type
import retrofit2.Call

/**
 * enqueue for the registration requests, whose API methods declare an optional call of an
 * optional body; Retrofit always hands back the call.
 */
@JvmName("enqueueOptional")
@Suppress("UNCHECKED_CAST")
fun <T> Call<String?>?.enqueue(responseType: Type, completion: (Result<T>) -> Unit) =
    enqueue(this as Call<String>, responseType, completion)
