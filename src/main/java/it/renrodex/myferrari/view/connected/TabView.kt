/*
 * Draws one tab of the connected section. setup fills the icon, the title and an alert marker, and
 * bindSelectedColor switches the icon tint and title color between text_color when selected and
 * subtitle_medium_color otherwise.
 */
package it.renrodex.myferrari.view.connected

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.CcViewTabBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.util.getColorValue

class TabView : ConstraintLayout {

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    val viewBinding = CcViewTabBinding.inflate(context.getInflater(), this)

    /**
     * Tints whatever drawable img holds at the time of the call, so call it after setup has set
     * the icon.
     */
    fun bindSelectedColor(isSelected: Boolean) {
        DrawableCompat.setTint(
            DrawableCompat.wrap(viewBinding.img.drawable),
            ContextCompat.getColor(
                context,
                if (isSelected) R.color.text_color else R.color.subtitle_medium_color
            )
        )

        viewBinding.title.setTextColor(
            if (isSelected) getColorValue(R.color.text_color)
            else getColorValue(R.color.subtitle_medium_color)
        )
    }

    fun setup(item: ConnectedTabItem, alert: Boolean) {
        viewBinding.img.setImageDrawable(item.icon)
        viewBinding.title.text = item.title
        // Uses GONE rather than INVISIBLE, so a hidden marker takes no space in the layout.
        viewBinding.alert.visibility = if (alert) View.VISIBLE else View.GONE
    }
}
