/*
 * Presents one calendar item as an event cell: title, image, location and type come straight from
 * the item, while the time text is built from the start and end dates in the user's chosen date
 * format. The cell type adds an optional caption marking the next or last event.
 */
package app.viewmodel;

import ferrari.ccp.mobile.R;

import app.error.AppException;
import app.ferrari.DateFormatType;
import app.model.CalendarItem;
import app.model.EventType;

import java.time.LocalDateTime;

import app.util.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import app.preferences.Preferences;

import app.resources.StringResources;

public final class EventCellViewModel {
    private final CalendarItem item;
    private final EventCellType cellType;

    public enum EventCellType {
        None,
        Next,
        Last;

        /**
         * None gives no caption; Next and Last give their localized caption strings.
         */
        public final String getTitle() {
            int res;
            switch (this) {
                case None:
                    return null;
                case Last:
                    res = R.string.forMe_event_lastEvent;
                    break;
                case Next:
                    res = R.string.forMe_event_nextEvent;
                    break;
                default:
                    throw new AppException(2);
            }

            return StringResources.getString(res);
        }
    }

    /**
     * Joins the formatted start and end with a spaced bar; if only one date exists it is shown
     * alone, and with neither the result is null.
     */
    public final String getTime() {
        DateFormatType defaultDateFormat = DateFormatType.UserItalian;
        StringBuilder sb = new StringBuilder();
        LocalDateTime eventDateStart = this.item.getEventDateStart();

        if (eventDateStart != null) {
            // The stored format is looked up anew on each call; a missing or unknown value falls
            // back to UserItalian.
            String dateFormat = Preferences.INSTANCE.getString("dateFormat", null);
            DateFormatType dateFormatType = this.findDateFormat(DateFormatType.values(), dateFormat);
            sb.append(ImageLoader.formatDateTime(eventDateStart,
                    dateFormatType == null ? defaultDateFormat : dateFormatType));
        }

        LocalDateTime eventDateEnd = this.item.getEventDateEnd();
        if (eventDateEnd != null) {
            // The separator is added only when a start date was written, so an event with only an
            // end date has no leading bar.
            if (sb.length() != 0) {
                sb.append("  |  ");
            }

            String dateFormat = Preferences.INSTANCE.getString("dateFormat", null);
            DateFormatType dateFormatType = this.findDateFormat(DateFormatType.values(), dateFormat);
            sb.append(ImageLoader.formatDateTime(eventDateEnd,
                    dateFormatType != null ? dateFormatType : defaultDateFormat));
        }

        return sb.length() == 0 ? null : sb.toString();
    }

    // Returns the format whose pattern matches the stored preference, or null if none does.
    private DateFormatType findDateFormat(DateFormatType[] formats, String pattern) {
        for (DateFormatType format : formats) {
            // areEqual is null-safe, so an absent preference matches only a format whose pattern
            // is null.
            if (Intrinsics.areEqual(format.format, pattern)) {
                return format;
            }
        }

        return null;
    }

    public final EventCellType getCellType() {
        return this.cellType;
    }

    public final String getImageURL() {
        return this.item.getImage();
    }

    public final CalendarItem getItem() {
        return this.item;
    }

    public final String getLocation() {
        return this.item.getAddress();
    }

    public final String getTitle() {
        return this.item.getTitle();
    }

    public final String getType() {
        EventType calendarType = this.item.getCalendarType();
        // Null when the item has no calendar type.
        return calendarType == null ? null : calendarType.getTitle();
    }

    public EventCellViewModel(CalendarItem item,
                              EventCellType cellType) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(cellType, "cellType");
        this.item = item;
        this.cellType = cellType;
    }
}
