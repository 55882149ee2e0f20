/*
 * Supplies CreationExtras for the activity's view models: the given provider's result when one is
 * set, else the activity's defaults.
 */
package it.renrodex.myferrari.activity.dealer.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DealerListActivityCreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras
}
