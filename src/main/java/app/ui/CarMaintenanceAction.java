/*
 * Opens the maintenance list for the car shown on a car detail screen. It passes a
 * CarDetailsViewModel built from that car to CarMaintenanceListActivity.start.
 */
package app.ui;

import app.viewmodel.CarDetailsViewModel;
import app.viewmodel.CarViewModel;

import it.renrodex.myferrari.activity.CarDetailActivity;
import it.renrodex.myferrari.activity.CarMaintenanceListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;




public final class CarMaintenanceAction extends Lambda implements Function0 {
    public final CarDetailActivity activity;

    public CarMaintenanceAction(CarDetailActivity carDetailActivity) {
        super(0);
        this.activity = carDetailActivity;
    }

    @Override
    public Object invoke() {
        CarDetailActivity activity = this.activity;
        CarViewModel carViewModel = activity.viewModel;
        if (carViewModel != null) {
            // Each invoke builds a fresh CarDetailsViewModel from the car held by the activity's
            // view model.
            CarMaintenanceListActivity.start(activity, new CarDetailsViewModel(carViewModel.getCar()));
            return Unit.INSTANCE;
        }
        // Reached only when the activity's view model is null; it throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
