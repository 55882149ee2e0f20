/*
 * Starts an enquiry for the dealer on a dealer detail screen. It needs both the activity's dealer
 * and its dealer view model. It bundles them into an EnquiryViewModel with
 * RequestStep.MultipleSteps and hands that to EnquiryNavigator.sendIntent.
 */
package app.ui;

import app.model.Dealer;
import app.model.EnquiryNavigator;
import app.viewmodel.DealerViewModel;
import app.viewmodel.EnquiryViewModel;
import app.viewmodel.RequestStep;

import it.renrodex.myferrari.activity.DealerDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;




public final class DealerIntentAction extends Lambda implements Function0 {
    public final DealerDetailActivity activity;

    public DealerIntentAction(DealerDetailActivity dealerDetailActivity) {
        super(0);
        this.activity = dealerDetailActivity;
    }

    @Override
    public Object invoke() {
        DealerDetailActivity activity = this.activity;
        Dealer dealer = activity.dealer;
        // The dealer is checked before the view model, so when both are missing the exception
        // names "dealer". The third constructor argument is passed as null.
        if (dealer != null) {
            DealerViewModel dealerViewModel = activity.viewModel;
            if (dealerViewModel != null) {
                EnquiryNavigator.Companion.sendIntent(activity, new EnquiryViewModel(dealer, dealerViewModel, null, RequestStep.MultipleSteps.INSTANCE));
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dealer");
        throw null;
    }
}
