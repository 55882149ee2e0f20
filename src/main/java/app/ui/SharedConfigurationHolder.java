/*
 * Holds a single static ConfigurationViewModel reference, reachable without an instance.
 */
package app.ui;

import app.viewmodel.ConfigurationViewModel;

public final class SharedConfigurationHolder {

    public static ConfigurationViewModel viewModel;
}
