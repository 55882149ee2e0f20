/*
 * Returns the activity's default ViewModelProvider.Factory, read again each time invoke runs
 * rather than at construction.
 */
package it.renrodex.myferrari.activity.connected.settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ConnectedSettingsActivityViewModelFactoryLambda(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
