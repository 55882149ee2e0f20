/*
 * Extension helpers: d discards its arguments, and the other two build or extend an IntentFilter
 * from a broadcast's action.
 */
package it.renrodex.myferrari.activity.connected.charger.base

import android.content.IntentFilter

import it.renrodex.myferrari.service.charger.ChargerService

fun ChargerBaseActivity.Companion.d(msg: String, t: Throwable? = null) {
    // Intentionally a no-op.
}

fun ChargerService.Broadcast.filter(): IntentFilter {
    return IntentFilter(action)
}

/**
 * Mutates and returns the receiver, so calls can chain to let one filter match several broadcasts.
 */
fun IntentFilter.action(broadcast: ChargerService.Broadcast): IntentFilter {
    addAction(broadcast.action)
    return this
}
