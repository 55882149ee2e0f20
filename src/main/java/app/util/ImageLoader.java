package app.util;

import java.time.LocalDateTime;

import app.ferrari.DateFormatType;

/**
 * The date helpers the older screens call under this name: a date-time read from the server's
 * text in one of the app's formats.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /** The date-time the text holds in the given format; null when it is missing or not in that format. */
    public static LocalDateTime parseDateTime(String value, DateFormatType type) {
        if (value == null) return null;
        try {
            return LocalDateTime.parse(value, type.toFormatter());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
