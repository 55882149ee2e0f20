package app.extensions

import android.view.View

/** Marks a tab button chosen or not: its selected state picks its look from its drawable and colours. */
fun View.setSelectedState(selected: Boolean) {
    isSelected = selected
}
