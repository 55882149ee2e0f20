/*
 * Treats an id of zero as marking a placeholder configuration.
 */
package it.renrodex.myferrari.model.configurations

fun Configuration.isPlaceholder(): Boolean = id == 0L
