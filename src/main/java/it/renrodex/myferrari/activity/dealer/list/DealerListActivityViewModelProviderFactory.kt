/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked.
 */
package it.renrodex.myferrari.activity.dealer.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DealerListActivityViewModelProviderFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
