/*
 * Names the date and date-time patterns used for display and for server exchange, and turns each
 * one into a DateTimeFormatter.
 */
package app.ferrari;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public enum DateFormatType {
    UserItalian("dd/MM/yyyy"),
    UserAmerican("MM/dd/yyyy"),
    UserKorean("yyyy-MM-dd"),
    /**
     * ServerDate has the same pattern as UserKorean but is a separate constant, so either can
     * change on its own.
     */
    ServerDate("yyyy-MM-dd"),
    Server("yyyy-MM-dd'T'HH:mm:ss"),
    ServerFull("yyyy-MM-dd'T'HH:mm:ss.SSS"),
    ServerTimeZone("yyyy-MM-dd'T'HH:mm:ssz");

    public final String format;

    private DateFormatType(String format) {
        this.format = format;
    }

    public final DateTimeFormatter toFormatter() {
        // A new formatter is built on each call with the device's default locale, so
        // locale-sensitive fields such as the zone name z follow that locale.
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern(this.format, Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(ofPattern, "ofPattern(format, Locale.getDefault())");
        return ofPattern;
    }
}
