package com.elvivik.socialcloud.uikit.common.components

import android.content.res.ColorStateList
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.widget.CompoundButtonCompat
import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade

/**
 * The UI kit's binding adapters its data bindings call: a check box tinted with one colour unchecked and another
 * checked, each in its shade.
 */
fun setCheckboxSelectorColor(
    view: CompoundButton,
    color: Int?,
    colorShade: AmityColorShade?,
    checkedColor: Int?,
    checkedColorShade: AmityColorShade?,
) {
    val unchecked = (colorShade ?: AmityColorShade.DEFAULT).of(color ?: view.currentTextColor)
    val checked = (checkedColorShade ?: AmityColorShade.DEFAULT).of(checkedColor ?: unchecked)
    val states = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(checked, unchecked),
    )
    CompoundButtonCompat.setButtonTintList(view, states)
    view.setTextColor(states)
}

/** The text (and hint) colour turned to its shade. */
fun setTextColor(view: TextView, colorShade: AmityColorShade?, hintColorShade: AmityColorShade?) {
    colorShade?.let { view.setTextColor(it.of(view.currentTextColor)) }
    hintColorShade?.let { view.setHintTextColor(it.of(view.currentHintTextColor)) }
}
