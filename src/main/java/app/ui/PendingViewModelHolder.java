/*
 * Keeps one CommunityViewModel in a static field, shared by any code that reads or writes it.
 */
package app.ui;

import app.viewmodel.CommunityViewModel;

public final class PendingViewModelHolder {
    public static CommunityViewModel sharedModel;
}
