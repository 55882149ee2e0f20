package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ViewIconButtonBinding
import it.renrodex.myferrari.extension.getInflater

/**
 * An icon above its label, the whole view one button (the drive detail's share, merge and delete):
 * the icon is the layout's android:src, the label its android:text.
 */
class IconButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val viewBinding = ViewIconButtonBinding.inflate(context.getInflater(), this)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        isClickable = true
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.IconButtonView, 0, 0)
            try {
                ta.getDrawable(R.styleable.IconButtonView_android_src)?.let { image ->
                    viewBinding.icon.setImageDrawable(image)
                }
                ta.getString(R.styleable.IconButtonView_android_text)?.let { text ->
                    viewBinding.label.text = text
                }
            } finally {
                ta.recycle()
            }
        }
    }
}
