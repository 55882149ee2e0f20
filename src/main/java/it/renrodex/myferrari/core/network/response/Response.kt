/*
 * Result type with two cases: Success carries the data and Error carries the Throwable that
 * failed.
 */
package it.renrodex.myferrari.core.network.response

@Deprecated("remove and replace")
sealed class Response<T> {
    data class Success<T>(val data: T) : Response<T>()
    data class Error<T>(val error: Throwable) : Response<T>()
}
