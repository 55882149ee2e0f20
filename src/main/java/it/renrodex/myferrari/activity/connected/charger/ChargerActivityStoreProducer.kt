/*
 * Returns the activity's view-model store when invoked, deferring the lookup to call time.
 */
package it.renrodex.myferrari.activity.connected.charger

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ChargerActivityStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
