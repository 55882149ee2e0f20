package app.ui;

import app.viewmodel.StageViewModel;

/**
 * Static slot for a stage model passed between screens. It is null until set and shared by all
 * readers.
 */
public final class StageViewModelHolder {
    public static StageViewModel sharedModel;
}
