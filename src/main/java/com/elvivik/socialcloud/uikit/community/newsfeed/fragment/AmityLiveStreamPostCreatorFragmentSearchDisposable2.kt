/*
 * A stateless singleton factory whose every invoke returns a new, empty CompositeDisposable, never
 * a shared one.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

import io.reactivex.rxjava3.disposables.CompositeDisposable

internal object AmityLiveStreamPostCreatorFragmentSearchDisposable2 : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
