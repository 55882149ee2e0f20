/*
 * Static flags and a ProfileViewModel shared by whatever code reads or writes them.
 */
package app.ui;

import app.viewmodel.ProfileViewModel;

public final class NewsletterLegalStateHolder {
    public static boolean isPendingRefresh;
    public static boolean isPendingReload;
    public static ProfileViewModel sharedViewModel;
}
