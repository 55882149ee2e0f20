package it.renrodex.myferrari.extension

import android.util.Log

private const val DEFAULT_TAG = "App"

/**
 * Debug line in the system log, under tag.
 */
fun logd(message: String, tag: String = DEFAULT_TAG) {
    Log.d(tag, message)
}

/**
 * Error line in the system log, with the stack trace of error when there is one.
 */
fun loge(message: String, error: Throwable? = null, tag: String = DEFAULT_TAG) {
    Log.e(tag, message, error)
}

/**
 * Error line tagged with the class name of the receiver.
 */
fun Any.loge(message: String) {
    Log.e(TAG, message)
}

/**
 * Debug line tagged with the class name of the receiver.
 */
fun Any.logd(message: String) {
    Log.d(TAG, message)
}
