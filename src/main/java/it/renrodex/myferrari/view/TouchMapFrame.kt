/*
 * A FrameLayout wrapper that decides who handles touches on a map-like area. With catchTouch off
 * it intercepts every event, so child views receive none. With catchTouch on it lets FrameLayout's
 * default interception decide and, for the length of a gesture, asks not to be intercepted from
 * above. catchTouch is kept across instance-state save and restore through a nested SavedState
 * parcelable.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import it.renrodex.myferrari.extension.readBool
import it.renrodex.myferrari.extension.writeBool
import it.renrodex.myferrari.extension.disallowInterceptTouchEvent

import kotlin.jvm.JvmOverloads

/**
 * Se [catchTouch] è falso intercetta tutti i tocchi; altrimenti chiede al parent
 * di non intercettare il gesto finché dura.
 */
class TouchMapFrame @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    FrameLayout(context, attrs) {


    var catchTouch = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        return when (ev.actionMasked) {
            // The request not to be intercepted is made on down and move and lifted on up and
            // cancel, so it never outlives the gesture.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> if (catchTouch) {
                disallowInterceptTouchEvent(true)
                super.onInterceptTouchEvent(ev)
            } else true

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (catchTouch) {
                disallowInterceptTouchEvent(false)
                super.onInterceptTouchEvent(ev)
            } else true

            else -> if (catchTouch) super.onInterceptTouchEvent(ev) else true
        }
    }

    /**
     * The parent is given the whole SavedState; its own super state is unwrapped from it by the
     * base saved-state handling.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        if (state is SavedState) {
            catchTouch = state.catchTouch
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        // If the parent returns no state, an empty Bundle is wrapped instead, so the wrapper
        // always has a super state.
        return SavedState(super.onSaveInstanceState() ?: Bundle()).apply {
            catchTouch = this@TouchMapFrame.catchTouch
        }
    }

    class SavedState : View.BaseSavedState {
        var catchTouch = false

        internal constructor(parcel: Parcel, classLoader: ClassLoader?) : super(parcel, classLoader) {
            // Reads the flag after the base class has read its part. This must match the order
            // used in writeToParcel.
            catchTouch = parcel.readBool()
        }

        internal constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeBool(catchTouch)
        }

        /**
         * Named CREATOR so that Parcelable unpacking finds it as the static creator. The
         * class-loader variant passes the loader on to the base state.
         */
        companion object CREATOR : Parcelable.ClassLoaderCreator<SavedState> {
            override fun createFromParcel(parcel: Parcel, classLoader: ClassLoader): SavedState {
                return SavedState(parcel, classLoader)
            }

            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel, null)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }

        }
    }
}
