/*
 * Process-wide static slots that pair one cached CarsListModel with the key it was stored under.
 */
package app.ui;

import app.viewmodel.CarsListModel;

public final class CachedValues {

    public static CarsListModel cachedResult;
    public static String cachedKey;
}
