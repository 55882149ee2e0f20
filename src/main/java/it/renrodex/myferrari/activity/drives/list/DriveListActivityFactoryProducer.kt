/*
 * Supplies the activity's default ViewModel factory on every call, for use as a lazy factory
 * source.
 */
package it.renrodex.myferrari.activity.drives.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DriveListActivityFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
