/*
 * Static slot that shares one ProfileViewModel across the process; starts null.
 */
package app.ui;

import app.viewmodel.ProfileViewModel;

public final class CachedViewModelHolder {
    public static ProfileViewModel sharedViewModel;
}
