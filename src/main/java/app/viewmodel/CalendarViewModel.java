/*
 * Holds the calendar items fetched by loadData and derives from them the lists the calendar
 * screens show. loadData hands a CalendarLoadCallback to the request; on success that callback
 * writes the items back through setCalendarItems. Until then calendarItems is null and each list
 * getter returns an empty list. The future, past and home getters compare against
 * LocalDateTime.now() on every call, so the same items can move between lists over time.
 */
package app.viewmodel;

import it.renrodex.myferrari.model.requests.CalendarListRequest;

import app.ferrari.DateFormatType;
import app.model.CalendarItem;
import app.util.ImageLoader;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.comparisons.ComparisonsKt;

public final class CalendarViewModel {
   /**
    * Null before the first successful load; replaced wholesale on each load, already narrowed by
    * programFilter.
    */
   private List<CalendarItem> calendarItems;
   private final String programFilter;

   public CalendarViewModel() {
      // Mask 1 selects the omitted-argument path, so this leaves programFilter null and no items
      // are filtered out.
      this(null, 1, null);
   }

   public CalendarViewModel(String programFilter) {
      this.programFilter = programFilter;
   }

   // Default-argument constructor: bit 0 of the mask means programFilter was omitted
   public CalendarViewModel(String programFilter, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : programFilter);
   }

   public final List<CalendarItem> getCalendarItems() {
      return this.calendarItems;
   }

   /**
    * Keeps items whose end is still after now, ordered by start descending. An item ending exactly
    * now, or with no end date, lands in neither this list nor the past list.
    */
   public final List<EventCellViewModel> getFutureViewModels() {
      List<CalendarItem> calendarItems = this.calendarItems;
      List<EventCellViewModel> result = null;
      List<CalendarItem> upcoming;
      if (calendarItems == null) {
         upcoming = null;
      } else {
         upcoming = new ArrayList<>();
         for (CalendarItem item : calendarItems) {
            LocalDateTime eventDateEnd = item.getEventDateEnd();
            if (eventDateEnd != null && eventDateEnd.compareTo(LocalDateTime.now()) > 0) {
               upcoming.add(item);
            }
         }
      }

      if (upcoming != null) {
         // Latest start date first
         Comparator<CalendarItem> comparator = (first, second) ->
               ComparisonsKt.compareValues(second.getEventDateStart(), first.getEventDateStart());
         // compareValues orders null before non-null, and the swapped arguments reverse that, so
         // items with no start date sort to the end.
         Iterable<CalendarItem> sorted = kotlin.collections.CollectionsKt.sortedWith(upcoming, comparator);
         result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sorted, 10));
         for (CalendarItem item : sorted) {
            result.add(new EventCellViewModel(item, EventCellViewModel.EventCellType.None));
         }
      }

      return result == null ? (List) kotlin.collections.CollectionsKt.emptyList() : result;
   }

   /**
    * Returns at most one cell. It picks the first item in stored order whose start is after now,
    * tagged Next; failing that, the last stored item, tagged Last; otherwise an empty list. The
    * search follows list order, not date order: with items starting in 5 and in 2 days, the 5-day
    * one wins if it comes first.
    */
   public final List<EventCellViewModel> getHomeViewModel() {
      List<CalendarItem> calendarItems = this.calendarItems;
      if (calendarItems != null) {
         // First event that has not started yet
         CalendarItem next = null;
         for (CalendarItem item : calendarItems) {
            LocalDateTime eventDateStart = item.getEventDateStart();
            if (eventDateStart != null && eventDateStart.compareTo(LocalDateTime.now()) > 0) {
               next = item;
               break;
            }
         }

         if (next != null) {
            return kotlin.collections.CollectionsKt.listOf(new EventCellViewModel(next, EventCellViewModel.EventCellType.Next));
         }
      }

      List<CalendarItem> allItems = this.getCalendarItems();
      if (allItems != null) {
         CalendarItem last = kotlin.collections.CollectionsKt.lastOrNull(allItems);
         if (last != null) {
            return kotlin.collections.CollectionsKt.listOf(new EventCellViewModel(last, EventCellViewModel.EventCellType.Last));
         }
      }

      return (List) kotlin.collections.CollectionsKt.emptyList();
   }

   public final List<EventCellViewModel> getPastViewModels() {
      List<CalendarItem> calendarItems = this.calendarItems;
      List<EventCellViewModel> result = null;
      List<CalendarItem> past;
      if (calendarItems == null) {
         past = null;
      } else {
         past = new ArrayList<>();
         for (CalendarItem item : calendarItems) {
            LocalDateTime eventDateEnd = item.getEventDateEnd();
            // Strictly before now, mirroring getFutureViewModels with the same latest-start-first
            // order.
            if (eventDateEnd != null && eventDateEnd.compareTo(LocalDateTime.now()) < 0) {
               past.add(item);
            }
         }
      }

      if (past != null) {
         // Latest start date first
         Comparator<CalendarItem> comparator = (first, second) ->
               ComparisonsKt.compareValues(second.getEventDateStart(), first.getEventDateStart());
         Iterable<CalendarItem> sorted = kotlin.collections.CollectionsKt.sortedWith(past, comparator);
         result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sorted, 10));
         for (CalendarItem item : sorted) {
            result.add(new EventCellViewModel(item, EventCellViewModel.EventCellType.None));
         }
      }

      return result == null ? (List) kotlin.collections.CollectionsKt.emptyList() : result;
   }

   public final String getProgramFilter() {
      return this.programFilter;
   }

   public final void loadData(kotlin.jvm.functions.Function1<? super kotlin.Result<? extends List<CalendarItem>>, kotlin.Unit> completion) {
      // The request window runs from two years before today to one year after, both formatted as
      // server dates.
      LocalDate startDate = LocalDate.now().plusYears(-2L);
      DateFormatType format = DateFormatType.ServerDate;
      String formattedStart = ImageLoader.formatDate(startDate, format);
      // A date that fails to format becomes an empty string rather than null, so the request gets
      // two strings.
      String from = formattedStart == null ? "" : formattedStart;

      LocalDate endDate = LocalDate.now().plusYears(1L);
      String formattedEnd = ImageLoader.formatDate(endDate, format);
      String to = formattedEnd != null ? formattedEnd : "";

      (new CalendarListRequest(from, to)).load(new CalendarLoadCallback(completion, this));
   }

   public final void setCalendarItems(List<CalendarItem> calendarItems) {
      this.calendarItems = calendarItems;
   }
}
