/*
 * Injection qualifier that picks one binding among several of the same type.
 */
package it.renrodex.myferrari.core.module

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GeneralEnvironmentAnonymous
