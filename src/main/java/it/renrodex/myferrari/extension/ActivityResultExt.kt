/*
 * Gets a byte array from the Uri in an activity result, or null when the result has no intent or
 * Uri.
 */
package it.renrodex.myferrari.extension

import androidx.activity.result.ActivityResult

fun ActivityResult.byteArray(): ByteArray? = data?.data?.toByteArray()
