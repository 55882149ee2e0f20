/*
 * Supplies a single PhotoDelegateImpl through Kotlin property delegation, creating it on first
 * read and reusing it afterward, and declares the callbacks for a taken or discarded photo.
 */
package it.renrodex.myferrari.activity.delegate

import android.graphics.Bitmap
import it.renrodex.myferrari.activity.BaseActivity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PhotoDelegate(val activity: BaseActivity) :
    ReadOnlyProperty<BaseActivity, PhotoDelegateImpl> {

    private var delegate: PhotoDelegateImpl? = null

    override fun getValue(thisRef: BaseActivity, property: KProperty<*>): PhotoDelegateImpl {
        // thisRef is ignored; the impl is always bound to the activity passed to the constructor.
        return delegate ?: PhotoDelegateImpl(activity).apply {
            delegate = this
        }
    }

    interface OnPhotoTaken {
        fun onPhotoTaken(photoBitmap: Bitmap?)
    }

    interface OnPhotoDiscard {
        fun onPhotoDiscard()
    }
}
