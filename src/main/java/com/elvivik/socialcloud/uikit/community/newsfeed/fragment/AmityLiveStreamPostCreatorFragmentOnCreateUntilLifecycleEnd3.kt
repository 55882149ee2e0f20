/*
 * Wraps one removeCompletableRx3Disposable call as an RxJava Action that Rx operators can accept.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

import com.syvavia.rxlifecycle.extension.removeCompletableRx3Disposable
import io.reactivex.rxjava3.functions.Action

class AmityLiveStreamPostCreatorFragmentOnCreateUntilLifecycleEnd3(
    private val uniqueId: String,
) : Action {
    override fun run() {
        // Uses the id captured at construction, so repeated runs pass the same value.
        removeCompletableRx3Disposable(uniqueId)
    }
}
