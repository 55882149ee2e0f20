/*
 * Restricts a RecyclerView to ExpandableAdapterV2 adapters and non-horizontal layout managers, and
 * saves the adapter's and layout manager's states with the view's own. Both child states travel in
 * SavedState; on restore the adapter's state is applied before the layout manager's.
 */
package it.renrodex.myferrari.view.recycler.expandable

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.extension.readParcelObject
import it.renrodex.myferrari.extension.writeParcelObject

open class ExpandableRecycler @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    val expandableAdapter: ExpandableAdapterV2?
        get() = adapter as? ExpandableAdapterV2

    /**
     * Throws IllegalArgumentException when no adapter is set, since setAdapter admits no other
     * adapter type.
     */
    fun requireAdapter(): ExpandableAdapterV2 {
        return requireNotNull(expandableAdapter)
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState()!!).let { state ->
            expandableAdapter?.let { state.adapterState = it.onSaveInstanceState() }
            layoutManager?.let { state.layoutState = it.onSaveInstanceState() }
            state
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // States not produced by this class's onSaveInstanceState go straight to the superclass
        // untouched.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
        } else {
            super.onRestoreInstanceState(state.superState)
            // Each child state is applied only when both it and its target exist; missing ones are
            // skipped.
            expandableAdapter?.let { adapter ->
                state.adapterState?.let { adapter.onRestoreInstanceState(it) }
            }
            layoutManager?.let { layoutManager ->
                state.layoutState?.let { layoutManager.onRestoreInstanceState(it) }
            }
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // Throws IllegalArgumentException for any other adapter type, which keeps
        // expandableAdapter non-null whenever an adapter is set.
        require(adapter == null || adapter is ExpandableAdapterV2)
        super.setAdapter(adapter)
    }

    override fun setLayoutManager(layout: LayoutManager?) {
        // This also covers GridLayoutManager, a LinearLayoutManager subclass; layout managers of
        // other types pass without a check.
        if (layout is LinearLayoutManager && layout.orientation != LinearLayoutManager.VERTICAL) {
            error("Unsupported horizontal orientation.")
        }
        super.setLayoutManager(layout)
    }

    class SavedState : View.BaseSavedState {

        var layoutState: Parcelable? = null
        var adapterState: Parcelable? = null

        constructor(superState: Parcelable) : super(superState)

        /**
         * Fields are read in the same order writeToParcel writes them, layoutState first; a null
         * loader falls back to the loader that loaded SavedState.
         */
        constructor(parcel: Parcel, loader: ClassLoader?) : super(parcel, loader) {
            layoutState = parcel.readParcelObject(Parcelable::class.java, loader ?: SavedState::class.java.classLoader)
            adapterState = parcel.readParcelObject(Parcelable::class.java, loader ?: SavedState::class.java.classLoader)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeParcelObject(layoutState)
            dest.writeParcelObject(adapterState)
        }

        companion object CREATOR : Parcelable.ClassLoaderCreator<SavedState> {
            override fun createFromParcel(parcel: Parcel, loader: ClassLoader): SavedState {
                return SavedState(parcel, loader)
            }

            /**
             * Without a supplied loader the parcel constructor uses SavedState's own class loader.
             */
            override fun createFromParcel(parcel: Parcel) = SavedState(parcel, null)
            override fun newArray(size: Int) = arrayOfNulls<SavedState?>(size)
        }
    }
}
