package app.ferrari;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import it.renrodex.myferrari.extension.StringExtKt;
import it.renrodex.myferrari.extension.ViewExtKt;

/**
 * View helpers for the Java code, with the default-argument forms it calls: a mask with bit 1 set
 * means the duration (or context) was left to its default.
 */
public final class ViewUtilsKt {
    private static final long DEFAULT_DURATION = 300L;

    private ViewUtilsKt() {
    }

    public static void fadeIn(View view, long duration) {
        ViewExtKt.fadeIn(view, duration);
    }

    public static void fadeIn(View view, long duration, int mask) {
        fadeIn(view, (mask & 1) != 0 ? DEFAULT_DURATION : duration);
    }

    public static void fadeIn$default(View view, long duration, int mask) {
        fadeIn(view, duration, mask);
    }

    public static void fadeOut(View view, long duration) {
        ViewExtKt.fadeOut(view, duration);
    }

    public static void fadeOut(View view, long duration, int mask) {
        fadeOut(view, (mask & 1) != 0 ? DEFAULT_DURATION : duration);
    }

    public static void fadeOut$default(View view, long duration, int mask) {
        fadeOut(view, duration, mask);
    }

    public static void expand(View view) {
        ViewExtKt.expand(view);
    }

    public static void collapse(View view) {
        ViewExtKt.collapse(view);
    }

    public static void show(View view) {
        ViewExtKt.visible(view);
    }

    public static void hide(View view) {
        ViewExtKt.gone(view);
    }

    /** dp to pixels with the display density of context (of the system when none is given). */
    public static float dpToPx(float dp, Context context, int mask) {
        float density = context == null
                ? android.content.res.Resources.getSystem().getDisplayMetrics().density
                : context.getResources().getDisplayMetrics().density;
        return dp * density;
    }

    public static Bitmap decodeBase64Bitmap(String base64) {
        return StringExtKt.base64ToBitmap(base64);
    }
}
