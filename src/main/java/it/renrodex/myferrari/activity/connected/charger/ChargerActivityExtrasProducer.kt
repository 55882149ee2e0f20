/*
 * Supplies view-model creation extras, returning the given function's result when a function is
 * present and otherwise the activity's defaults.
 */
package it.renrodex.myferrari.activity.connected.charger

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ChargerActivityExtrasProducer(private val function: Function0<CreationExtras>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras = function?.invoke() ?: activity.defaultViewModelCreationExtras
}
