/*
 * Starts a configuration deletion from the configuration detail activity. It shows a
 * non-cancellable spinning KProgressHUD, publishes it as the application-wide progressHud, and
 * then asks the screen's viewModel to delete, passing a ConfigurationDoneHandler for the outcome.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.kaopiz.kprogresshud.KProgressHUD;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.configurations.detail.ConfigurationDetailActivity;
import it.renrodex.myferrari.model.viewModels.ConfigurationCellViewModel;

public final class ConfigurationDeleteAction extends Lambda implements Function0 {
    public final ConfigurationDetailActivity activity;

    public ConfigurationDeleteAction(ConfigurationDetailActivity configurationDetailActivity) {
        super(0);
        this.activity = configurationDetailActivity;
    }

    @Override
    public Object invoke() {
        ConfigurationDetailActivity configurationDetailActivity = this.activity;
        Intrinsics.checkNotNullParameter(configurationDetailActivity, "context");
        // build and show a blocking progress HUD while the configuration is deleted
        KProgressHUD hud = new KProgressHUD(configurationDetailActivity);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setLabel(null);
        // Users cannot dismiss the HUD, so it stays up until code dismisses it.
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.8F);
        // Storing the HUD in the shared static lets other code dismiss it later, as
        // CarDocumentsResultHandler does through the same field.
        MyFerrariApp.progressHud = hud;
        if (!hud.isShowing()) {
            hud.show();
        }
        ConfigurationDetailActivity detailActivity = this.activity;
        ConfigurationCellViewModel cellViewModel = detailActivity.viewModel;
        if (cellViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The HUD is already visible here, so an unset viewModel throws the uninitialized-property
        // exception while the HUD is still showing.
        cellViewModel.delete(new ConfigurationDoneHandler(detailActivity));
        return Unit.INSTANCE;
    }
}
