/*
 * Drops taps that arrive within interval milliseconds of the last tap it passed on.
 */
package it.renrodex.myferrari.extension

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private val interval: Int = 400, private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0
    override fun onClick(v: View) {
        // With interval 400, a tap 250 ms after the last accepted one returns here, and rejected
        // taps leave lastClickTime unchanged.
        if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeClick.invoke(v)
    }


}
