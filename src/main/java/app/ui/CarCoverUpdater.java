/*
 * A callback that receives a picked image Uri and starts replacing the cover photo of the car
 * shown in a car-detail activity. It collapses the activity's action menu and shows a blocking
 * spinner. It then passes the chassis, the Uri and an EditCoverResultAction built on the same
 * activity to CarViewModel.updateCover.
 */
package app.ui;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.fragments.AttachmentType;
import app.viewmodel.CarViewModel;

import com.kaopiz.kprogresshud.KProgressHUD;

import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.CarDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CarCoverUpdater extends Lambda implements Function2<Uri, AttachmentType, Unit> {
    public final CarDetailActivity activity;

    public CarCoverUpdater(CarDetailActivity carDetailActivity) {
        super(2);
        this.activity = carDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Uri uri, AttachmentType attachmentType) {
        Uri uri2 = uri;
        Intrinsics.checkNotNullParameter(uri2, "uri");
        // The attachment type is checked for null, and the rest of the method does not read it.
        Intrinsics.checkNotNullParameter(attachmentType, "$noName_1");
        CarDetailActivity carDetailActivity = this.activity;
        carDetailActivity.setActionsExpanded(false);
        CarViewModel carViewModel = carDetailActivity.viewModel;
        if (carViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        String chassis = carViewModel.getCar().getChassis();
        // A car with no chassis is skipped without a message: no spinner appears and no update is
        // requested.
        if (chassis != null) {
            KProgressHUD progressHud = new KProgressHUD(carDetailActivity);
            progressHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            progressHud.setLabel(null);
            // The user cannot dismiss the spinner while the update runs.
            progressHud.setCancellable(false);
            progressHud.setAnimationSpeed(2);
            progressHud.setDimAmount(0.8F);
            // Stored in the app-wide static so code outside this callback can reach the spinner;
            // each call overwrites the previous reference.
            MyFerrariApp.progressHud = progressHud;
            // Show the progress dialog only when it is not already visible
            if (!progressHud.isShowing()) {
                progressHud.show();
            }
            CarViewModel carViewModel2 = carDetailActivity.viewModel;
            if (carViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            carViewModel2.updateCover(chassis, uri2, new EditCoverResultAction(carDetailActivity));
        }
        return Unit.INSTANCE;
    }
}
