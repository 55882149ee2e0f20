/*
 * Encodes a bitmap as JPEG bytes, at full quality unless a lower quality is passed.
 */
package it.renrodex.myferrari.extension

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream

fun Bitmap.byteArray(quality: Int = 100): ByteArray {
    val stream = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, quality, stream)
    return stream.toByteArray()
}
