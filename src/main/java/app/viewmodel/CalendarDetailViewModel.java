/*
 * Exposes one calendar event's details to a screen as display-ready values. loadData starts a load
 * on the EventNotifications object built from the same id, then requests the details through
 * CalendarDetailLoadCallback, which stores them with setDetails before calling the completion.
 * Every getter reads the shared details field and returns null until that store has happened.
 * getTime picks a date format from the saved preference, and getDescription turns HTML text into a
 * Spanned.
 */
package app.viewmodel;

import android.text.Spanned;

import it.renrodex.myferrari.model.requests.CalendarDetailRequest;

import app.ferrari.DateFormatType;
import app.helpers.ImageLoader;
import app.model.Agenda;
import app.model.CalendarDetails;
import app.model.EventType;
import app.model.RaceModule;
import app.text.HtmlUtils;
import app.util.Preferences;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;
import java.util.List;

public final class CalendarDetailViewModel {
    /**
     * Fixed at construction, this id feeds both the EventNotifications created in the constructor
     * and the CalendarDetailRequest made in loadData, so both always refer to the same event.
     */
    private final String calendarId;
    private EventNotifications notificationsViewModel;
    /**
     * Stays null until the load callback calls setDetails; a failed load never writes it, so
     * earlier details, if any, remain.
     */
    private CalendarDetails details;

    public CalendarDetailViewModel(String calendarId) {
        this.calendarId = calendarId;
        this.notificationsViewModel = new EventNotifications(calendarId);
    }

    public final String getCalendarId() {
        return this.calendarId;
    }

    public final EventNotifications getNotificationsViewModel() {
        return this.notificationsViewModel;
    }

    public final void setNotificationsViewModel(EventNotifications eventNotifications) {
        this.notificationsViewModel = eventNotifications;
    }

    public final CalendarDetails getDetails() {
        return this.details;
    }

    public final void setDetails(CalendarDetails calendarDetails) {
        this.details = calendarDetails;
    }

    /**
     * Goes one level deeper than the other getters: null is returned when either the details or
     * their calendar type is missing, otherwise the type's title.
     */
    public final String getType() {
        EventType calendarType;
        CalendarDetails calendarDetails = this.details;
        if (calendarDetails == null || (calendarType = calendarDetails.getCalendarType()) == null) {
            return null;
        }
        return calendarType.getTitle();
    }

    public final String getTitle() {
        CalendarDetails calendarDetails = this.details;
        if (calendarDetails == null) {
            return null;
        }
        return calendarDetails.getTitle();
    }

    public final String getCoverURL() {
        String coverimage;
        CalendarDetails calendarDetails = this.details;
        if (calendarDetails == null || (coverimage = calendarDetails.getCoverimage()) == null) {
            return null;
        }
        return coverimage;
    }

    public final String getLocation() {
        CalendarDetails calendarDetails = this.details;
        if (calendarDetails == null) {
            return null;
        }
        return calendarDetails.getAddress();
    }

    public final String getUrl() {
        CalendarDetails calendarDetails = this.details;
        if (calendarDetails == null) {
            return null;
        }
        return calendarDetails.getUrl();
    }

    /**
     * Start and end of the event, each formatted with the saved date format
     * (or the Italian one when none matches), or null when both are missing.
     */
    public final String getTime() {
        Object formatted;
        DateFormatType dateFormatType;
        // Collects the start text, the separator and the end text; its length later decides both
        // whether the separator is needed and whether null is returned.
        StringBuilder sb = new StringBuilder();
        CalendarDetails calendarDetails = this.details;
        LocalDateTime eventDateStart = calendarDetails == null ? null : calendarDetails.getEventDateStart();
        if (eventDateStart != null) {
            String startPattern = Preferences.INSTANCE.getString("dateFormat", null);
            DateFormatType[] startFormats = DateFormatType.values();
            int length = startFormats.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    dateFormatType = null;
                    break;
                }
                dateFormatType = startFormats[i];
                // The first DateFormatType whose pattern Intrinsics.areEqual accepts together with the saved
                // value is used. When there is no saved value or no match, UserItalian is used.
                if (Intrinsics.areEqual(dateFormatType.pattern, startPattern)) {
                    break;
                }
                i++;
            }
            if (dateFormatType == null) {
                dateFormatType = DateFormatType.UserItalian;
            }
            // Only a non-null start date is formatted, using the format chosen by the loop above.
            formatted = ImageLoader.formatDateTime(eventDateStart, dateFormatType);
            sb.append(formatted);
        }
        CalendarDetails currentDetails = this.details;
        LocalDateTime eventDateEnd = currentDetails == null ? null : currentDetails.getEventDateEnd();
        if (eventDateEnd != null) {
            // The separator is added only when start text was written, so an event with only an
            // end date shows just the end, and one with both shows "start  |  end".
            boolean hasText = true;
            if (sb.length() <= 0) {
                hasText = false;
            }
            if (hasText) {
                sb.append("  |  ");
            }
            // The preference is read again and the lookup repeated for the end date, with the same
            // first-match rule and the same UserItalian fallback as for the start.
            String endPattern = Preferences.INSTANCE.getString("dateFormat", null);
            DateFormatType[] endFormats = DateFormatType.values();
            int endLength = endFormats.length;
            int j = 0;
            DateFormatType endFormat;
            while (true) {
                if (j >= endLength) {
                    endFormat = null;
                    break;
                }
                DateFormatType candidate = endFormats[j];
                if (Intrinsics.areEqual(candidate.pattern, endPattern)) {
                    endFormat = candidate;
                    break;
                }
                j++;
            }
            if (endFormat == null) {
                endFormat = DateFormatType.UserItalian;
            }
            sb.append(ImageLoader.formatDateTime(eventDateEnd, endFormat));
        }
        // With neither date present nothing was appended, so null is returned instead of an empty
        // string.
        if (!(sb.length() == 0)) {
            return sb.toString();
        }
        return null;
    }

    /**
     * Raw description text is parsed as HTML by HtmlUtils.fromHtml; a missing description gives
     * null, not an empty Spanned.
     */
    public final Spanned getDescription() {
        String description;
        CalendarDetails calendarDetails = this.details;
        if (calendarDetails == null || (description = calendarDetails.getDescription()) == null) {
            return null;
        }
        return HtmlUtils.fromHtml(description);
    }

    public final RaceModule getBlocksModule() {
        CalendarDetails calendarDetails = this.details;
        RaceModule raceModule = calendarDetails == null ? null : calendarDetails.getRaceModule();
        // The XOR with true negates isEmpty, so a module whose content has no blocks is treated
        // exactly like a missing module and yields null.
        if (raceModule != null && (raceModule.getContent().getBlocks().isEmpty() ^ true)) {
            return raceModule;
        }
        return null;
    }

    public final List<Agenda> getAgenda() {
        CalendarDetails calendarDetails = this.details;
        if (calendarDetails == null) {
            return null;
        }
        return calendarDetails.getAgenda();
    }

    /**
     * The notifications load and the details request both start at once; the completion is tied
     * only to the details request and does not wait for the notifications.
     */
    public final void loadData(Function1<? super Result<CalendarDetails>, Unit> completion) {
        this.notificationsViewModel.loadData();
        new CalendarDetailRequest(this.calendarId).load(new CalendarDetailLoadCallback(completion, this));
    }
}
