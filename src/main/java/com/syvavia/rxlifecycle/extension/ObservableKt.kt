/*
 * Lets an RxJava 1 Observable end at a lifecycle event by converting it to an RxJava 2 Flowable,
 * binding it there and converting it back.
 */
package com.syvavia.rxlifecycle.extension

import android.view.View
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.Flowable
import rx.Observable

inline fun <reified E, T> Observable<T>.untilLifecycleEnd(
        lifecycleProvider: LifecycleProvider<E>,
        uniqueId: String? = null
): Observable<T> {
    // Binding and the hooks below are applied to the RxJava 2 Flowable, so the Observable is
    // converted first.
    var flowable: Flowable<T> = RxJavaInterop.toV2Flowable(this)
    // Bind to the terminal event matching the provider's event type
    when (E::class) {
        ActivityEvent::class -> flowable = flowable.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY)
        FragmentEvent::class -> flowable = flowable.bindUntilEvent(lifecycleProvider, FragmentEvent.DESTROY)
        ViewEvent::class -> flowable = flowable.bindUntilEvent(lifecycleProvider, ViewEvent.DETACH)
    }
    return RxJavaInterop.toV1Observable(
            flowable
                    .doOnSubscribe(uniqueId.onSubscribeAction)
                    .doOnCancel(uniqueId.onCancelAction)
                    .doOnTerminate(uniqueId.onTerminateAction)
    )
}

/**
 * The View overload wraps the Flowable extension that takes the view and uniqueId in the same
 * two-way conversion.
 */
fun <T> Observable<T>.untilLifecycleEnd(
        view: View,
        uniqueId: String? = null
): Observable<T> = RxJavaInterop.toV1Observable(
        RxJavaInterop.toV2Flowable(this).untilLifecycleEnd(view, uniqueId)
)
