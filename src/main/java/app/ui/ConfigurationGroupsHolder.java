package app.ui;

import app.viewmodel.ConfigurationGroups;

/**
 * Static holder for a shared ConfigurationGroups instance.
 */
public final class ConfigurationGroupsHolder {
    /**
     * Stays null until assigned elsewhere; every reader must handle null.
     */
    public static ConfigurationGroups mediaManager;
}
