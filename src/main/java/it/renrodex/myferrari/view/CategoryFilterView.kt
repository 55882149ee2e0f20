package it.renrodex.myferrari.view

import android.content.Context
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

    companion object {
        const val DEFAULT_STATE = 0
    }

}
