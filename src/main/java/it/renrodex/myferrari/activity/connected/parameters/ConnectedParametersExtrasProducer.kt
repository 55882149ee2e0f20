/*
 * Gives ViewModel creation extras, using the supplied producer first and the activity's default
 * extras when it is absent or returns null.
 */
package it.renrodex.myferrari.activity.connected.parameters

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class ConnectedParametersExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
