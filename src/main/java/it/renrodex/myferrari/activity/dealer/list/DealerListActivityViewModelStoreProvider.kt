/*
 * Returns the activity's own ViewModelStore, scoping view models to that activity.
 */
package it.renrodex.myferrari.activity.dealer.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DealerListActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
