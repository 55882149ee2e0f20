/*
 * Shows a title and three fixed ImageCheckableView items, set up from XML attributes, and works
 * like a radio group over them. A click on an item unchecks the other two, checks the clicked one
 * and passes its fixed position, 0, 1 or 2, to onItemChanged, so clicks always leave exactly one
 * item checked. setChecked sets one item by index without a callback and without touching the
 * others.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ViewImageCheckableGroupBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.setOnSafeClickListener

class ImageCheckableGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    var onItemChanged: ((Int) -> Unit)? = null

    /**
     * items is built from binding in the next initializer, so binding has to be declared first.
     */
    private val binding = ViewImageCheckableGroupBinding.inflate(context.getInflater(), this)

    /**
     * A position in this array is both the index onItemChanged reports and the index setChecked
     * accepts.
     */
    private val items = arrayOf(
        binding.item1,
        binding.item2,
        binding.item3
    )

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.ImageCheckableGroupView, 0, 0).apply {
                try {
                    // Each title, icon and label attribute is applied only when present; otherwise
                    // the value from the inflated layout stays.
                    getString(R.styleable.ImageCheckableGroupView_title)?.let {
                        binding.title.text = it
                    }
                    getDrawable(R.styleable.ImageCheckableGroupView_icon1)?.let {
                        binding.item1.icon = it
                    }
                    getDrawable(R.styleable.ImageCheckableGroupView_icon2)?.let {
                        binding.item2.icon = it
                    }
                    getDrawable(R.styleable.ImageCheckableGroupView_icon3)?.let {
                        binding.item3.icon = it
                    }

                    getString(R.styleable.ImageCheckableGroupView_label1)?.let {
                        binding.item1.label = it
                    }
                    getString(R.styleable.ImageCheckableGroupView_label2)?.let {
                        binding.item2.label = it
                    }
                    getString(R.styleable.ImageCheckableGroupView_label3)?.let {
                        binding.item3.label = it
                    }

                    // Unlike the icons and labels, each padding is assigned even when its
                    // attribute is absent, as 0.
                    val padding =
                        getDimensionPixelSize(
                            R.styleable.ImageCheckableGroupView_icon1Padding,
                            0
                        )
                    binding.item1.iconPadding = padding
                    val padding1 =
                        getDimensionPixelSize(
                            R.styleable.ImageCheckableGroupView_icon2Padding,
                            0
                        )
                    binding.item2.iconPadding = padding1
                    val padding2 =
                        getDimensionPixelSize(
                            R.styleable.ImageCheckableGroupView_icon3Padding,
                            0
                        )
                    binding.item3.iconPadding = padding2
                } finally {
                    // Released in finally, so the typed array is recycled even if a read throws.
                    recycle()
                }
            }
        }

        binding.item1.setOnSafeClickListener {
            // The other items are unchecked here and the clicked item is checked.
            uncheckAllExcept(binding.item1)
            binding.item1.setChecked(true)
            // The index is reported even when the item was already checked, so listeners can get
            // the same index several times.
            onItemChanged?.invoke(0)
        }
        binding.item2.setOnSafeClickListener {
            uncheckAllExcept(binding.item2)
            binding.item2.setChecked(true)
            onItemChanged?.invoke(1)
        }
        binding.item3.setOnSafeClickListener {
            uncheckAllExcept(binding.item3)
            binding.item3.setChecked(true)
            onItemChanged?.invoke(2)
        }
    }

    private fun uncheckAllExcept(item: ImageCheckableView) {
        // The comparison is by reference, so only the passed instance is skipped.
        items.forEach {
            if (it != item) {
                it.setChecked(false)
            }
        }
    }

    fun setChecked(index: Int, checked: Boolean) {
        // Indexes outside 0..2 are ignored; checking an item here leaves the others checked.
        if (index >= 0 && index < items.size) {
            items[index].setChecked(checked)
        }
    }
}
