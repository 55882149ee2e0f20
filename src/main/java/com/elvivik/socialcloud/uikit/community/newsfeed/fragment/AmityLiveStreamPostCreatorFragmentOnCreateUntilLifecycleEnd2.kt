/*
 * An RxJava Action whose run passes the uniqueId given at construction to
 * removeCompletableRx3Disposable, the same id on every call.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

import com.syvavia.rxlifecycle.extension.removeCompletableRx3Disposable
import io.reactivex.rxjava3.functions.Action

class AmityLiveStreamPostCreatorFragmentOnCreateUntilLifecycleEnd2(
    private val uniqueId: String,
) : Action {
    override fun run() {
        removeCompletableRx3Disposable(uniqueId)
    }
}
