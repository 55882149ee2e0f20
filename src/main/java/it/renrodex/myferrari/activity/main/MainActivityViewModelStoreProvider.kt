/*
 * Returns the activity's ViewModelStore on each call, so it can be passed wherever a
 * store-producing lambda is expected.
 */
package it.renrodex.myferrari.activity.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityViewModelStoreProvider(
    private val activity: ComponentActivity
): () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
