/*
 * Shows one capsule-collection item as a row with a title, subtitle, image, read-more link, size
 * chart link and size value. Both constructors inflate the row layout and add it as the only
 * child. `setup` fills the row and wires its callbacks, and in editing mode it also shows the size
 * picker. After the user picks a size, `update` replaces only the displayed size.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ViewCapsuleItemBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.util.getStringValue
import it.renrodex.myferrari.util.getUnderlined

class CapsuleItemView : ConstraintLayout {

    /**
     * Both constructors set this through `initView` before any other use.
     */
    lateinit var _viewBinding: ViewCapsuleItemBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // Inflated without a parent, so layout params are set by hand before `addView`.
        _viewBinding = ViewCapsuleItemBinding.inflate(context.getInflater())
        _viewBinding.root.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        this.addView(_viewBinding.root)
    }

    fun setup(
        title: String,
        subtitle: String,
        image: Int,
        selected: String?,
        editing: Boolean,
        selectSize: () -> Unit,
        selectMore: () -> Unit,
        selectChart: () -> Unit
    ) {
        _viewBinding.title.text = title
        _viewBinding.subtitle.text = subtitle
        _viewBinding.img.setImageResource(image)

        _viewBinding.readMore.text = R.string.capsuleCollection_readMore_button.getUnderlined()
        _viewBinding.size.text = R.string.capsuleCollection_sizeChart_button.getUnderlined()

        _viewBinding.readMore.setOnSafeClickListener { selectMore.invoke() }

        // A selected size wins. Otherwise editing shows the select prompt and read-only mode shows
        // "-", all uppercased, so "m" displays as "M".
        _viewBinding.sizeValue.text = (selected ?: if (editing) {
            R.string.capsuleCollection_sizeSelect_button.getStringValue()
        } else {
            "-"
        }).uppercase()

        // Size selection is wired only in editing mode.
        if (editing) {
            _viewBinding.sizeValue.setOnClickListener { selectSize.invoke() }
        }

        // The arrow, underline and size chart link show only while editing; invisible keeps their
        // space.
        _viewBinding.arrowDown.visibility = if (editing) View.VISIBLE else View.INVISIBLE
        _viewBinding.underline.visibility = if (editing) View.VISIBLE else View.INVISIBLE
        _viewBinding.size.visibility = if (editing) View.VISIBLE else View.INVISIBLE
        _viewBinding.size.setOnClickListener { selectChart.invoke() }
    }

    fun update(size: String) {
        // Uppercases the new size to match what `setup` shows.
        _viewBinding.sizeValue.text = size.uppercase()
    }
}
