/*
 * Opens an enquiry screen for the car's after-sales reference dealer when invoked with no
 * arguments. The dealer and the car come from the maintenance list activity's view model, and the
 * enquiry's source is a service-car source that wraps that car.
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

public final class CarMaintenanceDealerOpenAction extends Lambda implements Function0<Unit> {
    public final CarMaintenanceListActivity activity;

    public CarMaintenanceDealerOpenAction(CarMaintenanceListActivity carMaintenanceListActivity) {
        super(0);
        this.activity = carMaintenanceListActivity;
    }

    @Override
    public Unit invoke() {
        CarDetailsViewModel carDetailsViewModel = this.activity.viewModel;
        Dealer afterSalesReferenceDealer = carDetailsViewModel.getCar().getAfterSalesReferenceDealer();
        // No dealer means no navigation; the call returns Unit either way, so callers cannot tell
        // whether a screen opened.
        if (afterSalesReferenceDealer != null) {
            CarMaintenanceListActivity carMaintenanceListActivity = this.activity;
            CarDetailsViewModel carDetailsViewModel2 = carMaintenanceListActivity.viewModel;
            // 10 is the default-argument mask for the omitted parameters
            EnquiryNavigator.Companion.sendIntent(carMaintenanceListActivity, new EnquiryViewModel(afterSalesReferenceDealer, null, new EnquirySource.ServiceCarSource(carDetailsViewModel2.getCar()), null, 10, null));
        }
        return Unit.INSTANCE;
    }
}
