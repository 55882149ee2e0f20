/*
 * Static slots that share one LapTimeFormatter and a counter between screens; the formatter starts
 * as null and the count starts at zero.
 */
package app.ui;

import app.viewmodel.LapTimeFormatter;

public final class LapTimeFormatterHolder {
    public static LapTimeFormatter formatter;
    public static int sharedCount;
}
