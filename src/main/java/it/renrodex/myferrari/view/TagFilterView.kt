/*
 * A multi-select chip filter over categories, where the chip at index 0 acts as "all". tagSet
 * holds the selected slugs. A chip's check listener edits tagSet, then updateChipStates rewrites
 * every chip's checked state and colour from tagSet. The updatingChips flag makes the listeners
 * ignore those programmatic changes. setup must run to create the chips. tagSet survives
 * recreation through a Bundle, and a progress bar shares the same FrameLayout.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.core.view.children
import androidx.core.view.get

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ViewTagFilterBinding
import it.renrodex.myferrari.extension.dimensioni
import it.renrodex.myferrari.extension.dp2pxi
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.readStringList
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.extension.writeStringList
import it.renrodex.myferrari.model.news.Category
import it.renrodex.myferrari.util.getColorValue

import unnamed.Api33BundleReader

@Deprecated(message = "Class duplicate, replace with CategoryFilterView")
class TagFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * True while updateChipStates sets isChecked, so the listeners it triggers return at once
     * instead of editing tagSet again.
     */
    private var updatingChips: Boolean = false
    /**
     * Starts with only the ALL slug selected.
     */
    private var tagSet: MutableList<String> = mutableListOf(Category.ALL.slug)

    /**
     * Read through a getter because tagSet is reassigned, so callers always see the current list.
     */
    val tags: List<String>
        get() = tagSet

    private val chipGroup = ChipGroup(context)
    private val progressBar = ProgressBar(context)

    init {
        setupViews(context)
    }

    private fun setupViews(context: Context) {
        // Chip rows sit flush vertically; only horizontal spacing uses the margin dimension.
        val spacingHorizontal = context.dimensioni(R.dimen.margin_m)
        chipGroup.chipSpacingHorizontal = spacingHorizontal
        chipGroup.chipSpacingVertical = 0
        addView(chipGroup, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = 8.dp2pxi
            bottomMargin = 8.dp2pxi
            marginStart = 16.dp2pxi
            marginEnd = 16.dp2pxi
        })

        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = 32.dp2pxi
            bottomMargin = 32.dp2pxi
            marginStart = 16.dp2pxi
            marginEnd = 16.dp2pxi
        })
        progressBar.indeterminateTintList = ColorStateList.valueOf(context.getColor(R.color.dark_box_background))
    }

    /**
     * Chips without a Category tag are skipped. Checked chips get the red background and the rest
     * the default one.
     */
    fun updateChipStates() {
        for (child in chipGroup.children) {
            if (child !is Chip) continue
            val tag = child.getTag(R.id.tag)
            if (tag !is Category) continue
            updatingChips = true

            with(child) {
                isChecked = tagSet.contains(tag.slug)
                if (isChecked) {
                    chipBackgroundColor = ColorStateList.valueOf(getColorValue(R.color.ferrari_red))
                } else {
                    chipBackgroundColor = ColorStateList.valueOf(getColorValue(R.color.background_color))
                }
            }
        }
        updatingChips = false
    }

    /**
     * True when nothing is selected, when no chips exist, or when the first chip is checked.
     */
    fun isAllSelected(): Boolean =
        tagSet.isEmpty() || chipGroup.childCount == 0
                || chipGroup[0].let { it is Chip && it.isChecked }


    /**
     * Reads the Bundle layout written by onSaveInstanceState. On API 33 and above the super state
     * goes through Api33BundleReader, below that through the untyped getParcelable.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            super.onRestoreInstanceState(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Api33BundleReader.getSuperState(state)
                else state.getParcelable("super_state")
            )
            tagSet = state.readStringList("tag_set").toMutableList()
            // Re-syncs existing chips with the restored selection; with no chips yet this does
            // nothing.
            updateChipStates()
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("super_state", super.onSaveInstanceState())
        bundle.writeStringList("tag_set", tagSet)
        return bundle
    }

    /**
     * Replaces any previous chips. Each chip stores its Category and position as view tags for the
     * listener.
     */
    fun setup(tags: List<Category>, onTagFilterChanged: (tags: List<String>) -> Unit) {
        with(chipGroup) {
            removeAllViews()
            isSingleSelection = false
            tags.forEachIndexed { index, tag ->

                addView(ViewTagFilterBinding.inflate(context.getInflater()).root.apply {
                    text = tag.title
                    isChecked = false
                    chipBackgroundColor = ColorStateList.valueOf(getColorValue(R.color.background_color))

                    setTag(R.id.tag, tag)
                    setTag(R.id.index, index)

                    setOnCheckedChangeListener { _, isChecked ->
                        if (updatingChips) return@setOnCheckedChangeListener
                        val selectedTag = getTag(R.id.tag) as? Category ?: return@setOnCheckedChangeListener
                        val selectedIndex = getTag(R.id.index) as? Int ?: return@setOnCheckedChangeListener

                        // Checking chip 0 resets the selection, so [f1, f2] becomes [all] and the
                        // next sync unchecks f1 and f2. Unchecking chip 0 drops only the ALL slug.
                        if (selectedIndex == 0) {
                            tagSet = if (isChecked) mutableListOf(Category.ALL.slug) else tagSet.filter { it != Category.ALL.slug }.toMutableList()
                        }

                        if (isChecked) {
                            if (selectedTag.slug !in tagSet) tagSet.add(selectedTag.slug)
                        } else {
                            tagSet.remove(selectedTag.slug)
                            // If unchecking leaves the selection empty, it falls back to ALL; for
                            // example, [f1] becomes [] and then [all]. If chip 0 is still checked,
                            // ALL is moved to the front.
                            if (getTag(R.id.index) != 0 && isAllSelected()) {
                                tagSet.remove(Category.ALL.slug)
                                tagSet.add(0, Category.ALL.slug)
                            }
                        }
                        // Every change can alter chip colours or restore ALL, so all chips are
                        // refreshed.
                        updateChipStates()
                        // The callback receives tagSet itself, so later selections change the list
                        // it was given.
                        onTagFilterChanged(tagSet)
                    }
                })
            }
            // The first sync checks whichever new chips match the current tagSet.
            updateChipStates()
        }
    }

    /**
     * Only the progress bar is shown or hidden; the chips stay as they are.
     */
    fun startLoading(start: Boolean) {
        if (start) {
            progressBar.visible()
        } else {
            progressBar.gone()
        }
    }
}
