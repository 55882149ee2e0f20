/*
 * Returns the activity's ViewModelStore, so ViewModels obtained through it live as long as that
 * activity.
 */
package it.renrodex.myferrari.activity.connected.parameters

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class ConnectedParametersStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
