/*
 * Hides the soft keyboard through a view's window token, or force-shows it for a given view.
 */
package it.renrodex.myferrari.extension

import android.view.View
import android.view.inputmethod.InputMethodManager

fun InputMethodManager.hideKeyboard(view: View) {
    hideSoftInputFromWindow(view.windowToken, 0)
}

fun InputMethodManager.showKeyboard(view: View) {
    showSoftInput(view, InputMethodManager.SHOW_FORCED)
}
