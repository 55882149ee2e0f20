package app.ui;

import app.viewmodel.GarageController;
import app.viewmodel.ProfileViewModel;

/**
 * Static slots for the garage controller and profile model shared between screens. Both are null
 * until assigned.
 */
public final class SharedCatalogHolder {
    public static GarageController sharedCatalog;
    public static ProfileViewModel sharedPlan;
}
