package it.renrodex.myferrari.view

import android.content.Context
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.news.Category
import it.renrodex.myferrari.model.profile.ProfileRequestCategory
import it.renrodex.myferrari.model.view_models.NotificationCategoryData
import it.renrodex.myferrari.model.view_models.RequestCategoryData
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.chip.Chip
import app.binding.CategoryFilterBinding

class CategoryFilterView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
    private lateinit var viewBinding: CategoryFilterBinding
    var chips: List<Chip> = mutableListOf()

    init {
        // Inflated without a parent and added without params, so the root gets this layout's
        // default wrap-content size.
        viewBinding = CategoryFilterBinding.inflate(LayoutInflater.from(context))

        addView(viewBinding.root)
    }

    /**
     * One chip a category after the "all" chip (Category.ALL), the "all" chip checked: checking a
     * category unchecks "all", unchecking the last one checks "all" again. Each change hands
     * onChange the slugs of the checked categories (none for "all").
     */
    fun setCategories(categories: List<Category>, onChange: (List<String>) -> Unit) {
        viewBinding.chipGroup.removeAllViews()
        val all = listOf(Category.ALL) + categories
        chips = all.map { category ->
            Chip(context).apply {
                text = category.title
                isCheckable = true
                isChecked = category == Category.ALL
                tag = category.slug
            }
        }
        chips.forEach { chip ->
            chip.setOnClickListener {
                val allChip = chips.first()
                if (chip == allChip || chips.drop(1).none { it.isChecked }) {
                    chips.forEach { it.isChecked = it == allChip }
                } else {
                    allChip.isChecked = false
                }
                onChange(selectedTags())
            }
            viewBinding.chipGroup.addView(chip)
        }
    }

    /**
     * One chip a request category, the first (no category) standing for all and checked: a chip
     * tapped is the only one checked, its category handed to onSelect, then onChange told.
     */
    fun setupRequests(items: List<RequestCategoryData>, onSelect: (ProfileRequestCategory?) -> Unit, onChange: () -> Unit) {
        viewBinding.chipGroup.removeAllViews()
        chips = items.mapIndexed { index, item ->
            Chip(context).apply {
                text = item.title
                isCheckable = true
                isChecked = index == 0
            }
        }
        chips.forEachIndexed { index, chip ->
            chip.setOnClickListener {
                chips.forEach { it.isChecked = it == chip }
                onSelect(items[index].category)
                onChange()
            }
            viewBinding.chipGroup.addView(chip)
        }
    }

    /**
     * One chip a notification category, the first checked: a chip tapped is the only one checked
     * and handed to onSelected, then onFilter told.
     */
    fun setup(items: List<NotificationCategoryData>, onSelected: (NotificationCategoryData?) -> Unit, onFilter: () -> Unit) {
        viewBinding.chipGroup.removeAllViews()
        chips = items.mapIndexed { index, item ->
            Chip(context).apply {
                text = item.title
                isCheckable = true
                isChecked = index == 0
            }
        }
        chips.forEachIndexed { index, chip ->
            chip.setOnClickListener {
                chips.forEach { it.isChecked = it == chip }
                onSelected(items[index])
                onFilter()
            }
            viewBinding.chipGroup.addView(chip)
        }
    }

    fun isAllSelected(): Boolean = chips.firstOrNull()?.isChecked ?: true

    private fun selectedTags(): List<String> =
        if (isAllSelected()) emptyList() else chips.drop(1).filter { it.isChecked }.map { it.tag as String }

    /** The filter row opens under the toolbar and closes again. */
    fun expand() = visible()

    fun collapse() = gone()

    companion object {
        const val DEFAULT_STATE = 0
    }

}
