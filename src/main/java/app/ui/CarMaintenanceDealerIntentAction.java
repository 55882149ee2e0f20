/*
 * Starts an enquiry with the car's after-sales reference dealer as a no-argument Kotlin function,
 * using the car held by the maintenance list activity's view model. It builds the same enquiry as
 * the campaign click action, with a service-car source for that car, and hands it to
 * EnquiryNavigator.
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
import kotlin.jvm.internal.Lambda;

public final class CarMaintenanceDealerIntentAction extends Lambda implements Function0<Unit> {
    public final CarMaintenanceListActivity activity;

    public CarMaintenanceDealerIntentAction(CarMaintenanceListActivity carMaintenanceListActivity) {
        super(0);
        this.activity = carMaintenanceListActivity;
    }

    @Override
    public Unit invoke() {
        CarDetailsViewModel carDetailsViewModel = this.activity.viewModel;
        Dealer afterSalesReferenceDealer = carDetailsViewModel.getCar().getAfterSalesReferenceDealer();
        // A car with no reference dealer makes this call a no-op.
        if (afterSalesReferenceDealer != null) {
            CarMaintenanceListActivity carMaintenanceListActivity = this.activity;
            CarDetailsViewModel carDetailsViewModel2 = carMaintenanceListActivity.viewModel;
            // 10 is the default-argument mask for the omitted parameters
            EnquiryNavigator.Companion.sendIntent(carMaintenanceListActivity, new EnquiryViewModel(afterSalesReferenceDealer, null, new EnquirySource.ServiceCarSource(carDetailsViewModel2.getCar()), null, 10, null));
        }
        return Unit.INSTANCE;
    }
}
