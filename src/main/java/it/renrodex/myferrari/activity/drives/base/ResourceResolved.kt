package it.renrodex.myferrari.activity.drives.base

import it.renrodex.myferrari.util.Resource

/**
 * Hands a finished request on: its data to onSuccess, its failure to onError; a request still
 * loading calls neither.
 */
fun <T> Resource<T>.onResolved(onSuccess: (T) -> Unit, onError: (Throwable?) -> Unit) {
    when (this) {
        is Resource.Success -> data?.let(onSuccess) ?: onError(null)
        is Resource.Error -> onError(Exception(message))
        is Resource.Loading -> Unit
    }
}
