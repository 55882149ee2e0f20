package it.renrodex.myferrari.extension

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/** The text without any whitespace, e.g. "SF 90" gives "SF90". */
fun String.unSpace(): String = filterNot { it.isWhitespace() }

/** True for a non-empty text made of whitespace only. */
fun String.onlySpaces(): Boolean = isNotEmpty() && isBlank()

/** "CarViewModel" gives "car_view_model". */
fun String.camelToSnake(): String =
    replace(Regex("(?<=[a-z0-9])(?=[A-Z])"), "_").lowercase()

/**
 * Decodes a base64 image (a "data:...;base64," prefix is allowed); null when it is no image.
 */
fun String.base64ToBitmap(): Bitmap? = try {
    val bytes = Base64.decode(substringAfter("base64,"), Base64.DEFAULT)
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
} catch (e: IllegalArgumentException) {
    null
}

@JvmName("base64ToBitmapOf")
fun base64ToBitmap(base64: String): Bitmap? = base64.base64ToBitmap()
