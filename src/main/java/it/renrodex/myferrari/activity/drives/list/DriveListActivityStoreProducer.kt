/*
 * Returns the activity's own ViewModelStore on each call, so ViewModels are scoped to that
 * activity.
 */
package it.renrodex.myferrari.activity.drives.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DriveListActivityStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
