package com.elvivik.socialcloud.sdk.api.core

import io.reactivex.rxjava3.core.Completable

/**
 * Entry point of the community SDK for what the app does outside the community screens: this
 * device's push registration for the community and the community log-out. The community part
 * completes it (its sign-in and the calls to the community server).
 */
object AmityCoreClient {

    /** Whether this device receives the community's pushes. */
    @Volatile
    var isPushRegistered: Boolean = false
        private set

    /** Registers this device for the community's pushes; runs when subscribed. */
    fun registerPushNotification(): Completable = Completable.fromAction { isPushRegistered = true }

    /** Stops the community's pushes on this device; runs when subscribed. */
    fun unregisterPushNotification(): Completable = Completable.fromAction { isPushRegistered = false }

    /** Ends the community session at once (no more pushes for it); the Completable is already done. */
    fun logout(): Completable {
        isPushRegistered = false
        return Completable.complete()
    }
}
