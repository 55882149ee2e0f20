package app.network2

import java.lang.reflect.Type
import retrofit2.Call

/**
 * enqueue for the registration requests, whose API methods declare an optional call of an
 * optional body (Retrofit always hands back the call); they cast the parsed value themselves.
 */
@JvmName("enqueueOptional")
@Suppress("UNCHECKED_CAST")
fun Call<String?>?.enqueue(responseType: Type, completion: (Result<Any?>) -> Unit) =
    enqueue(this as Call<String>, responseType, completion)
