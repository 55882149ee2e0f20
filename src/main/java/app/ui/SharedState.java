/*
 * Holds one static ProfileViewModel reference, null until some code assigns it.
 */
package app.ui;

import app.viewmodel.ProfileViewModel;

public final class SharedState {
    public static ProfileViewModel sharedValue = null;
}
