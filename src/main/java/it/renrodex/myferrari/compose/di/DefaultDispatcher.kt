/*
 * Qualifier annotation for telling apart injected bindings of the same type.
 */
package it.renrodex.myferrari.compose.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class DefaultDispatcher
