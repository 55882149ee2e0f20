package it.renrodex.myferrari.service.network

/** Receives the outcome of a request: the parsed value or the failure. */
typealias Completion<T> = (Result<T>) -> Unit
