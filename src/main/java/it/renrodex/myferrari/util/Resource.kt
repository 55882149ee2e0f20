package it.renrodex.myferrari.util

import android.content.Context
import it.renrodex.myferrari.R

/**
 * Loading and Error may carry earlier data; only Error sets message.
 */
sealed class Resource<T>(
    val data: T? = null,
    val message: String? = null
) {
    class Success<T>(data: T) : Resource<T>(data)
    class Loading<T>(data: T? = null) : Resource<T>(data)
    class Error<T>(message: String, data: T? = null) : Resource<T>(data, message)

    /** The same outcome with the data of a success turned by transform. */
    fun <R> map(transform: (T) -> R): Resource<R> = when (this) {
        is Success -> Success(transform(data as T))
        is Loading -> Loading()
        is Error -> Error(message.orEmpty())
    }

    fun onSuccess(action: (T) -> Unit): Resource<T> = apply { if (this is Success) action(data as T) }

    fun onError(action: (String) -> Unit): Resource<T> = apply { if (this is Error) action(message.orEmpty()) }

    /** The data and the error message, as `val (data, error) = resource` reads them. */
    operator fun component1(): T? = data

    operator fun component2(): String? = message

    /** Whether the outcome is still to come, or a success. */
    val loading: Boolean get() = this is Loading
    val success: Boolean get() = this is Success

    /** The generic error text, for an error that carries no message of its own. */
    fun getErrorMessage(): String = getStringValue(R.string.generic_apiError)

    /** What to tell the user of an error: its message, or the generic one when it has none. */
    fun errorString(context: Context): String =
        message?.takeIf { it.isNotBlank() } ?: context.getString(R.string.generic_apiError)
}
