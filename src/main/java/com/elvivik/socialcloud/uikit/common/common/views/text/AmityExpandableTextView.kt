package com.elvivik.socialcloud.uikit.common.common.views.text

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A post's or comment's text, shown in its first lines with an ellipsis; a tap shows it whole,
 * another tap folds it again.
 */
class AmityExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var isExpanded = false
        set(value) {
            field = value
            maxLines = if (value) Int.MAX_VALUE else COLLAPSED_LINES
        }

    init {
        ellipsize = TextUtils.TruncateAt.END
        isExpanded = false
        setOnClickListener { isExpanded = !isExpanded }
    }

    private companion object {
        const val COLLAPSED_LINES = 4
    }
}
