/*
 * Shows a chip filter row that remembers its checked chip. The group's listener stores each newly
 * checked ID, and checkSelectedChip checks that stored ID again, so a caller can restore the last
 * selection.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.chip.Chip
import app.binding.CategoryFilterBinding

class CategoryNotificationFilterView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
    private lateinit var viewBinding: CategoryFilterBinding
    var chips: List<Chip> = mutableListOf()
    private var checkedChipId: Int = 0

    init {
        viewBinding = CategoryFilterBinding.inflate(LayoutInflater.from(context))

        addView(viewBinding.root)

        viewBinding.chipGroup.setOnCheckedChangeListener { _, checkedId ->
            checkedChipId = checkedId
        }
    }

    /**
     * If no change has been reported yet, the stored ID still holds its initial value.
     */
    fun checkSelectedChip() {
        viewBinding.chipGroup.check(checkedChipId)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

}
