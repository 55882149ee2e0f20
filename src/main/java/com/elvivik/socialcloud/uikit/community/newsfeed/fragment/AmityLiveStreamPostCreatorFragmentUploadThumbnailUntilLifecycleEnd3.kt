/*
 * An RxJava Action that stores one uniqueId and, every time run is invoked, passes it to
 * removeCompletableRx3Disposable and does nothing else.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

import com.syvavia.rxlifecycle.extension.removeCompletableRx3Disposable
import io.reactivex.rxjava3.functions.Action

class AmityLiveStreamPostCreatorFragmentUploadThumbnailUntilLifecycleEnd3(
    private val uniqueId: String,
) : Action {
    override fun run() {
        removeCompletableRx3Disposable(uniqueId)
    }
}
