package com.elvivik.socialcloud.uikit.common.linkpreview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A text post's link preview card. No code of the tree hands it a link, so it holds nothing and
 * stays out of sight (gone) under the post's text.
 */
class AmityPreviewLinkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        visibility = GONE
    }
}
