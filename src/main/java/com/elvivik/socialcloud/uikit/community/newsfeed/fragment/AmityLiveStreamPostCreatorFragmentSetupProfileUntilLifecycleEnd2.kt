/*
 * Adapts removeCompletableRx3Disposable into an RxJava Action bound to one uniqueId.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

import com.syvavia.rxlifecycle.extension.removeCompletableRx3Disposable
import io.reactivex.rxjava3.functions.Action

class AmityLiveStreamPostCreatorFragmentSetupProfileUntilLifecycleEnd2(
    private val uniqueId: String,
) : Action {
    override fun run() {
        // The id is fixed at construction, so every run passes the same value.
        removeCompletableRx3Disposable(uniqueId)
    }
}
