/*
 * Shows a month-by-month pager of event dates with a month/year label and previous/next buttons,
 * spanning from the first event's start month to the last event's start month. setupUi must be
 * called before anything else: it fills the lateinit fields, builds monthYearItems, attaches the
 * adapter and wires the page and button callbacks. A button click goes through onChangeMonth,
 * which moves curMonth/curYear and scrolls the pager. Both that path and pager scrolling end in
 * refreshNavigationState, which toggles the buttons at the range ends and picks a date.
 * selectedDays remembers the last date picked in each month, so returning to a month restores it.
 */
package it.renrodex.myferrari.view.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import it.renrodex.myferrari.adapter.calendar.CalendarContainerAdapter
import it.renrodex.myferrari.adapter.calendar.CalendarMonthYearItem
import it.renrodex.myferrari.databinding.ViewCalendarBinding
import it.renrodex.myferrari.extension.disable
import it.renrodex.myferrari.extension.enable
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.event_catalog.FerrariEvent
import it.renrodex.myferrari.model.event_catalog.eventDateStart
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

@SuppressLint("SetTextI18n")
class CalendarView : ConstraintLayout {
    companion object {
        /**
         * Kept in the companion, so every CalendarView instance shares it; refreshNavigationState
         * overwrites it whenever it selects a date.
         */
        var selectedDate: LocalDate? = null
    }

    lateinit var viewBinding: ViewCalendarBinding

    private var curYear = 0
    private lateinit var curMonth: Month
    private lateinit var selectedMonthYear: CalendarMonthYearItem
    /**
     * updateSelectedDays keeps at most one entry per month and year.
     */
    private val selectedDays = arrayListOf<SelectedCalendarDays>()
    private var events = listOf<FerrariEvent>()
    private lateinit var containerAdapter: CalendarContainerAdapter

    /**
     * Months in pager order, built by setupUi; a pager position is an index into this list.
     */
    private var monthYearItems = listOf<CalendarMonthYearItem>()

    constructor(context: Context): super(context) {
        initBinding()
    }
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        initBinding()
    }

    private fun onChangeMonth(
        dateStart: LocalDateTime,
        dateEnd: LocalDateTime,
        isNext: Boolean,
        onSelectDate: ((LocalDate) -> Unit)) {

        // Day 1 only gives LocalDate a valid day, and newDate carries any year rollover, e.g.
        // December 2023 plus one month becomes January 2024.
        val firstOfMonth = LocalDate.of(curYear, curMonth, 1)
        val newDate = if (isNext) {
            firstOfMonth.plusMonths(1)
        } else {
            firstOfMonth.minusMonths(1)
        }
        curMonth = newDate.month
        curYear = newDate.year

        viewBinding.monthYear.text =
            "${curMonth.getDisplayName(TextStyle.SHORT, Locale.getDefault())} $curYear"

        // scrollToSelectedMonth finds this value in monthYearItems with indexOf, which compares by
        // equals.
        selectedMonthYear = CalendarMonthYearItem(curMonth.value, curYear)

        scrollToSelectedMonth(dateStart, dateEnd, onSelectDate)
    }

    private fun refreshNavigationState(
        dateStart: LocalDateTime,
        dateEnd: LocalDateTime,
        onSelectDate: ((LocalDate) -> Unit)) {

        // Previous is disabled only on the start month itself. With a March 2024 start it is
        // disabled on March 2024 and enabled on April 2024 or on any month of another year.
        if (curYear == dateStart.year) {
            if (curMonth.value == dateStart.monthValue) {
                viewBinding.btnPreviousMonth.disable()
            } else {
                viewBinding.btnPreviousMonth.enable()
            }
        } else {
            viewBinding.btnPreviousMonth.enable()
        }

        if (curYear == dateEnd.year) {
            if (curMonth.value == dateEnd.monthValue) {
                viewBinding.btnNextMonth.disable()
            } else {
                viewBinding.btnNextMonth.enable()
            }
        } else {
            viewBinding.btnNextMonth.enable()
        }

        val selectedDaysThisMonth = selectedDays.find {
            it.monthYearItem.month == curMonth.value && it.monthYearItem.year == curYear
        }

        // Without a day already picked in this month, fall back to the month's first event
        val dateToSelect = if (selectedDaysThisMonth?.selectedDate != null) {
            selectedDaysThisMonth.selectedDate!!
        } else {
            // Takes the first event in list order that starts in this month. If the month has no
            // events the result is null and nothing is selected.
            events.firstOrNull {
                it.content.eventDateStart?.year == curYear &&
                        it.content.eventDateStart?.monthValue == curMonth.value

            }?.content?.eventDateStart?.toLocalDate()
        }

        // Records the date globally and per month, notifies the caller, then marks it in the
        // adapter.
        dateToSelect?.let {
            selectedDate = dateToSelect
            updateSelectedDays(it)
            onSelectDate(it)
            containerAdapter.selectDate(it)
        }
    }
    private fun scrollToSelectedMonth(
        dateStart: LocalDateTime,
        dateEnd: LocalDateTime,
        onSelectDate: ((LocalDate) -> Unit)) {

        // A month outside the built range gives -1, so the pager stays put, but the button state
        // and selection are still refreshed.
        val pos = monthYearItems.indexOf(selectedMonthYear)
        if (pos != -1) {
            viewBinding.calendarPager.setCurrentItem(
                pos, false
            )
        }
        refreshNavigationState(dateStart, dateEnd, onSelectDate)
    }

    fun updateSelectedDays(date: LocalDate) {
        // This local holds an index and shadows the companion selectedDate.
        val selectedDate = selectedDays.indexOfFirst {
            it.monthYearItem.month == date.monthValue && it.monthYearItem.year == date.year
        }

        if (selectedDate != -1) {
            selectedDays[selectedDate].selectedDate = date
        } else {
            selectedDays.add(
                SelectedCalendarDays(
                    monthYearItem = CalendarMonthYearItem(
                        month = date.monthValue,
                        year = date.year),
                    selectedDate = date))
        }
    }

    private fun initBinding() {
        // Inflated without a parent, so the layout params are set here before the root is
        // attached.
        viewBinding = ViewCalendarBinding.inflate(getInflater(context))
        viewBinding.root.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        addView(viewBinding.root)
    }

    fun setupUi(events: List<FerrariEvent>, onSelectDate: (LocalDate) -> Unit) {
        // The range comes from the first and last list entries as given. If either has no start
        // date, the return leaves setupUi before any field is set.
        val (dateStart, dateEnd) = listOf(
            events.firstOrNull()?.content?.eventDateStart,
            events.lastOrNull()?.content?.eventDateStart
        ).run {
            if (!any { it == null }) requireNoNulls() else return
        }

        curYear = dateStart.year
        curMonth = dateStart.month
        selectedMonthYear = CalendarMonthYearItem(curMonth.value, curYear)

        this.events = events
        containerAdapter = CalendarContainerAdapter(
            events = events,
            onSelectDate = DateSelectionListener(this, onSelectDate)
        )
        viewBinding.calendarPager.adapter = containerAdapter
        // onPageScrolled fires repeatedly during a drag, with the leftmost visible page as
        // position, so the label and selection follow the swipe.
        viewBinding.calendarPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // This is safe to index because monthYearItems is assigned before submitList
                    // gives the pager any pages.
                    monthYearItems[position].apply {
                        curYear = year
                        curMonth = Month.of(month)

                        viewBinding.monthYear.text =
                            "${curMonth.getDisplayName(TextStyle.SHORT, Locale.getDefault())} $curYear"

                        selectedMonthYear = CalendarMonthYearItem(curMonth.value, curYear)

                        refreshNavigationState(dateStart, dateEnd, onSelectDate)
                    }
                }
            }
        )

        val monthYearElements = mutableListOf<CalendarMonthYearItem>()
        // Example: a November 2023 start and a February 2025 end give November and December 2023,
        // all twelve months of 2024, then January and February 2025, which is 16 pages. When both
        // dates fall in one year, only the start-month branch runs, from the start month to the
        // end month.
        for (year in dateStart.year..dateEnd.year) {
            if (year > dateStart.year && year < dateEnd.year) {
                for (month in 1..12) {
                    monthYearElements.add(CalendarMonthYearItem(month, year))
                }
            } else if (year == dateStart.year){
                val startMonth = dateStart.monthValue
                val lastMonth = if (year == dateEnd.year) dateEnd.monthValue else 12
                for (month in startMonth..lastMonth) {
                    monthYearElements.add(CalendarMonthYearItem(month, year))
                }
            } else{
                val endMonth = dateEnd.monthValue
                for (month in 1..endMonth) {
                    monthYearElements.add(CalendarMonthYearItem(month, year))
                }
            }
        }
        monthYearItems = monthYearElements.toList()

        containerAdapter.submitList(monthYearItems)
        // Opens the pager on dateStart's month and runs the first refresh.
        scrollToSelectedMonth(dateStart, dateEnd, onSelectDate)

        // Scrolling does not set the label, so it is written here for the starting month.
        viewBinding.monthYear.text =
            "${curMonth.getDisplayName(TextStyle.SHORT, Locale.getDefault())} $curYear"

        viewBinding.btnPreviousMonth.setOnSafeClickListener {
            onChangeMonth(dateStart, dateEnd, false, onSelectDate)
        }

        viewBinding.btnNextMonth.setOnSafeClickListener {
            onChangeMonth(dateStart, dateEnd, true, onSelectDate)
        }
    }
}
