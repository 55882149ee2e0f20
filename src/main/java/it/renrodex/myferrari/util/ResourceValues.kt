/*
 * Each function delegates to the matching property and adds nothing of its own, so any caching, or
 * any failure on a bad id, comes from the property.
 */
package it.renrodex.myferrari.util

import android.graphics.drawable.Drawable
import android.text.Spanned
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

// Call forms of the resource properties of ResourceUtilityKt: getStringValue(id) and
// id.getStringValue() read the same value as id.stringValue.

fun getStringValue(@StringRes id: Int): String = id.stringValue

/**
 * Without its own JVM name, this extension would compile to the same static method taking an int
 * as getStringValue(Int) above. colorValueOf, drawableOf and underlinedOf avoid the same clash.
 */
@JvmName("stringValueOf")
fun Int.getStringValue(): String = stringValue

fun getColorValue(@ColorRes id: Int): Int = id.colorValue

@JvmName("colorValueOf")
fun Int.getColorValue(): Int = colorValue

fun getDrawable(@DrawableRes id: Int): Drawable? = id.drawable

@JvmName("drawableOf")
fun Int.getDrawable(): Drawable? = drawable

fun getDimenValue(@DimenRes id: Int): Int = id.dimenValue

fun getUnderlined(@StringRes id: Int): Spanned = id.underlined

@JvmName("underlinedOf")
fun Int.getUnderlined(): Spanned = underlined

@JvmName("underlinedText")
fun getUnderlined(text: String): Spanned = text.underlined
