/*
 * A ConstraintLayout that inflates ViewCatalogEventBinding during construction and adds the root
 * as a full-width, 460dp-tall child. setup() is called afterwards to set the title and attach an
 * adapter to the horizontal RecyclerView.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.adapter.EventCatalogItemAdapter
import it.renrodex.myferrari.databinding.ViewCatalogEventBinding
import it.renrodex.myferrari.extension.dp2pxi
import it.renrodex.myferrari.extension.fixedSize
import it.renrodex.myferrari.extension.horizontalLayoutManager
import it.renrodex.myferrari.extension.inflater

class EventCatalogView : ConstraintLayout {

    /**
     * Assigned by initLayout from the init block, so it is set before any constructor returns.
     */
    lateinit var _viewBinding: ViewCatalogEventBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    init {
        initLayout()
    }

    fun initLayout() {
        // Inflated without a parent, so layoutParams are set explicitly before addView.
        _viewBinding = ViewCatalogEventBinding.inflate(context.inflater)
        _viewBinding.root.apply {
            layoutParams = LayoutParams(
                // Width: match parent
                LayoutParams.MATCH_PARENT,
                460f.dp2pxi // Height: 460dp, convert to pixels
            )
        }

        this.addView(_viewBinding.root)
    }

    fun setup(title: String?, adapter: EventCatalogItemAdapter) {
        // A null title leaves the TextView empty.
        _viewBinding.title.setText(title)
        _viewBinding.recycler.apply {
            fixedSize()
            horizontalLayoutManager()
            setAdapter(adapter)
        }
    }
}
