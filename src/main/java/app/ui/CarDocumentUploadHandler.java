package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.collections.Lambda;
import app.viewmodel.CarViewModel;
import com.kaopiz.kprogresshud.KProgressHUD;
import documents.DocumentFile;
import functions.Function1;
import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.CarDetailActivity;
import runtime.Intrinsics;
import core.Unit;

/**
 * Uploads a picked document for the car shown on the detail screen, with a blocking progress
 * indicator while it runs.
 */
public final class CarDocumentUploadHandler extends Lambda implements Function1 {
  public final CarDetailActivity activity;

  public CarDocumentUploadHandler(CarDetailActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Object invoke(Object object) {
        DocumentFile documentFile = (DocumentFile) object;
        Intrinsics.checkNotNullParameter(documentFile, "documentFile");
        CarViewModel carViewModel = activity.viewModel;
        if (carViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        String localChassis = carViewModel.getCar().getChassis();
        // If the car has no chassis, nothing happens: no indicator is shown and nothing is
        // uploaded.
        if (localChassis != null) {
            // Collapses the action menu before the progress indicator appears.
            activity.setActionsExpanded(false);
            // Modal, non-cancellable progress indicator without a label while the document uploads.
            KProgressHUD hud = new KProgressHUD(activity);
            hud.a(1);
            KProgressHUD.ProgressDialog progressDialog = hud.a;
            progressDialog.k = null;
            TextView labelView = progressDialog.i;
            if (labelView != null) {
                labelView.setVisibility(View.GONE);
            }
            hud.a.setCancelable(false);
            hud.a.setOnCancelListener(null);
            hud.f = 2;
            hud.b = 0.8F;
            // The indicator is kept in MyFerrariApp.progressHud so code outside this handler can
            // reach it.
            MyFerrariApp.progressHud = hud;
            Dialog hudDialog = hud.a;
            // Shows the dialog only when it is not already showing, so a repeated call does not
            // show it twice.
            if (hudDialog == null || !hudDialog.isShowing()) {
                hud.g = false;
                hud.a.show();
            }
            CarViewModel carViewModel1 = activity.viewModel;
            if (carViewModel1 != null) {
                // The chassis read above is the one uploaded, and the activity is handed to the
                // completion callback.
                carViewModel1.uploadDocument(localChassis, documentFile, new CarDetailProgressDismissAction(activity));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
