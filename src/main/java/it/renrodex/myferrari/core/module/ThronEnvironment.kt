/*
 * Hilt qualifier tagging the Thron room's OkHttp client and Retrofit.
 */
package it.renrodex.myferrari.core.module

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ThronEnvironment()
