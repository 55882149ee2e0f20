/*
 * Hides the keyboard for a fragment, and does nothing if its view or activity is missing.
 */
package it.renrodex.myferrari.extension

import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
    val view = view ?: return
    val activity = activity ?: return
    activity.hideKeyboard(view)
}
