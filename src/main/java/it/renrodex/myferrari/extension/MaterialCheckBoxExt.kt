/*
 * Adapts the checked-change listener to a lambda that takes only the new checked state.
 */
package it.renrodex.myferrari.extension

import com.google.android.material.checkbox.MaterialCheckBox

fun MaterialCheckBox.onCheckedChanged(onChanged: (Boolean) -> Unit) {
    setOnCheckedChangeListener { _, checked -> onChanged(checked) }
}
