/*
 * Callback with a single parameterless notification that a radio value changed.
 */
package it.renrodex.myferrari.view

interface RadioValueChange {
    fun onValueChange()
}
