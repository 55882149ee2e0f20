/*
 * Packages a removeCompletableRx3Disposable call as an RxJava Action keyed by one uniqueId.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

import com.syvavia.rxlifecycle.extension.removeCompletableRx3Disposable
import io.reactivex.rxjava3.functions.Action

class AmityLiveStreamPostCreatorFragmentStartStreamingUntilLifecycleEnd2(
    private val uniqueId: String,
) : Action {
    override fun run() {
        // Runs with the id captured at construction, so repeated runs always pass that same id.
        removeCompletableRx3Disposable(uniqueId)
    }
}
