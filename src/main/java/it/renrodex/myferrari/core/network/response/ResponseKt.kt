/*
 * Helpers for branching on a Response. Each callback runs only for the matching case, and each
 * helper returns the same Response, so calls chain as onSuccess { }.onError { }.
 */
@file:JvmName("ResponseKt")

package it.renrodex.myferrari.core.network.response

// region Extension Statics
fun <T> Response<T>.isError() = this is Response.Error
fun <T> Response<T>.isSuccess() = this is Response.Success
// endregion

// region Extension Functions
fun <T> Response<T>.on(onSuccess: (data: T) -> Unit, onError: ((error: Throwable) -> Unit)? = null): Response<T> {
    when (this) {
        is Response.Success -> onSuccess(data)
        is Response.Error -> onError?.invoke(error)
    }
    return this
}

fun <T> Response<T>.onError(onError: (error: Throwable) -> Unit): Response<T> {
    if (this is Response.Error) onError(error)
    return this
}

fun <T> Response<T>.onSuccess(onSuccess: (data: T) -> Unit): Response<T> {
    if (this is Response.Success) onSuccess(data)
    return this
}
// endregion
