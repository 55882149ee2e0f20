/*
 * A no-argument callback that starts a maintenance enquiry for the car shown in a maintenance-list
 * activity, addressed to that car's after-sales reference dealer. It reads the activity's
 * viewModel once for the dealer and once more for the car, and hands EnquiryNavigator an
 * EnquiryViewModel tagged with a MaintenanceCarSource.
 */
package app.ui;

import app.model.Dealer;
import app.model.EnquiryNavigator;
import app.viewmodel.CarDetailsViewModel;
import app.viewmodel.EnquirySource;
import app.viewmodel.EnquiryViewModel;

import it.renrodex.myferrari.activity.CarMaintenanceListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MaintenanceDealerOpener extends Lambda implements Function0<Unit> {
    public final CarMaintenanceListActivity activity;

    public MaintenanceDealerOpener(CarMaintenanceListActivity carMaintenanceListActivity) {
        super(0);
        this.activity = carMaintenanceListActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        CarMaintenanceListActivity carMaintenanceListActivity = this.activity;
        CarDetailsViewModel carDetailsViewModel = carMaintenanceListActivity.viewModel;
        // If viewModel was never assigned, the lateinit check at the end throws
        // UninitializedPropertyAccessException.
        if (carDetailsViewModel != null) {
            Dealer afterSalesReferenceDealer = carDetailsViewModel.getCar().getAfterSalesReferenceDealer();
            // A car without an after-sales dealer leaves the callback with nothing to do; it still
            // returns Unit and shows no error.
            if (afterSalesReferenceDealer != null) {
                CarDetailsViewModel carDetailsViewModel2 = carMaintenanceListActivity.viewModel;
                if (carDetailsViewModel2 != null) {
                    EnquiryNavigator.Companion.sendIntent(carMaintenanceListActivity, new EnquiryViewModel(afterSalesReferenceDealer, null, new EnquirySource.MaintenanceCarSource(carDetailsViewModel2.getCar()), null, 10, null));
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
