/*
 * Extension helpers that pass error reports and browser opening from a fragment to its host
 * activity, but only when that activity is a BaseActivity; otherwise each call does nothing.
 */
package it.renrodex.myferrari.fragment

import it.renrodex.myferrari.activity.BaseActivity
import it.renrodex.myferrari.activity.onError
import it.renrodex.myferrari.activity.openBrowser

fun BaseFragment.onError(e: Throwable? = null) {
    // Passes the Throwable's localized message, so a null e reaches the activity as a null
    // message.
    if (requireActivity() is BaseActivity)
        (requireActivity() as BaseActivity).onError(e?.localizedMessage)
}

fun BaseFragment.onError(message: String = "") {
    if (requireActivity() is BaseActivity)
        (requireActivity() as BaseActivity).onError(message)
}

fun BaseFragment.openBrowser(
    url: String,
    requireSSO: Boolean = false
) {
    if (requireActivity() is BaseActivity)
        (requireActivity() as BaseActivity).openBrowser(url, requireSSO)
}
