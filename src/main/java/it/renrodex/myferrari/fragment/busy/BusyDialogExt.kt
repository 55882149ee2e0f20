/*
 * Shows and hides one BusyDialog tagged "busy_dialog", using the activity's support fragment
 * manager or the fragment's parent fragment manager. Each show call first runs the matching hide,
 * then, if the manager isn't destroyed, adds the new dialog as a lifecycle observer before showing
 * it.
 */
@file:JvmName("BusyDialogKt")

package it.renrodex.myferrari.fragment.busy

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import it.renrodex.myferrari.util.D

fun AppCompatActivity.showLoading() {
    hideLoading()

    if (!supportFragmentManager.isDestroyed) {
        val busy = BusyDialog()
        lifecycle.addObserver(busy)
        busy.show(supportFragmentManager, "busy_dialog")
    }
}

fun AppCompatActivity.hideLoading() {
    // Any Exception from the lookup or the dismissal is caught here, so hiding never throws one to
    // the caller.
    try {
        if (!supportFragmentManager.isDestroyed) {
            (supportFragmentManager.findFragmentByTag("busy_dialog") as? BusyDialog)?.dismiss()
        }
    } catch (e: Exception) {
        D.d("AppCompatActivity.hideLoading", e)
    }
}

fun Fragment.showLoading() {
    hideLoading()

    if (!parentFragmentManager.isDestroyed) {
        val busy = BusyDialog()
        lifecycle.addObserver(busy)
        busy.show(parentFragmentManager, "busy_dialog")
    }
}

fun Fragment.hideLoading() {
    try {
        if (!parentFragmentManager.isDestroyed) {
            (parentFragmentManager.findFragmentByTag("busy_dialog") as? BusyDialog)?.dismiss()
        }
    } catch (e: Exception) {
        D.d("Fragment.hideLoading", e)
    }
}
