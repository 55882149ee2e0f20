/*
 * Handles the classic-certificate request from a car detail screen: if the car has an after-sales
 * reference dealer, it tracks a CarClassicCertificate tap event with the car's VIN and then opens
 * an enquiry through EnquiryNavigator, built from that dealer and a ClassicheCarSource for the
 * car. Without such a dealer nothing happens. The activity's viewModel is required at each read,
 * else an UninitializedPropertyAccessException is thrown.
 */
package app.ui;

import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;
import it.renrodex.myferrari.activity.CarDetailActivity;
import app.model.Dealer;
import app.model.EnquiryNavigator;
import app.viewmodel.CarViewModel;
import app.viewmodel.EnquirySource;
import app.viewmodel.EnquiryViewModel;

public final class CarDetailSendIntentHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CarDetailActivity activity;

    public CarDetailSendIntentHandler(CarDetailActivity carDetailActivity) {
        super(0);
        this.activity = carDetailActivity;
    }

    public Object invoke() {
        CarViewModel carViewModel = this.activity.viewModel;
        if (carViewModel != null) {
            Dealer afterSalesReferenceDealer = carViewModel.getCar().getAfterSalesReferenceDealer();
            // The dealer is both the gate and the first EnquiryViewModel argument; a null VIN does
            // not stop the flow.
            if (afterSalesReferenceDealer != null) {
                CarDetailActivity carDetailActivity = this.activity;
                kotlin.Pair[] pairs = new kotlin.Pair[1];
                CarViewModel carViewModel2 = carDetailActivity.viewModel;
                if (carViewModel2 != null) {
                    String vin = carViewModel2.getCar().getVin();
                    // A null VIN becomes an empty string in the single-entry event map.
                    if (vin == null) {
                        vin = "";
                    }
                    pairs[0] = new kotlin.Pair("vin", vin);
                    AnalyticsTracker.INSTANCE.track(AnalyticsEvent.CarClassicCertificate, InteractionType.Tap, kotlin.collections.MapsKt.hashMapOf(pairs));
                    CarViewModel carViewModel3 = carDetailActivity.viewModel;
                    if (carViewModel3 != null) {
                        // Tracking happens before navigation, so the event is recorded even if
                        // starting the enquiry fails.
                        EnquiryNavigator.Companion.sendIntent(carDetailActivity, new EnquiryViewModel(afterSalesReferenceDealer, null, new EnquirySource.ClassicheCarSource(carViewModel3.getCar()), null, 10, null));
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
