/*
 * Turns a removeCompletableRx3Disposable call into an RxJava Action tied to a single uniqueId.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

import com.syvavia.rxlifecycle.extension.removeCompletableRx3Disposable
import io.reactivex.rxjava3.functions.Action

class AmityLiveStreamPostCreatorFragmentUploadThumbnailUntilLifecycleEnd2(
    private val uniqueId: String,
) : Action {
    override fun run() {
        // No other state is held, so each run repeats the call with the same id.
        removeCompletableRx3Disposable(uniqueId)
    }
}
