/*
 * Merges several LiveData sources into one MediatorLiveData, and adapts a Response LiveData to
 * success and failure callbacks. In each combine, every source gets its own addSource callback.
 * That callback reruns block with the fresh value of the source that changed and the current
 * values of the others. So the result emits on any single change, with null standing for a source
 * that holds no value yet. The mediator only listens to its sources while it has an active
 * observer of its own.
 */
package it.renrodex.myferrari.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import it.renrodex.myferrari.core.network.response.Response
import unnamed.ResponseCallback

/**
 * Do not pass the same LiveData twice, because MediatorLiveData.addSource rejects one source
 * registered with two different observers.
 */
fun <T, K, R> LiveData<T>.combine(liveData: LiveData<K>, block: (A: T?, B: K?) -> R?): LiveData<R> {
    return MediatorLiveData<R>().also { result ->
        result.addSource(this) { result.value = block(it, liveData.value) }
        result.addSource(liveData) { result.value = block(this.value, it) }
    }
}

/**
 * Unlike combine, block runs only once the other source holds a non-null value, so nothing is
 * emitted until both sources have been set.
 */
fun <T, K, R> LiveData<T>.combineNotNull(liveData: LiveData<K>, block: (A: T, B: K) -> R): LiveData<R> {
    return MediatorLiveData<R>().also { result ->
        result.addSource(this) { a ->
            liveData.value?.let { b -> result.value = block(a, b) }
        }
        result.addSource(liveData) { b ->
            this.value?.let { a -> result.value = block(a, b) }
        }
    }
}

fun <T, V, K, R> LiveData<T>.combine(liveData1: LiveData<V>, liveData2: LiveData<K>, block: (T?, V?, K?) -> R?): LiveData<R> {
    return MediatorLiveData<R>().also { result ->
        result.addSource(this) { result.value = block(it, liveData1.value, liveData2.value) }
        result.addSource(liveData1) { result.value = block(this.value, it, liveData2.value) }
        result.addSource(liveData2) { result.value = block(this.value, liveData1.value, it) }
    }
}

fun <A, B, C, D, R> LiveData<A>.combine(liveData1: LiveData<B>, liveData2: LiveData<C>, liveData3: LiveData<D>, block: (A?, B?, C?, D?) -> R?): LiveData<R> {
    return MediatorLiveData<R>().also { result ->
        result.addSource(this) { result.value = block(it, liveData1.value, liveData2.value, liveData3.value) }
        result.addSource(liveData1) { result.value = block(this.value, it, liveData2.value, liveData3.value) }
        result.addSource(liveData2) { result.value = block(this.value, liveData1.value, it, liveData3.value) }
        result.addSource(liveData3) { result.value = block(this.value, liveData1.value, liveData2.value, it) }
    }
}

fun <A, B, C, D, E, R> LiveData<A>.combine(liveData1: LiveData<B>, liveData2: LiveData<C>, liveData3: LiveData<D>, liveData4: LiveData<E>, block: (A?, B?, C?, D?, E?) -> R?): LiveData<R> {
    return MediatorLiveData<R>().also { result ->
        result.addSource(this) { result.value = block(it, liveData1.value, liveData2.value, liveData3.value, liveData4.value) }
        result.addSource(liveData1) { result.value = block(this.value, it, liveData2.value, liveData3.value, liveData4.value) }
        result.addSource(liveData2) { result.value = block(this.value, liveData1.value, it, liveData3.value, liveData4.value) }
        result.addSource(liveData3) { result.value = block(this.value, liveData1.value, liveData2.value, it, liveData4.value) }
        result.addSource(liveData4) { result.value = block(this.value, liveData1.value, liveData2.value, liveData3.value, it) }
    }
}

/**
 * Registers a ResponseCallback built from both lambdas as the observer, and onFailure stays null
 * unless it is given.
 */
fun <R> LiveData<Response<R>>.observe(owner: LifecycleOwner, onSuccess: (R) -> Unit, onFailure: ((Throwable) -> Unit)? = null) {
    return observe(owner, ResponseCallback(onSuccess, onFailure))
}
