/*
 * Builds one Material chip per category inside a ChipGroup that is added with fixed margins, and
 * treats the chips as a single-choice filter even though the group allows multiple selection. A
 * tap rewrites tags to that chip's slug, syncChipStates rechecks the chips to match, and the host
 * callback receives the new list. Saved state holds the tags list, so a restore can re-sync the
 * chips, and setup re-syncs from whatever tags already holds.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ViewTagFilterBinding
import it.renrodex.myferrari.extension.dimensioni
import it.renrodex.myferrari.extension.dp2pxi
import it.renrodex.myferrari.extension.inflater
import it.renrodex.myferrari.extension.readStringList
import it.renrodex.myferrari.extension.writeStringList
import it.renrodex.myferrari.model.news.Category

/**
 * Group of filter chips, one per [Category]. The checked slugs are kept in
 * [tags] and survive configuration changes.
 */
@StabilityInferred(parameters = 0)
class DriveTagFilterView : FrameLayout {

    /**
     * Raised while syncChipStates sets isChecked, so those programmatic changes do not re-enter
     * the chip listener and fire the host callback.
     */
    private var suppressListener = false

    /**
     * Starts with only the ALL slug checked. setup does not reset it, so values restored earlier
     * carry over to newly built chips.
     */
    var tags: MutableList<String> = mutableListOf(Category.ALL.slug)
        private set

    private val chipGroup: ChipGroup

    constructor(context: Context) : super(context) {
        chipGroup = ChipGroup(context)
        setupChipGroup(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        chipGroup = ChipGroup(context)
        setupChipGroup(context)
    }

    private fun setupChipGroup(context: Context) {
        chipGroup.chipSpacingHorizontal = context.dimensioni(R.dimen.margin_m)
        chipGroup.chipSpacingVertical = 0
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Gives 16dp on the left and right and 8dp above and below the group, applied as layout
        // margins rather than padding.
        val paddingHorizontal = 16.dp2pxi
        val paddingVertical = 8.dp2pxi
        layoutParams.topMargin = paddingVertical
        layoutParams.bottomMargin = paddingVertical
        layoutParams.marginStart = paddingHorizontal
        layoutParams.marginEnd = paddingHorizontal
        addView(chipGroup, layoutParams)
    }

    fun setup(tags: List<Category>, onTagFilterChanged: (List<String>) -> Unit) {
        chipGroup.removeAllViews()
        chipGroup.isSingleSelection = false

        tags.forEachIndexed { index, category ->
            val chip = ViewTagFilterBinding.inflate(context.inflater).root
            chip.text = category.title
            chip.isChecked = false
            chip.setTag(R.id.tag, category)
            chip.setTag(R.id.index, index)
            // Mirrors the selection into the host callback; skipped while syncChipStates runs.
            chip.setOnCheckedChangeListener { buttonView, _ ->
                if (suppressListener) return@setOnCheckedChangeListener
                val tag = buttonView.getTag(R.id.tag) as? Category ?: return@setOnCheckedChangeListener
                // This also fires on uncheck. Tapping the already selected chip unchecks it, tags
                // becomes that same slug, and the sync below checks it again, so the selection
                // stays on it.
                this.tags = mutableListOf(tag.slug)
                syncChipStates()
                onTagFilterChanged(this.tags)
            }
            chipGroup.addView(chip)
        }

        syncChipStates()
    }

    override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putParcelable(SUPER_STATE_KEY, super.onSaveInstanceState())
        writeStringList(TAG_SET_KEY, tags)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            super.onRestoreInstanceState(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    state.getParcelable(SUPER_STATE_KEY, Parcelable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    state.getParcelable<Parcelable>(SUPER_STATE_KEY)
                }
            )
            // If this runs before setup, the group has no chips yet, and setup's final sync
            // applies the restored tags.
            tags = state.readStringList(TAG_SET_KEY).toMutableList()
            syncChipStates()
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /** True when there are tags and the first chip is checked. */
    val isAllSelected: Boolean
        get() = tags.isNotEmpty() && (chipGroup.getChildAt(0) as? Chip)?.isChecked == true

    private fun syncChipStates() {
        chipGroup.children.filterIsInstance<Chip>().forEach { chip ->
            val category = chip.getTag(R.id.tag) as? Category ?: return@forEach
            // Set for each chip before its isChecked changes and cleared once after the loop.
            // Chips without a Category tag are skipped.
            suppressListener = true
            chip.isChecked = tags.contains(category.slug)
        }
        suppressListener = false
    }

    private companion object {
        private const val TAG_SET_KEY = "tag_set"
        private const val SUPER_STATE_KEY = "super_state"
    }
}
