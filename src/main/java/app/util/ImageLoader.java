package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import app.ferrari.DateFormatType;

/**
 * The image and date helpers the older screens call under this name: an image loaded from its URL
 * into a view, a date-time read from the server's text or written in one of the app's formats.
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

    /** The date the text holds in the given pattern; null when it is missing or not in that pattern. */
    public static LocalDate parseDate(String value, String pattern) {
        if (value == null) return null;
        try {
            return LocalDate.parse(value, DateTimeFormatter.ofPattern(pattern, Locale.getDefault()));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Loads the image at the URL into the view; a null URL leaves the view empty. */
    public static void load(ImageView view, Context context, String url) {
        Glide.with(context).load(url).into(view);
    }

    /** The date-time written in the given format; null when it cannot be written in it. */
    public static String formatDateTime(LocalDateTime value, DateFormatType type) {
        try {
            return value.format(type.toFormatter());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The date written in the given format; null when it cannot be written in it. */
    public static String formatDate(LocalDate value, DateFormatType type) {
        try {
            return value.format(type.toFormatter());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
