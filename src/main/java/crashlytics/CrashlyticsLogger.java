/*
 * Writes log messages under a fixed FirebaseCrashlytics tag, gating each level through isLoggable
 * and passing no throwable except in warnWithThrowable.
 */
package crashlytics;

import android.util.Log;

public class CrashlyticsLogger {
    public static final CrashlyticsLogger logger = new CrashlyticsLogger("FirebaseCrashlytics");

    public CrashlyticsLogger(String tag) {
    }

    /**
     * Levels are android.util.Log constants: WARN (5) and ERROR (6) always pass, while DEBUG (3)
     * and VERBOSE (2) pass only when the tag is enabled through Log.isLoggable.
     */
    public final boolean isLoggable(int level) {
        // INFO and above is always logged
        return (4 <= level) || Log.isLoggable("FirebaseCrashlytics", level);
    }

    public void debug(String message) {
        if(isLoggable(Log.DEBUG))
            Log.d("FirebaseCrashlytics", message, null);
    }

    public void verbose(String message) {
        if(isLoggable(Log.VERBOSE))
            Log.v("FirebaseCrashlytics", message, null);
    }

    public void warn(String message) {
        if(isLoggable(Log.WARN))
            Log.w("FirebaseCrashlytics", message, null);
    }

    public void warnWithThrowable(String message, Throwable tr) {
        if(isLoggable(Log.WARN))
            Log.w("FirebaseCrashlytics", message, tr);
    }

    public void error(String message) {
        if(isLoggable(Log.ERROR))
            Log.e("FirebaseCrashlytics", message, null);
    }
}
