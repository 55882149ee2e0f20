/*
 * Looks up a drawable by its resource name in the context's own package, with a context-first
 * top-level form for callers that want it.
 */
@file:JvmName("SquareCTABoxDataKt")

package it.renrodex.myferrari.model.race_blocks.data

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import it.renrodex.myferrari.extension.loge

/** The call form with the context first. */
@JvmName("drawableFromName")
fun getDrawableFromName(context: Context, name: String): Drawable? = context.getDrawableFromName(name)

@SuppressLint("DiscouragedApi")
fun Context.getDrawableFromName(name: String): Drawable? = try {
    ContextCompat.getDrawable(
        this,
        resources.getIdentifier(name, "drawable", packageName)
    )
} catch (e: Resources.NotFoundException) {
    // An unknown name gives identifier 0, which makes getDrawable throw; the error is logged and
    // null is returned instead.
    loge("Resources: $name not found", e)
    null
}
