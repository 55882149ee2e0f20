/*
 * An RxJava Action holding one uniqueId and passing it to removeCompletableRx3Disposable whenever
 * run is called, without any other work.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

import com.syvavia.rxlifecycle.extension.removeCompletableRx3Disposable
import io.reactivex.rxjava3.functions.Action

class AmityLiveStreamPostCreatorFragmentStartStreamingUntilLifecycleEnd3(
    private val uniqueId: String,
) : Action {
    override fun run() {
        removeCompletableRx3Disposable(uniqueId)
    }
}
