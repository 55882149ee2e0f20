/*
 * Lets a receiver register or unregister itself with a given context, with the receiver as the
 * caller.
 */
package it.renrodex.myferrari.extension

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

fun BroadcastReceiver.register(context: Context, filter: IntentFilter) {
    context.registerReceiver(this, filter)
}

fun BroadcastReceiver.unregister(context: Context) {
    context.unregisterReceiver(this)
}
