package it.renrodex.myferrari.di

import javax.inject.Qualifier

/**
 * Qualifier that separates this binding from others of the same type.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
