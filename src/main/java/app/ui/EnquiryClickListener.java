/*
 * Serves two actions of the enquiry form with one click listener, and the index given at
 * construction picks which one. Index 0 opens the dealer picker: it makes sure the
 * EnquiryViewModel has a DealerViewModel, publishes it through DealerViewModelHolder and starts
 * DealerListActivity for a result with request code 1. Any other index sends the enquiry: it logs
 * an analytics tap, shows a progress HUD that cannot be cancelled and stores it in
 * MyFerrariApp.progressHud, then passes the form text to sendRequest with an
 * EnquiryResponseHandler for the reply.
 */
package app.ui;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;
import app.binding.ChartDetailBinding;
import app.viewmodel.DealerViewModel;
import app.viewmodel.DealerViewModelHolder;
import app.viewmodel.EnquiryViewModel;
import com.kaopiz.kprogresshud.KProgressHUD;
import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.DealerListActivity;
import it.renrodex.myferrari.activity.EnquiryActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EnquiryClickListener implements View.OnClickListener {
    /**
     * 0 selects dealer picking; every other value, not only 1, selects sending.
     */
    public final int index;
    public final EnquiryActivity activity;

    public EnquiryClickListener(EnquiryActivity enquiryActivity, int i) {
        this.index = i;
        this.activity = enquiryActivity;
    }

    @Override
    public final void onClick(View view) {
        EnquiryActivity enquiryActivity;
        switch (this.index) {
            case 0: {
                enquiryActivity = this.activity;
                Intrinsics.checkNotNullParameter(enquiryActivity, "this$0");
                EnquiryViewModel enquiryViewModel = enquiryActivity.viewModel;
                if (enquiryViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The DealerViewModel is created on first use, so repeated clicks reuse the same
                // instance.
                if (enquiryViewModel.getDealerViewModel() == null) {
                    EnquiryViewModel viewModelToUpdate = enquiryActivity.viewModel;
                    if (viewModelToUpdate == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    viewModelToUpdate.setDealerViewModel(new DealerViewModel());
                }
                EnquiryViewModel currentViewModel = enquiryActivity.viewModel;
                if (currentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                DealerViewModel dealerViewModel = currentViewModel.getDealerViewModel();
                if (dealerViewModel != null) {
                    Intent intent = new Intent(enquiryActivity, DealerListActivity.class);
                    // The launch sets the boolean "From" extra and uses request code 1, so the
                    // picker's result comes back to the activity's onActivityResult with code 1.
                    intent.putExtra("From", true);
                    // DealerListActivity gets its model from this static holder, so the holder is
                    // filled before the activity is started.
                    DealerViewModelHolder.INSTANCE.setViewModel(dealerViewModel);
                    enquiryActivity.startActivityForResult(intent, 1,
                            ActivityOptions.makeSceneTransitionAnimation(enquiryActivity).toBundle());
                }
                return;
            }
            default: {
                enquiryActivity = this.activity;
                Intrinsics.checkNotNullParameter(enquiryActivity, "this$0");
                // null and 4 select the default argument
                AnalyticsTracker.track(AnalyticsTracker.INSTANCE, AnalyticsEvent.EnquireSend, InteractionType.Tap, null, 4);
                // Builds a progress HUD that cannot be cancelled. It is stored in MyFerrariApp.progressHud
                // so code elsewhere can dismiss it.
                KProgressHUD hud = new KProgressHUD(enquiryActivity);
                hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

                hud.setLabel(null);
                hud.setCancellable(false);
                hud.setAnimationSpeed(2);
                hud.setDimAmount(0.8f);
                // Storing the HUD in this static field replaces any HUD kept there before, so only
                // the newest one can be dismissed through it.
                MyFerrariApp.progressHud = hud;
                if (!hud.isShowing()) {
                    hud.show();
                }

                EnquiryViewModel enquiryViewModel = enquiryActivity.viewModel;
                if (enquiryViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                ChartDetailBinding binding = enquiryActivity.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // frameView is cast to AppCompatEditText to read its text; if getText returns
                // null, an empty string is sent instead of failing.
                Object message = ((AppCompatEditText) binding.frameView).getText();
                enquiryViewModel.sendRequest((message == null ? "" : message).toString(),
                        new EnquiryResponseHandler(enquiryActivity));
                return;
            }
        }
    }
}
