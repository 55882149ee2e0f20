package app.ui;

import app.viewmodel.ConfigurationPdf;

/**
 * Static holder for a shared ConfigurationPdf instance.
 */
public final class ViewModelHolder2 {
    /**
     * Stays null until some other code assigns it, so readers must check first.
     */
    public static ConfigurationPdf viewModel;
}
