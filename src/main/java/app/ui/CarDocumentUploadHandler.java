/*
 * Runs when a document file is picked for a car. It needs the car's chassis; when the chassis is
 * null, the call does nothing and returns. Otherwise it collapses the action menu, shows a
 * blocking progress spinner and starts the upload through the activity's view model. A dismiss
 * action bound to the activity is passed as the completion callback.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.CarViewModel;
import com.kaopiz.kprogresshud.KProgressHUD;
import documents.DocumentFile;
import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.CarDetailActivity;

public final class CarDocumentUploadHandler extends Lambda implements Function1 {
  public final CarDetailActivity activity;

  public CarDocumentUploadHandler(CarDetailActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Object invoke(Object object) {
        DocumentFile documentFile = (DocumentFile) object;
        // Throws if the picked file is null, before any UI changes.
        Intrinsics.checkNotNullParameter(documentFile, "documentFile");
        CarViewModel carViewModel = activity.viewModel;
        if (carViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        String localChassis = carViewModel.getCar().getChassis();
        if (localChassis != null) {
            activity.setActionsExpanded(false);
            // Modal, non-cancellable progress indicator without a label while the document uploads.
            KProgressHUD hud = new KProgressHUD(activity);
            hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            hud.setLabel(null);
            hud.setCancellable(false);
            hud.setAnimationSpeed(2);
            hud.setDimAmount(0.8F);
            // The indicator is stored in an app-wide static field, replacing any earlier value, so
            // code outside this handler can reach it.
            MyFerrariApp.progressHud = hud;
            // The indicator was just created, so this check normally passes and show() runs.
            if (!hud.isShowing()) {
                hud.show();
            }
            // viewModel is read again rather than reused; if it is unassigned at this point, the
            // upload is not started and the exception is thrown with the spinner still showing.
            CarViewModel carViewModel1 = activity.viewModel;
            if (carViewModel1 != null) {
                carViewModel1.uploadDocument(localChassis, documentFile, new CarDetailProgressDismissAction(activity));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
