/*
 * Builds a scrollable panel of drive filters: a title field, a favourites switch, a from/to date
 * pair, and two rows of checkable entries for drive types and tags. The panel's state lives in a
 * Parcelable Filter. setDriveTypes and setTags rebuild each row with an "all" entry first and
 * store each entry's id under R.id.tag. Clicks go to TypeChipClickListener or TagClickListener,
 * which recompute the checks and copy the checked ids back into the filter through checkedIds.
 * refreshSelection pushes a restored or preset filter onto the rows once both exist, and the
 * filter is saved in a Bundle under fixed keys.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.core.view.isEmpty
import androidx.core.view.size
import androidx.core.widget.NestedScrollView
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.DriveViewTagFilterBinding
import it.renrodex.myferrari.databinding.ViewDriveFilterBinding
import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.dimension
import it.renrodex.myferrari.extension.dimensioni
import it.renrodex.myferrari.extension.dp2pxi
import it.renrodex.myferrari.extension.getDp2pxi
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.getSp2px
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.onTextChange
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.text
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.drive.Drive
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Month
import kotlinx.parcelize.Parcelize

/** The ids (R.id.tag) of a filter row's checked chips, in their order. */
private fun ViewGroup.checkedIds(): MutableSet<String> =
    (0 until childCount).map { getChildAt(it) }.filter { (it as? Checkable)?.isChecked == true }
        .mapNotNullTo(LinkedHashSet()) { it.getTag(R.id.tag) as? String }

/** True when the set holds nothing but the "all" entry. */
val Set<String>.isOnlyAll: Boolean
    get() = size == 1 && first() == Drive.DriveTag.ALL.id

private class TypeChipClickListener(
    private val driveFilterView: DriveFilterView,
) : View.OnClickListener {
    /**
     * Works out one checked value before touching any chip. A type becomes checked when the filter
     * holds no types, when the row holds only the "all" chip, or when the type is not yet in the
     * filter; otherwise it is unchecked. Example: with the filter at {all}, tapping type X finds X
     * absent, so X is checked, "all" is cleared and the filter becomes {X}. Tapping X again finds
     * it present and leaves the filter empty.
     */
    override fun onClick(view: View?) {
        val view = (view as? Chip) ?: return
        val type = view.getTag(R.id.tag) as? String ?: return
        with(driveFilterView) {
            if (viewBinding.filterByType.isEmpty()) return

            val selected = filter.driveTypes.isEmpty() ||
                    (viewBinding.filterByType.size == 1) ||
                    !filter.driveTypes.contains(type)
            //All has changed value
            if (type == Drive.DriveTag.ALL.id) {
                //All now is selected, select all the other
                for (i in 0 until viewBinding.filterByType.size) {
                    val view = viewBinding.filterByType[i] as? Chip ?: continue
                    view.isChecked = selected
                }
                filter.driveTypes = viewBinding.filterByType.checkedIds()
                return
            }
            //All now is always false
            (viewBinding.filterByType[0] as? Chip)?.isChecked = false
            view.isChecked = selected
            // Starts at 1 to skip "all", and also updates any other chip carrying the same id so
            // duplicates stay in step.
            for (i in 1 until viewBinding.filterByType.size) {
                val view = viewBinding.filterByType[i] as? Chip ?: continue
                if (view.getTag(R.id.tag) == type) view.isChecked = selected
            }
            // The filter holds the checked types, so the next tap on a type takes its check off.
            filter.driveTypes = viewBinding.filterByType.checkedIds()
            return
        }
    }
}

/**
 * Makes the same decision as TypeChipClickListener, for the tag row. It also repaints each changed
 * tag with the selected or unselected colour, since a DriveTagView's look is set by hand here.
 */
private class TagClickListener(
    private val selectedColor: Int,
    private val driveFilterView: DriveFilterView,
    private val unselectedColor: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val view = (view as? DriveTagView) ?: return
        val type = view.getTag(R.id.tag) as? String ?: return
        with(driveFilterView) {
            if (viewBinding.filterByTag.isEmpty()) return

            val selected = filter.tags.isEmpty() ||
                    (viewBinding.filterByTag.size == 1) ||
                    !filter.tags.contains(type)
            //All has changed value
            if (type == Drive.DriveTag.ALL.id) {
                //All now is selected, select all the other
                for (i in 0 until viewBinding.filterByTag.size) {
                    val view = viewBinding.filterByTag[i] as? DriveTagView ?: continue
                    view.setChecked(selected)
                    view.setTextColor(if (selected) selectedColor else unselectedColor)
                }
                filter.tags = viewBinding.filterByTag.checkedIds()
                return
            }
            // Unlike the type row, the "all" tag keeps its current check when another tag is
            // tapped, so the filter's set can hold "all" together with other ids.
            view.setChecked(selected)
            view.setTextColor(if (selected) selectedColor else unselectedColor)
            for (i in 1 until viewBinding.filterByTag.size) {
                val view = viewBinding.filterByTag[i] as? DriveTagView ?: continue
                if (view.getTag(R.id.tag) != type) continue
                view.setChecked(selected)
                view.setTextColor(if (selected) selectedColor else unselectedColor)
            }
            // The filter holds the checked tags, so the next tap on a tag takes its check off.
            filter.tags = viewBinding.filterByTag.checkedIds()
            return
        }
    }
}

class DriveFilterView : NestedScrollView {

    var onFilterChanged: ((filter: Filter) -> Unit)? = null
    /**
     * Invoked by the close button set up in initViews.
     */
    var onFilterClose: (() -> Unit)? = null

    /**
     * Public so the click listeners in this file can reach the rows. It is set in initViews, which
     * both constructors run, so it is ready before any other member is used.
     */
    lateinit var viewBinding: ViewDriveFilterBinding

    /**
     * Both lists keep their rows' entries in add order, with "all" at index 0; refreshSelection
     * relies on that order.
     */
    private val driveTypeViews = mutableListOf<Chip>()
    private val tagViews = mutableListOf<DriveTagView>()

    /**
     * Replaced as a whole on restore; the click listeners and the favourites switch write into it
     * in place.
     */
    var filter = Filter()

    var hasFavorites: Boolean = true

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : super(context, attrs) {
        initViews()
    }

    private fun initViews() {

        // Inflated without a parent, so layout params are set by hand before the root is added as
        // the scroll view's only child.
        viewBinding = ViewDriveFilterBinding.inflate(context.getInflater())

        viewBinding.root.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val paddingX = 24.getDp2pxi()
        val paddingY = 8.getDp2pxi()
        setPadding(paddingX, paddingY, paddingX, paddingY)

        addView(viewBinding.root)

        viewBinding.filterByTitle.onTextChange(TitleTextListener(this))

        viewBinding.filterByTitleClear.setOnSafeClickListener {
            viewBinding.filterByTitle.text = null
            viewBinding.filterByTitle.requestFocus()
        }

        viewBinding.favoritesOnly.setOnCheckedChangeListener { _, isChecked ->
            filter.preferred = isChecked
        }

        // The date fields show the last year by default, while filter.startDate and endDate stay
        // unset until the date listeners change them.
        viewBinding.from.text(LocalDate.now().minusYears(1).toString(DateFormat.UserItalian))
        viewBinding.from.setOnSafeClickListener(FromDateClickListener(this))
        viewBinding.to.text(LocalDate.now().toString(DateFormat.UserItalian))
        viewBinding.to.setOnSafeClickListener(ToDateClickListener(this))

        viewBinding.closeButton.setOnSafeClickListener {
            onFilterClose?.invoke()
        }
    }

    private fun refreshSelection() {
        // Needs both rows built, since it reads element 0 of each. An inactive filter leaves the
        // default checks from setDriveTypes and setTags as they are.
        if (driveTypeViews.isEmpty() || tagViews.isEmpty()) return

        if (!filter.isActive) return

        // An unset Date gives a null LocalDateTime here, so the field text is set to null.
        viewBinding.from.text(filter.startDate.localDate?.toString(DateFormat.UserItalian))
        viewBinding.to.text(filter.endDate.localDate?.toString(DateFormat.UserItalian))

        // Only adds checks on top of the freshly built row, where just "all" was checked; entries
        // outside the filter are not unchecked.
        if (!filter.driveTypes.isOnlyAll) {
            //Unchecked all (first)
            driveTypeViews[0].isChecked = false

            for (chip in driveTypeViews) {
                val type = (chip.getTag(R.id.tag) as String)

                if (filter.driveTypes.contains(type)) {
                    chip.isChecked = true
                }
            }
        }

        val colorSelected = this.context.getColor(R.color.white)
        val colorUnselected = this.context.getColor(R.color.normal_tab_item_color)

        if (!filter.tags.isOnlyAll) {
            //Unchecked all (first)
            tagViews[0].isChecked = false
            tagViews[0].setTextColor(colorUnselected)

            for (tagView in tagViews) {
                val tag = (tagView.getTag(R.id.tag) as String)

                if (filter.tags.contains(tag)) {
                    tagView.isChecked = true
                    tagView.setTextColor(colorSelected)
                }
            }
        }
    }

    /**
     * Reads the Bundle written by onSaveInstanceState, and the double-bang throws if a Bundle
     * arrives without a filter. The restored filter reaches the rows only when setDriveTypes or
     * setTags next runs refreshSelection.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            // From API 33 the typed getParcelable overload is used; older versions fall back to
            // the untyped one.
            super.onRestoreInstanceState(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    state.getParcelable("super_state", Parcelable::class.java)
                else state.getParcelable("super_state")
            )
            filter = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                state.getParcelable("filter", Filter::class.java)
            else state.getParcelable("filter"))!!
            return
        }
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable {
        return Bundle().apply {
            filter.toString()
            // These keys must match the ones read in onRestoreInstanceState.
            putParcelable("super_state", super.onSaveInstanceState())
            putParcelable("filter", filter)
        }
    }

    /**
     * Rebuilds the type row from scratch, so a second call drops the earlier chips and their
     * listeners. The label is hidden when no types are given, yet the "all" chip is still added.
     */
    fun setDriveTypes(driveTypes: List<Drive.DriveTag>) {
        if (driveTypes.isEmpty()) {
            viewBinding.filterByTypeLabel.gone()
        } else {
            viewBinding.filterByTypeLabel.visible()
        }

        viewBinding.filterByType.removeAllViews()
        driveTypeViews.clear()
        // Several types may be checked at once.
        viewBinding.filterByType.isSingleSelection = false

        val inflater = this.context.getInflater()

        (listOf<Drive.DriveTag>(Drive.DriveTag.ALL) + driveTypes).forEach { type ->
            val itemBinding = DriveViewTagFilterBinding.inflate(inflater)
            itemBinding.root.id = View.generateViewId()
            itemBinding.root.chipMinHeight = this.context.dimension(R.dimen.drive_drive_type_view_height)
            itemBinding.root.text = type.displayName
            itemBinding.root.textSize = 5.5f.getSp2px()
            // checkedIds, both click listeners and refreshSelection read the type id back from
            // this key.
            itemBinding.root.setTag(R.id.tag, type.id)
            itemBinding.root.isChecked = type == Drive.DriveTag.ALL

            val view = itemBinding.root
            driveTypeViews.add(view)
            view.setOnSafeClickListener(TypeChipClickListener(this)::onClick)

            viewBinding.filterByType.addView(view)
        }

        refreshSelection()
    }

    /**
     * Tags go into the flex row through addTagView. Each entry keeps its id under R.id.tag and its
     * title in the plain view tag, two separate slots.
     */
    fun setTags(tags: List<Drive.DriveTag>) {
        viewBinding.filterByTag.removeAllViews()
        tagViews.clear()

        val statuses = (listOf<Drive.DriveTag>(Drive.DriveTag.ALL) + tags)

        val colorSelected = this.context.getColor(R.color.white)
        val colorUnselected = this.context.getColor(R.color.normal_tab_item_color)

        statuses.forEach { tag ->
            val view = DriveTagView(context)
            view.setCheckable(true)
            view.id = View.generateViewId()
            view.setHideRemove(true)
            view.setTag(R.id.tag, tag.id)
            view.tag = tag.title
            view.setOnSafeClickListener(
                TagClickListener(
                    selectedColor = colorSelected,
                    driveFilterView = this,
                    unselectedColor = colorUnselected,
                )::onClick
            )

            addTagView(this, view)

            tagViews.add(view)
        }

        // Resets the row to "all" checked in the selected colour and every other tag unchecked,
        // before refreshSelection lays the filter over it.
        for (i in 0 until tagViews.size) {
            if (i == 0) {
                tagViews[i].setChecked(true)
                tagViews[i].setTextColor(colorSelected)
            } else {
                tagViews[i].setChecked(false)
                tagViews[i].setTextColor(colorUnselected)
            }
        }

        refreshSelection()
    }

    /**
     * Both sets start as just "all". They keep insertion order, since mutableSetOf and checkedIds
     * both give a LinkedHashSet, and isActive relies on that order.
     */
    @Parcelize
    data class Filter(
        var title: String = "",
        var startDate: Date = Date.NULL,
        var endDate: Date = Date.NULL,
        var preferred: Boolean = false,
        var driveTypes: MutableSet<String> = mutableSetOf<String>(Drive.DriveTag.ALL.id),
        var tags: MutableSet<String> = mutableSetOf<String>(Drive.DriveTag.ALL.id),
    ) : Parcelable {

        /**
         * The filter counts as active when any field differs from its default. For the two sets,
         * only the first element is checked: {all, X} is not active by that test, {X} is, and an
         * empty set is not.
         */
        val isActive: Boolean
            get() = title.isNotEmpty()
                    || startDate.isNotNull
                    || endDate.isNotNull
                    || preferred
                    || (driveTypes.isNotEmpty() && driveTypes.elementAt(0) != Drive.DriveTag.ALL.id)
                    || (tags.isNotEmpty() && tags.elementAt(0) != Drive.DriveTag.ALL.id)

        /**
         * month is zero-based, as Month.ordinal gives it: March is stored as 2 and read back
         * through Month.values()[2]. hour and minute default to -1.
         */
        @Parcelize
        data class Date(
            val year: Int,
            val month: Int,
            val day: Int,
            val hour: Int = -1,
            val minute: Int = -1,
        ) : Parcelable {
            companion object {
                // All fields at -1 mark an unset date
                val NULL = Date(-1, -1, -1, -1, -1)

                fun fromLocalDate(localDate: LocalDate): Date {
                    return Date(
                        year = localDate.year,
                        month = localDate.month.ordinal,
                        day = localDate.dayOfMonth
                    )
                }
            }

            // Uses data-class equality, so a date is null only when all five fields are -1.
            fun isNull() = this == NULL

            val isNotNull
                get() = !isNull()

            // An unset hour or minute becomes 0, so a date made by fromLocalDate turns into
            // midnight of that day. An out-of-range month throws from the Month.values() lookup,
            // and an out-of-range day throws from LocalDateTime.of.
            val localDate: LocalDateTime?
                get() {
                    if (isNull()) return null
                    return LocalDateTime.of(
                        year,
                        Month.values()[month],
                        day,
                        if (hour == -1) 0 else hour,
                        if (minute == -1) 0 else minute
                    )
                }

            // An unset date prints as [null].
            override fun toString(): String {
                return "[${localDate?.toString(DateFormat.UserItalian)}]"
            }
        }
    }
}

/**
 * Each tag gets a fixed height from resources, an 8dp right and bottom margin so wrapped rows stay
 * spaced, and 4dp of left padding.
 */
private fun addTagView(filterView: DriveFilterView, tagView: View) {
    val layoutParams = FlexboxLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        filterView.context.dimensioni(R.dimen.drive_tag_view_height)
    ).apply {
        setMargins(0, 0, 8f.dp2pxi, 8f.dp2pxi)
    }
    tagView.setPadding(4f.dp2pxi, 0, 0, 0)
    filterView.viewBinding.filterByTag.addView(tagView, layoutParams)
}

/**
 * Returns a new LinkedHashSet with the same elements in the same iteration order, so later changes
 * to the source do not reach the copy.
 */
fun Set<String>.copy(): Set<String> {
    val copy: MutableSet<String> = LinkedHashSet()
    copy.addAll(this)
    return copy
}

/** The tag chip's text colour, checkable look and remove button, set in the call forms of the filter's code. */
fun DriveTagView.setTextColor(color: Int) {
    textColor = color
}

fun DriveTagView.setCheckable(checkable: Boolean) {
    isCheckable = checkable
}

fun DriveTagView.setHideRemove(hide: Boolean) {
    hideRemove = hide
}
