package it.renrodex.myferrari.util

import android.util.Log

/**
 * Debug log shorthand: D.d("message") or D.d("message", error).
 */
object D {
    private const val TAG = "D"

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun d(message: String, error: Throwable?) {
        Log.d(TAG, message, error)
    }
}
