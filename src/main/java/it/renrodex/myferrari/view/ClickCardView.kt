package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.cardview.widget.CardView

/**
 * A card that is one touch target: clickable and focusable, with the theme's press ripple drawn
 * over its content.
 */
class ClickCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CardView(context, attrs) {

    init {
        isClickable = true
        isFocusable = true
        val value = TypedValue()
        if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
            foreground = context.getDrawable(value.resourceId)
        }
    }
}
