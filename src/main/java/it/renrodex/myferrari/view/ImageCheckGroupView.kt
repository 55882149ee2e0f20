/*
 * Builds a single row of ImageCheckView children from a list of Item descriptions, and keeps only
 * one of them checked after a click that checks it or after a call to checkOnly. setup clears the
 * row and creates one child for each item, storing the item's list index under R.id.tag. It routes
 * each child's click through toggle and then doCheckView, which reports that index to
 * onCheckedChanged and unchecks the siblings if the clicked child is now checked. The enabled
 * state is held in isDisabled and pushed down to every ImageCheckView child. layoutContent and
 * itemMargin are carried across instance state in a Bundle.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import it.renrodex.myferrari.R
import it.renrodex.myferrari.extension.drawable
import it.renrodex.myferrari.extension.getDp2pxi
import it.renrodex.myferrari.extension.readInt
import it.renrodex.myferrari.extension.writeInt

class ImageCheckGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FlexboxLayout(context, attrs) {

    /**
     * Called with the stored index after every click, even when the click unchecked the child or
     * the child is not checkable; checkOnly and setChecked never call it.
     */
    var onCheckedChanged: ((Int) -> Unit)? = null

    /**
     * Any value other than START or SPACE_EVENLY is stored but leaves justifyContent as it was.
     */
    var layoutContent: Int = LayoutContent.START
        set(value) {
            field = value
            when (value) {
                LayoutContent.START -> justifyContent = JustifyContent.FLEX_START
                LayoutContent.SPACE_EVENLY -> justifyContent = JustifyContent.SPACE_EVENLY
            }
        }

    /**
     * Margin in pixels put on both sides of each child, but only when setup builds the children,
     * so a later change does not move existing items.
     */
    var itemMargin: Int = 0

    init {
        // Set default values programmatically
        flexDirection = FlexDirection.ROW

        // Set flex wrap
        flexWrap = FlexWrap.NOWRAP
        // Set justify content
        justifyContent = JustifyContent.FLEX_START

        alignItems = AlignItems.CENTER
        alignContent = AlignContent.CENTER

        // Without attrs, layoutContent stays START and itemMargin stays 0; with attrs, a missing
        // itemMargin falls back to 4 converted by getDp2pxi.
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.ImageCheckGroupView, 0, 0).apply {
                try {
                    layoutContent = getInt(R.styleable.ImageCheckGroupView_layoutContent, 0)
                    itemMargin =
                        getInt(R.styleable.ImageCheckGroupView_itemMargin, 4.getDp2pxi())
                } finally {
                    // recycle sits in finally so the typed array is released even if a read
                    // throws.
                    recycle()
                }
            }
        }
    }

    class Item(
        val icon: Int,
        val label: String,
        var isChecked: Boolean,
        var isCheckable: Boolean = true,
        var alertIcon: Drawable? = null
    )

    object LayoutContent {
        const val START = 0
        const val SPACE_EVENLY = 1
    }

    var isDisabled: Boolean = false
        set(value) {
            field = value

            // The safe cast means only ImageCheckView children receive the flag; any other child
            // view is skipped.
            children.forEach { item ->
                (item as? ImageCheckView)?.let {
                    it.isDisabled = value
                }
            }
        }

    /**
     * The flag goes into isDisabled instead of the base implementation, which is why isEnabled is
     * derived from isDisabled.
     */
    override fun setEnabled(enabled: Boolean) {
        isDisabled = enabled.not()
    }

    override fun isEnabled() = isDisabled.not()

    fun setEnabled(index: Int, isEnabled: Boolean) {
        // Out-of-range indexes and children that are not ImageCheckView are ignored; the child's
        // own setEnabled then updates its isDisabled.
        if (index in 0 until childCount && getChildAt(index) is ImageCheckView) {
            getChildAt(index).isEnabled = isEnabled
        }
    }

    /**
     * Check This Only
     */
    fun checkOnly(index: Int) {
        // The child is checked first and then every other ImageCheckView is unchecked, so with
        // three children and index 1, children 0 and 2 end unchecked.
        if (index in 0 until childCount && getChildAt(index) is ImageCheckView) {
            val item = (getChildAt(index) as ImageCheckView)
            item.setChecked(true)
            uncheckAllExcept(getChildAt(index))
        }
    }

    /**
     * Uncheck All Except item
     */
    private fun uncheckAllExcept(item: View) {
        children.forEach {
            if (it != item && it is ImageCheckView) {
                it.setChecked(false)
            }
        }
    }

    /**
     * Notifies the item index and, when the item is checked, unchecks the others
     */
    private fun doCheckView(view: ImageCheckView) {
        val tag = view.getTag(R.id.tag)
        // A view without an Int tag reports nothing but can still clear its siblings.
        if (tag is Int) {
            onCheckedChanged?.invoke(tag)
        }
        // Only a click that left the view checked clears the others, so unchecking the checked
        // child can leave none checked.
        if (view.isChecked) {
            uncheckAllExcept(view)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Reads the Bundle written by onSaveInstanceState; from API 33 the typed getParcelable
        // overload is used for the super state.
        if (state is Bundle) {
            super.onRestoreInstanceState(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) state.getParcelable("super", Parcelable::class.java)
                else state.getParcelable<Parcelable>("super")
            )
            // Going through the setter reapplies justifyContent; the restored itemMargin affects
            // only children built by a later setup.
            layoutContent = state.readInt("layout_content", LayoutContent.START)
            itemMargin = state.readInt("item_margin", 4.getDp2pxi())
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * The children's checked states are not part of this Bundle.
     */
    override fun onSaveInstanceState(): Parcelable {
        return Bundle().apply {
            putParcelable("super", super.onSaveInstanceState())
            writeInt("layout_content", layoutContent)
            writeInt("item_margin", itemMargin)
        }
    }

    fun setChecked(index: Int, value: Boolean) {
        if (index in 0 until childCount && getChildAt(index) is ImageCheckView) {
            (getChildAt(index) as ImageCheckView).setChecked(value)
        }
    }

    /**
     * Configure the view with items
     * **/
    fun setup(items: List<Item>) {

        // Every previous child is dropped, so calling setup again rebuilds the row and restarts
        // the indexes at 0.
        removeAllViews()

        items.forEachIndexed { index, item ->
            val view = ImageCheckView(context).apply {
                label = item.label
                icon = context.drawable(item.icon)
                // Checked state is applied before isCheckable, so an item with isChecked true and
                // isCheckable false ends unchecked, because the isCheckable setter clears it.
                setChecked(item.isChecked)
                isCheckable = item.isCheckable
                alertIcon = item.alertIcon
                // This index is what doCheckView reports; R.id.checkable is not read in this
                // class.
                setTag(R.id.tag, index)
                setTag(R.id.checkable, item.isCheckable)
            }

            addView(view, FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = itemMargin
                marginEnd = itemMargin
            }
            )

            val checkListener: (ImageCheckView) -> Unit = { doCheckView(it) }
            // Toggling first lets doCheckView see the new state; for a non-checkable item toggle
            // does nothing, but doCheckView still runs.
            view.onClick = {
                view.toggle()
                checkListener(view)
            }
        }
    }

}
