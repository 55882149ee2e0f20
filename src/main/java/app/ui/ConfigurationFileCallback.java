/*
 * Completion callback given a success flag. Loading is cleared on both outcomes, and the view
 * model is read only after success, so an unset view model throws only then.
 */
package app.ui;

import it.renrodex.myferrari.activity.configurations.detail.ConfigurationDetailActivity;
import it.renrodex.myferrari.model.viewModels.ConfigurationCellViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Ends the loading state and, on success, opens the configuration file
 *
 * @param activity ConfigurationDetailActivity instance
 */
public final class ConfigurationFileCallback extends Lambda implements Function1<Boolean, Unit> {
	public final ConfigurationDetailActivity activity;

	public ConfigurationFileCallback(ConfigurationDetailActivity activity) {
		super(1);
		this.activity = activity;
	}

	public Unit invoke(Boolean success) {
		// Unboxing means a null Boolean throws here, before the loading state is cleared.
		boolean succeeded = success;
		this.activity.setLoading(false);
		if (succeeded) {
			ConfigurationCellViewModel viewModel = this.activity.viewModel;
			if (viewModel == null) {
				Intrinsics.throwUninitializedPropertyAccessException("viewModel");
				throw null;
			}

			viewModel.openFile();
		}

		return Unit.INSTANCE;
	}
}
