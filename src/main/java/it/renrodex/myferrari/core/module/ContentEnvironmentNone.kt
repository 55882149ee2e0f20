/*
 * Injection qualifier, kept in class files but hidden from runtime reflection.
 */
package it.renrodex.myferrari.core.module

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ContentEnvironmentNone
