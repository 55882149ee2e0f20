/*
 * Process-wide single slot for an EnquiryViewModel: setViewModel overwrites it, and getViewModel
 * returns the last value set, or null before the first set.
 */
package app.model;

import app.viewmodel.EnquiryViewModel;

public final class EnquiryHolder {
    public static final EnquiryHolder INSTANCE = new EnquiryHolder();
    private static EnquiryViewModel viewModel;

    private EnquiryHolder() {
    }

    public final EnquiryViewModel getViewModel() {
        return viewModel;
    }

    public final void setViewModel(EnquiryViewModel enquiryViewModel) {
        viewModel = enquiryViewModel;
    }
}
