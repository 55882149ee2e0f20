/*
 * Wraps a list of Citizenship entries as a single items field.
 */
package it.renrodex.myferrari.model.utils

data class CitizenshipResponse(val items: List<Citizenship>)
