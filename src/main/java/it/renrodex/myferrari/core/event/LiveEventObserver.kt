/*
 * Observer that unwraps each LiveEvent and calls onEvent only on the first delivery that consumes
 * it.
 */
package it.renrodex.myferrari.core.event

import androidx.lifecycle.Observer

class LiveEventObserver<T>(
    private val onEvent: (T) -> Unit
) : Observer<LiveEvent<out T>> {

    override fun onChanged(value: LiveEvent<out T>) {
        value.consume()?.let(onEvent)
    }
}
