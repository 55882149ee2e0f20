/*
 * Collects the flow with the collector only between start and stop: onStart launches collection in
 * the owner's lifecycle scope and keeps the job, and onStop cancels and clears it, so each restart
 * begins a fresh collection.
 */
package it.renrodex.myferrari.extension

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow

@PublishedApi
internal class ObserverWhileStartedImpl<T>(
    lifecycleOwner: LifecycleOwner, val flow: Flow<T>, val collector: suspend (T) -> Unit
) : LifecycleFlowObserver(lifecycleOwner
), DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        // Runs the interface's default handling before the new collecting job is launched.
        super<DefaultLifecycleObserver>.onStart(owner)
        job = owner.lifecycleScope.launchWhenStarted { flow.collect { collector(it) } }
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
        job?.cancel()
        job = null
    }
}
