/*
 * Process-wide static slot holding one shared SettingsViewModel, null until assigned.
 */
package app.ui;

import app.viewmodel.SettingsViewModel;

public final class SharedStateHolder {
    public static SettingsViewModel state;
}
