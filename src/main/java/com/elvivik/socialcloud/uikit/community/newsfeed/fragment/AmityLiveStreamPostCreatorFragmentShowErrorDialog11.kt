/*
 * No-argument callback that cancels the captured dialog each time it is invoked.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

import android.content.DialogInterface

internal class AmityLiveStreamPostCreatorFragmentShowErrorDialog11(
    private val dialog: DialogInterface,
) : () -> Unit {
    override fun invoke() {
        dialog.cancel()
    }
}
