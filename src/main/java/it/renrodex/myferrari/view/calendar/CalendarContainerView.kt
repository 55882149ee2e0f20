/*
 * Month grid view that turns a list of events into day cells for a CalendarAdapter. setup stores
 * the month, year and events, then builds the adapter and the first list. A tap on a day goes
 * through selectDate, which records the date in CalendarView.selectedDate and submits a rebuilt
 * list. setup must run before selectDate, because calendarAdapter is lateinit and would throw
 * otherwise.
 */
package it.renrodex.myferrari.view.calendar

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.adapter.calendar.CalendarAdapter
import it.renrodex.myferrari.adapter.calendar.CalendarDayItem
import it.renrodex.myferrari.databinding.ViewCalendarContainerBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gridLayoutManager
import it.renrodex.myferrari.model.event_catalog.FerrariEvent
import it.renrodex.myferrari.model.event_catalog.eventDateStart
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

class CalendarContainerView : ConstraintLayout {
    private val binding: ViewCalendarContainerBinding
    private lateinit var calendarAdapter: CalendarAdapter
    /**
     * Month and year default to the current ones until setup replaces them. today is captured once
     * at construction and is never refreshed.
     */
    private var month = LocalDate.now().month
    private var year = LocalDate.now().year
    private val today = LocalDate.now().dayOfMonth

    private var events = listOf<FerrariEvent>()

    constructor(context: Context) : super(context) {
        binding = ViewCalendarContainerBinding.inflate(context.getInflater(), this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewCalendarContainerBinding.inflate(context.getInflater(), this)
    }


    /**
     * Returns seven weekday headers, then blank padding cells, then one cell per day. Month length
     * and weekday offset come from the month and year arguments. The today check and event
     * matching use the stored month and year instead.
     */
    private fun buildDays(month: Int, year: Int, eventList: List<FerrariEvent>): List<CalendarDayItem> {
        val daysInMonth = LocalDate.of(year, month, 1).lengthOfMonth()
        // ISO weekday number, from Monday 1 to Sunday 7, which sets how many padding cells come
        // before day 1.
        val firstDayOfWeek = LocalDate.of(year, month, 1).dayOfWeek.value

        val items = mutableListOf<CalendarDayItem>()

        val headerMonday = CalendarDayItem(DayOfWeek.MONDAY.getDisplayName(TextStyle.SHORT, Locale.getDefault()), isHeader = true)
        val headerTuesday = CalendarDayItem(DayOfWeek.TUESDAY.getDisplayName(TextStyle.SHORT, Locale.getDefault()), isHeader = true)
        val headerWednesday =
            CalendarDayItem(DayOfWeek.WEDNESDAY.getDisplayName(TextStyle.SHORT, Locale.getDefault()), isHeader = true)
        val headerThursday = CalendarDayItem(DayOfWeek.THURSDAY.getDisplayName(TextStyle.SHORT, Locale.getDefault()), isHeader = true)
        val headerFriday = CalendarDayItem(DayOfWeek.FRIDAY.getDisplayName(TextStyle.SHORT, Locale.getDefault()), isHeader = true)
        val headerSaturday = CalendarDayItem(DayOfWeek.SATURDAY.getDisplayName(TextStyle.SHORT, Locale.getDefault()), isHeader = true)
        val headerSunday = CalendarDayItem(DayOfWeek.SUNDAY.getDisplayName(TextStyle.SHORT, Locale.getDefault()), isHeader = true)

        items.addAll(
            listOf(
                headerMonday,
                headerTuesday,
                headerWednesday,
                headerThursday,
                headerFriday,
                headerSaturday,
                headerSunday
            )
        )

        // Leading empty cells (para alinhar o primeiro dia)
        for (i in 1 until firstDayOfWeek) {
            // For a month starting on Wednesday (3), this adds two blanks, so day 1 sits under the
            // third header. A Monday start adds none.
            items.add(CalendarDayItem(""))
        }

        // Dias do mês
        for (day in 1..daysInMonth) {
            // A day counts as today only when its number matches and the stored month and year are
            // the current ones.
            val isToday = day == today && this.month == LocalDate.now().month && this.year == LocalDate.now().year
            // Events with no start date never match, because each null-safe comparison yields null
            // rather than true.
            val eventsOfTheDay = eventList.filter {
                it.content.eventDateStart?.month == this.month &&
                        it.content.eventDateStart?.year == this.year &&
                        it.content.eventDateStart?.dayOfMonth == day
            }

            val hasEvent = eventsOfTheDay.isNotEmpty()
            // A selected date is highlighted only if it also has an event.
            val isSelected = hasEvent && CalendarView.selectedDate != null &&
                    CalendarView.selectedDate == LocalDate.of(this.year, this.month.value, day)
            items.add(CalendarDayItem(day.toString(),
                isCurrentDay = isToday, hasEvent = hasEvent, isEventSelected = isSelected))
        }

        return items
    }


    /**
     * The list is rebuilt from the events stored by setup.
     */
    fun selectDate(date: LocalDate) {
        CalendarView.selectedDate = date
        val newDays = buildDays(date.monthValue, date.year, events)
        calendarAdapter.submitList(newDays)
    }

    fun setup(
        events: List<FerrariEvent>,
        month: Int,
        year: Int,
        onSelectDate: (LocalDate) -> Unit,
    ) {
        this.year = year
        // Month.of throws for values outside 1..12.
        this.month = Month.of(month)
        this.events = events

        // The tapped cell's text is parsed back into a day number and combined with the stored
        // month and year. The selection is recorded and the grid redrawn before the caller's
        // callback runs.
        calendarAdapter = CalendarAdapter { day -> val date = LocalDate.of(this.year, this.month, day.itemValue.toInt())
            selectDate(date)
            onSelectDate(date)
        }
        val newDays = buildDays(this.month.value, this.year, this.events)
        calendarAdapter.submitList(newDays)
        // The argument 7 matches the seven header cells and the seven-day rows built in buildDays.
        binding.calendar.gridLayoutManager(7)
        binding.calendar.adapter = calendarAdapter
    }
}
