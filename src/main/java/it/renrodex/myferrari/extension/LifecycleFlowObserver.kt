/*
 * An abstract observer that also registers on lifecycleOwner's lifecycle once a lifecycle delivers
 * onCreate, and removes itself from it on onDestroy. The job field starts null and is not set
 * here.
 */
package it.renrodex.myferrari.extension

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

abstract class LifecycleFlowObserver(private val lifecycleOwner: LifecycleOwner): DefaultLifecycleObserver {
    var job: Job? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        lifecycleOwner.lifecycle.removeObserver(this)
    }
}
