package newcar.flow;

import app.viewmodel.NewCarWizard;

/**
 * Holds the view model passed between Activities of the new car flow.
 */
public final class PendingViewModelHolder {
    /**
     * Static single slot, so each step overwrites the wizard left by the previous one.
     */
    public static NewCarWizard pendingViewModel;
}
