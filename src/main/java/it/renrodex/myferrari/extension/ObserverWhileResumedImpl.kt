/*
 * Collects the flow with the collector only while the owner is resumed: onResume launches
 * collection in the owner's lifecycle scope and keeps the job, and onPause cancels and clears it,
 * so each resume starts collecting anew.
 */
package it.renrodex.myferrari.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow

@PublishedApi
internal class ObserverWhileResumedImpl<T>(
    lifecycleOwner: LifecycleOwner, val flow: Flow<T>, val collector: suspend (T) -> Unit
) : LifecycleFlowObserver(lifecycleOwner
) {

    override fun onPause(owner: LifecycleOwner) {
        job?.cancel()
        job = null
    }

    override fun onResume(owner: LifecycleOwner) {
        job = owner.lifecycleScope.launchWhenResumed { flow.collect { collector(it) } }
    }
}
