package app.ui;

import app.viewmodel.CommunityDetailViewModel;

/**
 * Static holder for a shared CommunityDetailViewModel instance.
 */
public final class CommunityDetailViewModelHolder {
    /**
     * Starts as null, so every reader must handle the unset case.
     */
    public static CommunityDetailViewModel viewModel = null;
}
