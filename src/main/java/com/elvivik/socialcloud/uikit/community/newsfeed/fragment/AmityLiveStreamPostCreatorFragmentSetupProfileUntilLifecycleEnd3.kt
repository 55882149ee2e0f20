/*
 * An RxJava Action that, on each run, calls removeCompletableRx3Disposable with the uniqueId it
 * was constructed with.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

import com.syvavia.rxlifecycle.extension.removeCompletableRx3Disposable
import io.reactivex.rxjava3.functions.Action

class AmityLiveStreamPostCreatorFragmentSetupProfileUntilLifecycleEnd3(
    private val uniqueId: String,
) : Action {
    override fun run() {
        removeCompletableRx3Disposable(uniqueId)
    }
}
