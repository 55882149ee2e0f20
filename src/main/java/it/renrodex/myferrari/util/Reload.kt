/*
 * Stamped with time since boot, so instances made at different moments compare unequal.
 */
package it.renrodex.myferrari.util

import android.os.SystemClock

data class Reload(val ts: Long = SystemClock.elapsedRealtime())
