/*
 * Supplies ViewModel creation extras: the wrapped producer's result when one is given, otherwise
 * the activity's default creation extras.
 */
package it.renrodex.myferrari.activity.drives.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DriveListActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * The fallback applies only when no producer was passed, because a given producer's result is
     * used as it is.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
