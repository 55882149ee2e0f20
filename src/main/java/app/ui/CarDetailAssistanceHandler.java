/*
 * Handles the request for after-sales assistance on a car detail screen. When the car has an
 * after-sales reference dealer, it records two tap events, CarAssistanceInfo then
 * VehicleDetailServiceRequest, each carrying the car's VIN, and then opens an enquiry through
 * EnquiryNavigator with an EnquiryViewModel built from that dealer and a ServiceCarSource for the
 * car. With no such dealer it does nothing. The activity's viewModel is read afresh before each
 * step and must stay set, or an UninitializedPropertyAccessException is thrown.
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

public final class CarDetailAssistanceHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CarDetailActivity activity;

    public CarDetailAssistanceHandler(CarDetailActivity carDetailActivity) {
        super(0);
        this.activity = carDetailActivity;
    }

    public Object invoke() {
        CarViewModel carViewModel = this.activity.viewModel;
        if (carViewModel != null) {
            Dealer afterSalesReferenceDealer = carViewModel.getCar().getAfterSalesReferenceDealer();
            // A null dealer skips both tracking and navigation; no message is shown.
            if (afterSalesReferenceDealer != null) {
                CarDetailActivity carDetailActivity = this.activity;
                AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
                InteractionType interactionType = InteractionType.Tap;
                kotlin.Pair[] pairs = new kotlin.Pair[1];
                CarViewModel carViewModel2 = carDetailActivity.viewModel;
                if (carViewModel2 != null) {
                    String vin = carViewModel2.getCar().getVin();
                    // A null VIN is sent as an empty string, so this event map holds no null
                    // value.
                    if (vin == null) {
                        vin = "";
                    }
                    pairs[0] = new kotlin.Pair("vin", vin);
                    // Each event gets its own single-entry map with the same vin key, and
                    // CarAssistanceInfo is tracked before VehicleDetailServiceRequest.
                    analyticsTracker.track(AnalyticsEvent.CarAssistanceInfo, interactionType, kotlin.collections.MapsKt.hashMapOf(pairs));
                    kotlin.Pair[] pairs2 = new kotlin.Pair[1];
                    CarViewModel carViewModel3 = carDetailActivity.viewModel;
                    if (carViewModel3 != null) {
                        String vin2 = carViewModel3.getCar().getVin();
                        if (vin2 == null) {
                            vin2 = "";
                        }
                        pairs2[0] = new kotlin.Pair("vin", vin2);
                        analyticsTracker.track(AnalyticsEvent.VehicleDetailServiceRequest, interactionType, kotlin.collections.MapsKt.hashMapOf(pairs2));
                        CarViewModel carViewModel4 = carDetailActivity.viewModel;
                        if (carViewModel4 != null) {
                            // Navigation starts only after both events are tracked, using the car
                            // from the viewModel as read at this point.
                            EnquiryNavigator.Companion.sendIntent(carDetailActivity, new EnquiryViewModel(afterSalesReferenceDealer, null, new EnquirySource.ServiceCarSource(carViewModel4.getCar()), null, 10, null));
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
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
