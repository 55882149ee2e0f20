/*
 * No-argument callback that simply forwards each invocation to the given fragment's
 * openImagePicker.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

internal class AmityLiveStreamPostCreatorFragmentSetupView61(
    private val fragment: AmityLiveStreamPostCreatorFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.openImagePicker()
    }
}
