/*
 * Turns a date-and-location block into display text: the address is the location, and getTime
 * builds a one-line time string. getTime parses the start as a date-time and the end as a date,
 * using the same pattern for both. Each part is formatted with the format saved under the
 * "dateFormat" preference, and the two are joined. A part is left out when its value is missing or
 * does not parse.
 */
package app.blocks;

import app.ferrari.DateFormatType;
import app.model2.DateAndLocationBlock;
import app.storage.Preferences;
import app.util.ImageLoader;
import java.time.LocalDate;
import java.time.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class EventItem {
    private final DateAndLocationBlock block;
    private final String id;

    public EventItem(DateAndLocationBlock block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = block;
        this.id = IdGenerator.newId("randomUUID().toString()");
    }

    public final DateAndLocationBlock getBlock() {
        return this.block;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLocation() {
        return this.block.getAddress();
    }

    public final String getTime() {
        LocalDateTime parseDateTime;
        LocalDate dateEnd;
        DateFormatType defaultFormat = DateFormatType.UserItalian;
        StringBuilder sb = new StringBuilder();
        String dateStart = this.block.getDateStart();
        if (dateStart != null && (parseDateTime = ImageLoader.parseDateTime(dateStart, "yyyy-MM-dd HH:mm")) != null) {
            // Use the stored date format, falling back to the Italian one
            String savedFormat = Preferences.instance.getString("dateFormat", null);
            DateFormatType format = null;
            // The saved string must equal a constant's pattern exactly, case included. A null or
            // unknown saved value leaves format null, and the default is used instead.
            for (DateFormatType type : DateFormatType.values()) {
                if (Intrinsics.areEqual(type.pattern, savedFormat)) {
                    format = type;
                    break;
                }
            }
            sb.append(ImageLoader.formatDateTime(parseDateTime, format == null ? defaultFormat : format));
        }
        String dateEnd2 = this.block.getDateEnd();
        if (dateEnd2 != null && (dateEnd = ImageLoader.parseDate(dateEnd2, "yyyy-MM-dd HH:mm")) != null) {
            // The separator goes in only when a start was written, so an end on its own shows with
            // no leading bar.
            if (sb.length() > 0) {
                sb.append("  |  ");
            }
            String savedFormat = Preferences.instance.getString("dateFormat", null);
            DateFormatType format = null;
            for (DateFormatType type : DateFormatType.values()) {
                if (Intrinsics.areEqual(type.pattern, savedFormat)) {
                    format = type;
                    break;
                }
            }
            sb.append(ImageLoader.formatDate(dateEnd, format != null ? format : defaultFormat));
        }
        // Returns null rather than an empty string when neither date produced any text.
        if (sb.length() == 0) {
            return null;
        }
        return sb.toString();
    }
}
