/*
 * Returns the given extras producer's result when it is present, otherwise the activity's default
 * view model CreationExtras.
 */
package it.renrodex.myferrari.activity.connected.settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ConnectedSettingsActivityCreationExtrasLambda(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
