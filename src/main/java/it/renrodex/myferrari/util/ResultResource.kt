package it.renrodex.myferrari.util

/** A repository result as the view models' streams hold it: the data, or the failure's message. */
fun <T> Result<T>.resource(): Resource<T> = fold(
    onSuccess = { Resource.Success(it) },
    onFailure = { Resource.Error(it.message.orEmpty()) }
)
