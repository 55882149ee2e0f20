/*
 * A calendar section that shows either a list of events or an empty state, under a title, a
 * subtitle and a show-all link. Either constructor inflates the layout once. setupUi then chooses
 * the branch from the list and wires the click callbacks.
 */
package it.renrodex.myferrari.view.events

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.FerrariEventsBinding
import it.renrodex.myferrari.extension.divider
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.event_catalog.FerrariEventDto
import it.renrodex.myferrari.util.getStringValue
import app.profile.ui.EmptyStateType
import unnamed.EventDividerProvider

class FerrariEventsView : ConstraintLayout {

    private lateinit var adapter: FerrariEventsAdapter
    lateinit var viewBinding: FerrariEventsBinding

    constructor(context: Context): super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        inflateLayout()
    }

    private fun inflateLayout() {
        // Inflated without a parent, so the root's layout params are set by hand before it is
        // added to this view.
        viewBinding = FerrariEventsBinding.inflate(this.context.getInflater())
        viewBinding.root.layoutParams = LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        addView(viewBinding.root)
    }

    fun setupUi(
        list: List<FerrariEventDto>,
        onEventClick: (FerrariEventDto) -> Unit,
        onSeeAllClick: () -> Unit
    ) {
        if (list.isNotEmpty()) {
            viewBinding.rvEvents.visible()
            viewBinding.emptyState.gone()
            // A new adapter is made on each call with items, so the click handler from the latest
            // call is the one used.
            adapter = FerrariEventsAdapter { onEventClick(it) }
            viewBinding.rvEvents.adapter = adapter
            viewBinding.rvEvents.divider(EventDividerProvider())
            adapter.submitList(list)
        } else {
            // An empty list hides the RecyclerView and shows the CalendarFuture empty state
            // instead.
            viewBinding.rvEvents.gone()
            viewBinding.emptyState.setup(EmptyStateType.CalendarFuture)
            viewBinding.emptyState.visible()
        }

        // The header texts and the see-all handler are set on both branches, so the section header
        // shows whether or not there are events.
        viewBinding.tvSectionTitle.text = getStringValue(R.string.ferrariCalendar_title)
        viewBinding.tvSectionSubtitle.text = getStringValue(R.string.ferrariCalendar_subtitle)
        viewBinding.seeAll.text = getStringValue(R.string.myFerrari_garage_showAll)
        viewBinding.seeAll.setOnClickListener { onSeeAllClick() }
    }
}
