/*
 * Opens an enquiry to the car's after-sales reference dealer when a campaign item is clicked in
 * the maintenance list. The campaign argument is ignored. The dealer and the car both come from
 * the activity's car details view model.
 */
package app.ui;

import app.model.Dealer;
import app.model.EnquiryNavigator;
import app.viewmodel.CampaignViewModel;
import app.viewmodel.CarDetailsViewModel;
import app.viewmodel.EnquirySource;
import app.viewmodel.EnquiryViewModel;
import it.renrodex.myferrari.activity.CarMaintenanceListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CarMaintenanceDealerClickAction extends Lambda implements Function1<CampaignViewModel, Unit> {
    public final CarMaintenanceListActivity activity;

    public CarMaintenanceDealerClickAction(CarMaintenanceListActivity carMaintenanceListActivity) {
        super(1);
        this.activity = carMaintenanceListActivity;
    }

    @Override
    public Unit invoke(CampaignViewModel campaignViewModel) {
        CarDetailsViewModel carDetailsViewModel = this.activity.viewModel;
        Dealer afterSalesReferenceDealer = carDetailsViewModel.getCar().getAfterSalesReferenceDealer();
        // Without a reference dealer the click does nothing, so no enquiry screen opens.
        if (afterSalesReferenceDealer != null) {
            CarMaintenanceListActivity carMaintenanceListActivity = this.activity;
            // The enquiry is tagged with a service-car source built from the same car, and its
            // second and fourth arguments are passed as null.
            CarDetailsViewModel carDetailsViewModel2 = carMaintenanceListActivity.viewModel;
            // 10 is the default-argument mask for the omitted parameters
            EnquiryNavigator.Companion.sendIntent(carMaintenanceListActivity, new EnquiryViewModel(afterSalesReferenceDealer, null, new EnquirySource.ServiceCarSource(carDetailsViewModel2.getCar()), null, 10, null));
        }
        return Unit.INSTANCE;
    }
}
