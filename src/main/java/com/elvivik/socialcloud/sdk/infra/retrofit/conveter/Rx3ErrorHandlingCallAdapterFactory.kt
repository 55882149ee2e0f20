/*
 * Wraps Retrofit's stock RxJava3 call adapter factory. Any error from a Single, Observable or
 * Completable call is re-emitted as an AmityException from AmityException.fromThrowable. get asks
 * the stock factory for an adapter and wraps it. The wrapper adapts each call with that adapter,
 * then attaches the error mapping.
 */
package com.elvivik.socialcloud.sdk.infra.retrofit.conveter

import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

class Rx3ErrorHandlingCallAdapterFactory private constructor() : CallAdapter.Factory() {
    /**
     * The stock factory decides which return types are supported and builds the adapters that run
     * the call.
     */
    private val original = RxJava3CallAdapterFactory.create()
    class RxCallAdapterWrapper<R>(
        private val wrapped: CallAdapter<R, *>
    ) : CallAdapter<R, Any> {

        override fun responseType(): Type = wrapped.responseType()

        override fun adapt(call: Call<R>): Any {
            val result = wrapped.adapt(call)
            // Map any stream error into an AmityException
            return when (result) {
                is Single<*> -> result.onErrorResumeNext { throwable: Throwable ->
                    Single.error(AmityException.fromThrowable(throwable))
                }
                is Observable<*> -> result.onErrorResumeNext { throwable: Throwable ->
                    Observable.error(AmityException.fromThrowable(throwable))
                }
                is Completable -> result.onErrorResumeNext { throwable: Throwable ->
                    Completable.error(AmityException.fromThrowable(throwable))
                }
                else -> result
            }

        }

    }

    companion object {
        fun create(): CallAdapter.Factory {
            return Rx3ErrorHandlingCallAdapterFactory()
        }
    }


    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null tells Retrofit this type is unsupported, so it tries the next registered
        // factory.
        val adapter = original.get(returnType, annotations, retrofit) ?: return null
        return RxCallAdapterWrapper(adapter)
    }
}
