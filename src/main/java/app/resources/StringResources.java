package app.resources;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import it.renrodex.myferrari.util.ResourceUtility;
import kotlin.ResultKt;

/**
 * Static resource look-ups for the Java and older Kotlin code: strings come localized through
 * ResourceUtility (empty when missing), colors and drawables from the app context. The failure
 * helpers wrap a Throwable into the failure value a kotlin.Result holds.
 */
public final class StringResources {
    private StringResources() {
    }

    public static String getString(int id) {
        return ResourceUtility.INSTANCE.getString(id);
    }

    public static String get(int id) {
        return getString(id);
    }

    public static String string(int id) {
        return getString(id);
    }

    public static String stringValue(int id) {
        return getString(id);
    }

    public static String localized(int id) {
        return getString(id);
    }

    public static String localizedString(int id) {
        return getString(id);
    }

    public static String localizedButtonText(int id) {
        return getString(id);
    }

    public static String getText(int id) {
        return getString(id);
    }

    public static String stringOrFallback(int id) {
        return getString(id);
    }

    public static Spanned getHtml(int id) {
        return Html.fromHtml(getString(id), Html.FROM_HTML_MODE_COMPACT);
    }

    public static int getColor(int id) {
        return ResourceUtility.INSTANCE.getColor(id);
    }

    public static int color(int id) {
        return getColor(id);
    }

    public static Drawable getDrawable(int id) {
        return ResourceUtility.INSTANCE.getDrawable(id);
    }

    public static Drawable drawable(int id) {
        return getDrawable(id);
    }

    /** The language of the device, e.g. "it". */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** The query parameters of url, decoded; a name without "=" maps to "". */
    public static Map<String, String> parseQuery(URL url) throws UnsupportedEncodingException {
        Map<String, String> parameters = new HashMap<>();
        String query = url.getQuery();
        if (query == null) {
            return parameters;
        }
        for (String pair : query.split("&")) {
            int index = pair.indexOf('=');
            String name = index < 0 ? pair : pair.substring(0, index);
            String value = index < 0 ? "" : pair.substring(index + 1);
            parameters.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return parameters;
    }

    /** The failure value of a kotlin.Result holding exception. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object failure(Throwable exception) {
        return createFailure(exception);
    }

    public static Object failureOf(Throwable exception) {
        return createFailure(exception);
    }

    public static Object toUserError(Throwable exception) {
        return createFailure(exception);
    }

    public static Object mapError(Throwable exception) {
        return createFailure(exception);
    }
}
