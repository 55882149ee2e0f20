/*
 * Sets up process-wide SDK state from an Android Context. init stores the context, chains the
 * RxJava error handlers, registers a time zone receiver and starts network connection publishing,
 * in that order. Because init is synchronized on the object, concurrent callers run these steps
 * one after another. initApiService is called separately and installs the push contract and the
 * upload service.
 */
package com.syvavia.ekosdk.internal.init

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.elvivik.socialcloud.sdk.core.session.eventbus.NetworkConnectionEventPublisher
import com.elvivik.socialcloud.sdk.push.EkoPushContractWrapper
import com.syvavia.ekosdk.internal.api.http.AmityUploadService
import com.syvavia.ekosdk.internal.push.EkoPushContractImpl
import com.syvavia.ekosdk.internal.util.AppContext
import com.syvavia.ekosdk.internal.util.RxEko

import io.reactivex.plugins.RxJavaPlugins

object AmityCoreSDKInitializer {

    @Synchronized
    fun init(context: Context) {
        AppContext.init(context)
        initRxJavaPlugins()
        listenToTimeZoneChanges(context)
        initEventPublisher(context)
    }

    internal fun initApiService() {
        EkoPushContractWrapper.init(EkoPushContractImpl())
        AmityUploadService.initService()
    }

    private fun initEventPublisher(context: Context) {
        NetworkConnectionEventPublisher.initPublisher(context)
    }

    private fun initRxJavaPlugins(){
        // both RxJava 2 and RxJava 3 errors go to the previous RxJava 2 handler and are logged
        val errorHandler = RxJavaPlugins.getErrorHandler()
        // The previous RxJava 2 handler is read once, before either setter runs, so the RxJava 2
        // handler installed below delegates to the old one and not to itself.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler { originalException ->
            errorHandler?.accept(originalException)
            RxEko.LOG_ERROR_CONSUMER.accept(originalException)
        }

        RxJavaPlugins.setErrorHandler { originalException ->
            errorHandler?.accept(originalException)
            RxEko.LOG_ERROR_CONSUMER.accept(originalException)
        }
    }

    private fun listenToTimeZoneChanges(context: Context) {
        // Registering on the application context ties the receiver to the application rather than
        // to whatever shorter-lived context was passed in.
        context.applicationContext.registerReceiver(
                TimeZoneChangedReceiver(),
                IntentFilter(Intent.ACTION_TIMEZONE_CHANGED)
        )
    }
}
