/*
 * Qualifier annotation separating this binding from others of its type.
 */
package it.renrodex.myferrari.compose.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
