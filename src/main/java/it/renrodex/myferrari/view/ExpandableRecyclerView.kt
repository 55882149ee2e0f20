package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import it.renrodex.myferrari.databinding.ViewExpandableRecyclerBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible

/**
 * A titled section whose list opens and closes (the profile's hobbies, readings, sports and
 * interests): a tap on the entry row shows or hides the content list and turns the icon.
 * Starts closed.
 */
class ExpandableRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val viewBinding = ViewExpandableRecyclerBinding.inflate(context.getInflater(), this, true)

    var isExpanded = false
        set(value) {
            field = value
            if (value) viewBinding.content.visible() else viewBinding.content.gone()
            viewBinding.icon.rotation = if (value) 180f else 0f
        }

    init {
        orientation = VERTICAL
        isExpanded = false
        viewBinding.entry.setOnSafeClickListener { isExpanded = !isExpanded }
    }
}
