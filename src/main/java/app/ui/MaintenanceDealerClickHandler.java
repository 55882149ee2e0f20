/*
 * Runs when a warranty item is tapped in the car maintenance list. The tapped warranty view model
 * is only null-checked and is not used. The handler reads the car's after-sales reference dealer;
 * if there is none, it does nothing. Otherwise it opens an enquiry aimed at that dealer, with the
 * car recorded as a warranty-car source.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.Car;
import app.model.Dealer;
import app.model.EnquiryNavigator;
import app.viewmodel.CarDetailsViewModel;
import app.viewmodel.EnquirySource;
import app.viewmodel.EnquiryViewModel;
import app.viewmodel.WarrantyViewModel;
import it.renrodex.myferrari.activity.CarMaintenanceListActivity;

public final class MaintenanceDealerClickHandler extends Lambda implements Function1 {
  public final CarMaintenanceListActivity activity;

  public MaintenanceDealerClickHandler(CarMaintenanceListActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Object invoke(Object object) {
        // Throws if the tapped item is null; its value plays no further part.
        Intrinsics.checkNotNullParameter((WarrantyViewModel) object, "it");
        CarDetailsViewModel carDetailsViewModel = activity.viewModel;
        if (carDetailsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Dealer reference = carDetailsViewModel.getCar().getAfterSalesReferenceDealer();
        // When the car has no reference dealer the tap is silently ignored and no enquiry opens.
        if (reference != null) {
            CarMaintenanceListActivity carMaintenanceListActivity = this.activity;
            CarDetailsViewModel carDetailsViewModel2 = carMaintenanceListActivity.viewModel;
            if (carDetailsViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Car car = carDetailsViewModel2.getCar();
            // The enquiry takes the dealer found above and the car read again from the view model,
            // wrapped as a WarrantyCarSource.
            EnquiryNavigator.Companion.sendIntent(carMaintenanceListActivity, new EnquiryViewModel(reference, null, new EnquirySource.WarrantyCarSource(car), null, 10, null));
        }
        return Unit.INSTANCE;
    }
}
