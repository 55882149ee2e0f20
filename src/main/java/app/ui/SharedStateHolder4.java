package app.ui;

import app.viewmodel.SettingsViewModel;

/**
 * Static holder for a shared SettingsViewModel instance.
 */
public final class SharedStateHolder4 {
    /**
     * Stays null until assigned elsewhere, so readers must expect null.
     */
    public static SettingsViewModel sharedState;
}
