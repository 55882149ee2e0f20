/*
 * Property delegate holding one Bitmap that recycles the held bitmap when a value with a different
 * generationId, or null, is assigned. Assigning a value with the same generationId, including null
 * over null, leaves the stored bitmap unchanged.
 */
package it.renrodex.myferrari.extension

import android.graphics.Bitmap

class SafeBitmapDelegate {
    private var bitmap: Bitmap? = null

    operator  fun setValue(thisRef: Any?, property: Any?, value: Bitmap?) {
        if (value?.generationId == bitmap?.generationId) { return }

        if ((value == null || bitmap == null || value.generationId != bitmap!!.generationId)) {
            bitmap?.recycle()
        }

        bitmap = value
    }

    operator fun getValue(thisRef: Any?, property: Any?): Bitmap? {
        return bitmap
    }
}
