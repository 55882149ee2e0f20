/*
 * A no-argument callback that starts a service enquiry for the car shown in a maintenance-list
 * activity, addressed to that car's after-sales reference dealer. It reads the activity's
 * viewModel twice, once to get the dealer and once to get the car, and hands EnquiryNavigator an
 * EnquiryViewModel tagged with a ServiceCarSource.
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

public final class AfterSalesDealerOpener extends Lambda implements Function0<Unit> {
    public final CarMaintenanceListActivity activity;

    public AfterSalesDealerOpener(CarMaintenanceListActivity carMaintenanceListActivity) {
        super(0);
        this.activity = carMaintenanceListActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        CarMaintenanceListActivity carMaintenanceListActivity = this.activity;
        CarDetailsViewModel carDetailsViewModel = carMaintenanceListActivity.viewModel;
        // Kotlin's lateinit check: if the activity never assigned viewModel, the call at the end
        // throws UninitializedPropertyAccessException, so this callback must run only after the
        // activity sets it.
        if (carDetailsViewModel != null) {
            Dealer afterSalesReferenceDealer = carDetailsViewModel.getCar().getAfterSalesReferenceDealer();
            // A car with no after-sales dealer makes the callback do nothing and still return
            // Unit.
            if (afterSalesReferenceDealer != null) {
                CarDetailsViewModel carDetailsViewModel2 = carMaintenanceListActivity.viewModel;
                if (carDetailsViewModel2 != null) {
                    EnquiryNavigator.Companion.sendIntent(carMaintenanceListActivity, new EnquiryViewModel(afterSalesReferenceDealer, null, new EnquirySource.ServiceCarSource(carDetailsViewModel2.getCar()), null, 10, null));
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
