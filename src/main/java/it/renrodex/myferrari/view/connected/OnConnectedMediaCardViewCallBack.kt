/*
 * Single-method click callback, so Kotlin callers can pass a lambda.
 */
package it.renrodex.myferrari.view.connected

fun interface OnConnectedMediaCardViewCallBack {
    fun onMediaCardClick()
}
