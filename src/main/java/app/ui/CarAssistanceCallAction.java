/*
 * Runs when the user asks to call their dealer from the car detail screen. It logs a tap analytics
 * event tagged with the car's VIN, then opens the phone dialer on the dealer's number. Nothing
 * happens when the view model has no dealer phone.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import app.ferrari.ActivityLauncherKt;
import kotlin.collections.MapsKt;
import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;
import app.viewmodel.CarViewModel;
import it.renrodex.myferrari.activity.CarDetailActivity;

public final class CarAssistanceCallAction extends Lambda implements Function0 {
    public final CarDetailActivity activity;

    public CarAssistanceCallAction(CarDetailActivity carDetailActivity) {
        super(0);
        this.activity = carDetailActivity;
    }

    @Override
    public Object invoke() {
        CarDetailActivity carDetailActivity = this.activity;
        CarViewModel carViewModel = carDetailActivity.viewModel;
        if (carViewModel != null) {
            String dealerPhone = carViewModel.getDealerPhone();
            if (dealerPhone != null) {
                // This single-entry array becomes the analytics property map, which holds only the
                // vin key.
                Pair[] pair2Arr = new Pair[1];
                CarViewModel carViewModel2 = carDetailActivity.viewModel;
                if (carViewModel2 != null) {
                    String vin = carViewModel2.getCar().getVin();
                    // A null VIN falls back to an empty string so the map never carries a null
                    // value.
                    String str = "";
                    if (vin != null) {
                        str = vin;
                    }
                    pair2Arr[0] = new Pair<>("vin", str);
                    // The event is recorded first, then the dialer is started with the same phone
                    // value checked above.
                    AnalyticsTracker.INSTANCE.track(AnalyticsEvent.CarAssistanceCall, InteractionType.Tap, MapsKt.hashMapOf(pair2Arr));
                    ActivityLauncherKt.dialPhone(carDetailActivity, dealerPhone);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
