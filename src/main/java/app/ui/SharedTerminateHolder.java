/*
 * A static slot that hands a TerminationViewModel to the next ownership-termination step; it is
 * null until set and is overwritten on each handoff.
 */
package app.ui;

import app.viewmodel.TerminationViewModel;

public final class SharedTerminateHolder {
    public static TerminationViewModel sharedViewModel;
}
