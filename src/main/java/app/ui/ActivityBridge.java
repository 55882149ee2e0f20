/*
 * Holds a label and a race page view model in public static fields.
 */
package app.ui;

import app.viewmodel.RacePageViewModel;

public final class ActivityBridge {
    public static String sharedLabel;
    public static RacePageViewModel sharedItem;
}
