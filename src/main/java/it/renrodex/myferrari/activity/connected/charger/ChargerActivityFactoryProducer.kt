/*
 * Returns the activity's default view-model factory when invoked, so the factory is read at call
 * time rather than at construction.
 */
package it.renrodex.myferrari.activity.connected.charger

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ChargerActivityFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
