/*
 * Contract for reacting when an empty-state button gets pressed.
 */
package it.renrodex.myferrari.view

interface EmptyStateCallBack {
    fun buttonPressed()
}
