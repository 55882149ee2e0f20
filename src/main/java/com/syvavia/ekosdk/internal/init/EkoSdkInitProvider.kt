/*
 * onCreate runs core SDK initialization and only then sets a shared flag, so isInitialized reports
 * true only after init has returned.
 */
package com.syvavia.ekosdk.internal.init

import com.elvivik.socialcloud.sdk.infra.android.BaseInitProvider

import java.util.concurrent.atomic.AtomicBoolean

class EkoSdkInitProvider : BaseInitProvider() {

    companion object {
        private val isInitialized = AtomicBoolean(false)

        fun isInitialized(): Boolean {
            return isInitialized.get()
        }
    }

    override fun onCreate(): Boolean {
        AmityCoreSDKInitializer.init(context!!)
        isInitialized.set(true)
        return true
    }
}
