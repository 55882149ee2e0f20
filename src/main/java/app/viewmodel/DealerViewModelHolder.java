/*
 * Process-wide holder for one shared DealerViewModel, reached through INSTANCE; the getter returns
 * null until setViewModel is called.
 */
package app.viewmodel;

public final class DealerViewModelHolder {

    public static final DealerViewModelHolder INSTANCE = new DealerViewModelHolder();
    private static DealerViewModel viewModel;

    private DealerViewModelHolder() {
    }

    public final DealerViewModel getViewModel() {
        return viewModel;
    }

    public final void setViewModel(DealerViewModel dealerViewModel) {
        viewModel = dealerViewModel;
    }
}
