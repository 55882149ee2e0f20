/*
 * Returns the activity's ViewModelStore on each invoke, so view models are held by the activity.
 */
package it.renrodex.myferrari.activity.connected.settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ConnectedSettingsActivityViewModelStoreLambda(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
