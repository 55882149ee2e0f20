/*
 * Shows a list of events in two modes: a pager with one page per category, and a calendar whose
 * picked day lists that day's events below it. The companion stores events as JSON in shared
 * preferences, and the view model reads them back in onCreate. Each time the events live data
 * emits, the observer rebuilds the toolbar, the pager with its tab buttons, and the calendar. Tab
 * buttons and pager pages are kept in step both ways: tapping a button moves the pager, and a page
 * change moves the button selection. The right toolbar button switches between the two modes,
 * based on whether the calendar container is visible.
 */
package it.renrodex.myferrari.activity.for_me.eventlist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.adapter.EventCatalogButtonTabAdapter
import it.renrodex.myferrari.adapter.EventCatalogButtonTabItem
import it.renrodex.myferrari.adapter.calendar.CalendarEventDetailAdapter
import it.renrodex.myferrari.adapter.pager.EventCatalogListPagerAdapter
import it.renrodex.myferrari.databinding.ActivityEventCatalogListBinding
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.extension.verticalLayoutManager
import it.renrodex.myferrari.extension.horizontalLayoutManager
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.core.manager.NavigationEvent
import it.renrodex.myferrari.fragment.home.events.state
import it.renrodex.myferrari.model.event_catalog.FerrariEvent
import it.renrodex.myferrari.model.event_catalog.eventDateStart
import it.renrodex.myferrari.model.view_models.CalendarDetailsData
import unnamed.CalendarDetailCallback
import it.renrodex.myferrari.model.event_catalog.getCalendarCategories
import it.renrodex.myferrari.model.event_catalog.getFutureItems
import it.renrodex.myferrari.model.event_catalog.getItemsByCategories
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.SharedPrefManager
import it.renrodex.myferrari.util.getColorValue
import it.renrodex.myferrari.util.getDrawable as getDrawableResource
import it.renrodex.myferrari.util.getStringValue
import java.time.LocalDate

@AndroidEntryPoint
class FerrariEventListActivity : Hilt_FerrariEventListActivity() {

    /**
     * Declared by the base class; the by viewModels() delegate scopes the instance to this
     * activity.
     */
    override val _viewModel: FerrariEventListViewModel by viewModels()

    /**
     * Label for the extra first category holding every future event. Tab clicks find pages by
     * comparing names with it.
     */
    private val allCategory = "All"

    private lateinit var _viewBinding: ActivityEventCatalogListBinding
    private lateinit var tabAdapter: EventCatalogButtonTabAdapter
    private lateinit var calendarDetailAdapter: CalendarEventDetailAdapter

    companion object {
        /**
         * scrollToDate is added to the intent under "scroll_to_date" only when it is not null, so
         * callers may omit it.
         */
        fun sendIntent(activity: Activity, scrollToDate: String? = null) {
            Intent(activity, FerrariEventListActivity::class.java).apply {
                scrollToDate?.let { writeString("scroll_to_date", it) }
            }.also {
                activity.startActivity(it)
            }
        }

        /** The list of the given events: they reach the screen through the stored events its view model reads. */
        fun sendIntent(activity: Activity, events: List<FerrariEvent>) {
            // Overwrites any previously stored events, then opens the screen with no scroll date.
            SharedPrefManager.eventsJson = Gson().toJson(events)
            sendIntent(activity)
        }
    }

    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // init VB
        _viewBinding = ActivityEventCatalogListBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        // hide ui
        _viewBinding.tabButtons.gone()
        // All containers start hidden so nothing empty shows before the observer below sets up the
        // views.
        _viewBinding.calendarContainer.gone()
        _viewBinding.emptyMessage.gone()
        _viewBinding.eventsPager.gone()
        _viewBinding.calendarEventsDetaliContainer.gone()

        startLoading()

        // fetch data
        _viewModel.loadEventsFromSharedPref()

        // This runs on every emission, not only the first, so the toolbar, pager, tabs and
        // calendar are rebuilt each time.
        _viewModel.events.observe(this, state { events ->
            // The stored events are read: the loader started above stops.
            stopLoading()
            setupToolbar()
            setupUi("", events)
            setupCalendar(events)
        })
    }

    /**
     * Marks only the button at position as selected and resubmits the list. Position is a pager
     * page index used directly as an index into eventCategories, so pages and buttons must be in
     * the same order and the same count.
     */
    private fun onChangeCategoryTab(position: Int) {
        _viewModel.eventCategories = _viewModel.eventCategories.mapIndexed { index, item ->
            item.copy(selected = index == position)
        }.toList()
        tabAdapter.submitList(_viewModel.eventCategories)

        // The category logged is read after the update, so it is the newly selected one.
        AnalyticsLogger.log(
            AnalyticsEvent.FerrariCalendarEventListFilter,
            AnalyticsEventType.Tap,
            hashMapOf(
                "category" to _viewModel.eventCategories[position].category
            )
        )
    }

    private fun setupToolbar() {
        // right menu
        _viewBinding.toolbar.setHasMenuRight(true)
        _viewBinding.toolbar.setMenuRight(getDrawableResource(R.drawable.ic_calendar))
        _viewBinding.toolbar.setMenuRightDescription("Calendar View")
        _viewBinding.toolbar.setMenuRightTint(getColorValue(R.color.text_color))
        _viewBinding.toolbar.setOnMenuRightClick {
            // Calendar visibility is the only mode state, so the button always switches to the
            // mode that is not showing.
            if (_viewBinding.calendarContainer.visibility == View.VISIBLE) showListView() else setupCalendarViewMode()
        }

        // List mode is the starting mode each time the toolbar is set up, and it also logs the
        // list view event.
        showListView()

        // left menu
        _viewBinding.toolbar.setHasMenuLeft(true)
        _viewBinding.toolbar.setMenuLeft(getDrawableResource(R.drawable.ic_chevron_left))
        _viewBinding.toolbar.setMenuLeftDescription("Back")
        _viewBinding.toolbar.setMenuLeftTint(getColorValue(R.color.text_color))
        // The left button finishes the activity.
        _viewBinding.toolbar.setOnMenuLeftClick {
            finish()
        }
    }

    private fun setupUi(selectedCategory: String, events: List<FerrariEvent>) {
        // create all categories object
        val allCategoryList = events.getFutureItems()
        // The "All" page holds only future items from getFutureItems, while the other pages come
        // from getItemsByCategories.
        val allCategoryItem = Pair(allCategory, allCategoryList)
        val otherItems = events.getItemsByCategories()

        // Page 0 is always "All", followed by one page per category entry.
        val eventItems = listOf(allCategoryItem) + otherItems

        // create pager
        val pagerAdapter = EventCatalogListPagerAdapter(
            supportFragmentManager,
            eventItems,
            selectedCategory
        )
        _viewBinding.eventsPager.adapter = pagerAdapter

        // link pager to tab layout
        _viewBinding.tabLayout.setupWithViewPager(_viewBinding.eventsPager)

        // setup tab horizontal scroll view
        _viewModel.rawEventCategories = events.getCalendarCategories().toMutableList()
        _viewModel.rawEventCategories.add(0, allCategory)
        _viewModel.eventCategories = _viewModel.rawEventCategories.map { category ->
            EventCatalogButtonTabItem(
                category = category,
                selected = category == allCategory
            )
        }

        _viewBinding.tabButtons.horizontalLayoutManager()

        tabAdapter = EventCatalogButtonTabAdapter {
            // Finds the tapped category by name in rawEventCategories and uses that index as the
            // pager page.
            _viewBinding.eventsPager.currentItem = _viewModel.rawEventCategories.indexOfFirst { categoryName -> categoryName == it }
        }
        tabAdapter.submitList(_viewModel.eventCategories)
        _viewBinding.tabButtons.adapter = tabAdapter

        // set the selected option from custompager
        _viewBinding.eventsPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Tab buttons follow the pager whether the page changed by swipe or by a button tap.
            override fun onPageSelected(position: Int) {
                onChangeCategoryTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun setupCalendar(events: List<FerrariEvent>) {
        // select default date
        if (_viewModel.selectedDate == null) {
            // Picks the first event in list order whose start falls in the current year and month.
            // If none matches, or the start is null, the selected date stays null and the detail
            // list stays empty until a day is tapped.
            val monthEvent = events.firstOrNull { event ->
                event.content.eventDateStart?.year == LocalDate.now().year &&
                        event.content.eventDateStart?.month == LocalDate.now().month
            }

            _viewModel.selectedDate = monthEvent?.content?.eventDateStart?.toLocalDate()
        }

        // init calendar details container
        _viewBinding.calendarEventsDetaliContainer.verticalLayoutManager()
        // Tapping an event in the detail list asks the view model to navigate to its detail
        // screen, identified by the event slug.
        calendarDetailAdapter = CalendarEventDetailAdapter { event ->
            _viewModel.sendIntent(NavigationEvent.CalendarDetail(CalendarDetailsData(event.slug), true, CalendarDetailCallback(this, 26)))
        }
        _viewBinding.calendarEventsDetaliContainer.adapter = calendarDetailAdapter

        // update calendar detail based on selected date
        _viewModel.selectedDate?.let { updateCalendarDetails(it, events) }

        // setup calendar view with all events
        _viewBinding.calendarContainer.setupUi(events) { date ->
            updateCalendarDetails(date, events)
        }
    }

    /**
     * Stores date as the current selection and shows the events that start on that day. Events
     * with a null start never match, so a day with no events shows an empty list.
     */
    fun updateCalendarDetails(date: LocalDate, events: List<FerrariEvent>) {
        _viewModel.selectedDate = date

        val eventList = events.filter { event ->
            event.content.eventDateStart?.toLocalDate() == date
        }

        calendarDetailAdapter.submitList(eventList)
    }

    /**
     * Shows the tabs and pager, hides the calendar and detail list, and sets the toolbar icon,
     * description and title for switching to calendar mode. It logs a list view event on each
     * call.
     */
    fun showListView() {
        _viewBinding.calendarContainer.gone()
        _viewBinding.tabButtons.visible()
        _viewBinding.eventsPager.visible()
        _viewBinding.toolbar.setMenuRight(getDrawableResource(R.drawable.ic_calendar))
        _viewBinding.toolbar.setMenuRightDescription("Calendar View")
        _viewBinding.toolbar.setTitle(getStringValue(R.string.ferrariCalendar_list_title))
        _viewBinding.calendarSeparator.gone()
        _viewBinding.calendarEventsDetaliContainer.gone()

        AnalyticsLogger.log(AnalyticsEvent.FerrariCalendarEventList, AnalyticsEventType.View)
    }

    /**
     * The reverse of showListView: it shows the calendar, separator and detail list, hides the
     * tabs and pager, and sets the toolbar to offer list mode again.
     */
    private fun setupCalendarViewMode() {
        _viewBinding.calendarContainer.visible()
        _viewBinding.tabButtons.gone()
        _viewBinding.eventsPager.gone()
        _viewBinding.toolbar.setMenuRight(getDrawableResource(R.drawable.ic_list_thin))
        _viewBinding.toolbar.setMenuRightDescription("Event List View")
        _viewBinding.toolbar.setTitle(getStringValue(R.string.ferrariCalendar_calendar_title))
        _viewBinding.calendarSeparator.visible()
        _viewBinding.calendarEventsDetaliContainer.visible()

        AnalyticsLogger.log(
            AnalyticsEvent.FerrariCalendarEventCalendar,
            AnalyticsEventType.View
        )
    }

}
