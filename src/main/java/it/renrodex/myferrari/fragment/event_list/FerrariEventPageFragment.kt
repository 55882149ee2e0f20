/*
 * Shows one category's events in a vertical list, with an empty-state view when there are none.
 * newInstance packs the category, an event count, each event under an indexed key and an optional
 * date into the arguments. onViewCreated reads them back into the view model and sorts the events
 * by start date. It then builds the adapter and scrolls to the first event whose formatted start
 * date equals the given date. The binding is only valid between onCreateView and onDestroyView.
 */
package it.renrodex.myferrari.fragment.event_list

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.adapter.EventCatalogAdapter
import it.renrodex.myferrari.databinding.FragmentEventCatalogListBinding
import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.readString
import it.renrodex.myferrari.extension.smoothScrollToTop
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.extension.verticalLayoutManager
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.model.event_catalog.FerrariEvent
import it.renrodex.myferrari.model.event_catalog.FerrariEventDto
import it.renrodex.myferrari.model.event_catalog.eventDateStart
import it.renrodex.myferrari.model.event_catalog.toDto
import unnamed.EventCatalogItemListener

@AndroidEntryPoint
class FerrariEventPageFragment : Hilt_FerrariEventPageFragment() {

    override val _viewModel by viewModels<FerrariEventPageViewModel>()
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }
    /**
     * Fails with a null-pointer exception if read before onCreateView or after onDestroyView,
     * because _binding is null outside that window.
     */
    val viewBinding: FragmentEventCatalogListBinding
        get() = _binding!!
    private var _binding: FragmentEventCatalogListBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEventCatalogListBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy, since the fragment instance can outlive its
        // views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Initial setup from bundle parcelable.
        arguments?.let {
            // The view model keeps its default of "All" unless the arguments hold a category.
            it.readString("args.event_category")?.let { category ->
                _viewModel.eventCategory = category
            }
        }

        arguments?.let {
            // Missing entries are skipped rather than treated as an error
            val events: List<FerrariEvent> = (0 until it.getInt("args.event_items_size")).mapNotNull { index ->
                val key = "args.event_items_at_$index"
                // From API 33 the typed getParcelable overload is used; older versions fall back
                // to the deprecated untyped one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(key, FerrariEvent::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<FerrariEvent>(key)
                }
            }

            // The adapter and the scroll lookup below both read this sorted list, so positions
            // agree; events with a null start date sort first.
            _viewModel.calendarItems = events.sortedBy { it.content.eventDateStart }
        }

        arguments?.let {
            it.readString("args.scroll_to_date")?.let { date ->
                _viewModel.scrollToDate = date
            }
        }

        viewBinding.emptyState.setMessage(_viewModel.eventCategory)

        with(viewBinding.calendars) {
            verticalLayoutManager()
            adapter = EventCatalogAdapter(
                elements = _viewModel.calendarItems.toDto,
                EventCatalogItemListener(this@FerrariEventPageFragment)
            )
        }

        val dateToScroll = _viewModel.scrollToDate
        if (dateToScroll != null) {
            // The match is by string equality, so scrollToDate must use the DayMonthYear format;
            // events without a start date never match.
            val eventDtoMatchingDate = _viewModel.calendarItems.toDto.firstOrNull { eventDto: FerrariEventDto ->
                eventDto.ferrariEvent.content.eventDateStart?.toString(DateFormat.DayMonthYear) == dateToScroll
            }

            if (eventDtoMatchingDate != null) {
                // The position comes from the same sorted order the adapter shows, so a match on
                // the third event gives idx 2.
                val idx: Int = _viewModel.calendarItems.toDto.indexOf(eventDtoMatchingDate)

                viewBinding.calendars.smoothScrollToTop(idx, 250)
            }
        }

        // The empty state is made invisible rather than removed when events exist.
        if (_viewModel.calendarItems.isEmpty()) {
            viewBinding.emptyState.visible()
        } else if (_viewModel.calendarItems.isNotEmpty()) {
            viewBinding.emptyState.invisible()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            items: List<FerrariEvent>,
            category: String,
            scrollToDate: String?,
        ) = FerrariEventPageFragment().apply {
            // Three items, for example, are stored as size 3 plus keys args.event_items_at_0
            // through args.event_items_at_2, which is the layout onViewCreated reads back.
            arguments = Bundle().apply {
                writeString("args.event_category", category)

                putInt("args.event_items_size", items.size)

                items.forEachIndexed { index, ferrariEvent ->
                    putParcelable("args.event_items_at_$index", ferrariEvent)
                }

                // The key is left out when there is no date, and onViewCreated only sets
                // scrollToDate when it reads a value back.
                if (scrollToDate != null) {
                    writeString("args.scroll_to_date", scrollToDate)
                }
            }
        }
    }

}
