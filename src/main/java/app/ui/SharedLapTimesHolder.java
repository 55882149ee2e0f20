/*
 * Holds a single static LapTimesViewModel reference, reachable without an instance.
 */
package app.ui;

import app.viewmodel.LapTimesViewModel;

public final class SharedLapTimesHolder {

    public static LapTimesViewModel viewModel;
}
