/*
 * Each call returns the activity's default ViewModel factory, so ViewModels get built the same way
 * the activity builds its own.
 */
package it.renrodex.myferrari.activity.connected.parameters

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class ConnectedParametersFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
