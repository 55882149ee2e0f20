/*
 * Qualifier annotation that selects among same-typed injected bindings. It is kept in the class
 * file but not visible to reflection.
 */
package it.renrodex.myferrari.core.annotation

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class ApplicationScope
