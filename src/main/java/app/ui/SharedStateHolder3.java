package app.ui;

import app.viewmodel.LapTimeFormatter;

/**
 * Process-wide static state that lasts until overwritten or the process ends. sharedCount starts
 * at 0.
 */
public final class SharedStateHolder3 {
    public static LapTimeFormatter sharedCar;
    public static int sharedCount;
}
