/*
 * Injection qualifier with binary retention, used to tell same-typed bindings apart.
 */
package it.renrodex.myferrari.core.module

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GeneralEnvironmentLogged
