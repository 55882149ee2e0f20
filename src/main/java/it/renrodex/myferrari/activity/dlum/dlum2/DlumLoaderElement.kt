/*
 * Holds a title and body text pair, compared by value.
 */
package it.renrodex.myferrari.activity.dlum.dlum2

data class DlumLoaderElement(
    val title : String,
    val body : String
)
