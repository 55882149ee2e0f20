package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame whose height keeps a proportion to its width (the shared trip image's format): the
 * measured width times proportion.height / proportion.width; the children are laid out in it.
 */
class ProportionFrame @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    data class Proportion(val width: Int, val height: Int)

    var proportion: Proportion = Proportion(1, 1)
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = width * proportion.height / proportion.width
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }
}
