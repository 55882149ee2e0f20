/*
 * Click handling for NewCarThirdStepActivity, chosen by action. Actions 0 and 1 open a document
 * FilePickerFragment whose callback is CameraImageHandler or GalleryImageHandler. Any other value
 * shows a spinning progress HUD, stores it in MyFerrariApp.progressHud, and submits the wizard
 * through addRequest with a ThirdStepResultHandler. That handler later dismisses the HUD and shows
 * the error or the success dialog.
 */
package newcar.flow;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.fragments.AttachmentType;
import app.fragments.FilePickerFragment;
import app.viewmodel.NewCarWizard;

import com.kaopiz.kprogresshud.KProgressHUD;

import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.newCar.NewCarThirdStepActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ThirdStepClickListener implements View.OnClickListener {
    /**
     * 0 and 1 pick the two document pickers; any other value submits.
     */
    public final int action;
    public final NewCarThirdStepActivity activity;

    @Override
    public final void onClick(View view) {
        NewCarThirdStepActivity currentActivity;
        switch (action) {
            case 0: {
                currentActivity = this.activity;
                int defaultValue = NewCarThirdStepActivity.defaultValue;
                Intrinsics.checkNotNullParameter(currentActivity, "this$0");
                CameraImageHandler onPicked = new CameraImageHandler(currentActivity);
                // The two picker branches differ only in the callback; this one ends in
                // onDocumentPicked with true.
                FilePickerFragment picker = FilePickerFragment.Companion.newInstance(FilePickerFragment.Companion, AttachmentType.Document, false, onPicked, 2);
                picker.v0(currentActivity.r(), picker.D);
                return;
            }
            case 1: {
                currentActivity = this.activity;
                int defaultValue = NewCarThirdStepActivity.defaultValue;
                Intrinsics.checkNotNullParameter(currentActivity, "this$0");
                // Same picker, but GalleryImageHandler passes false.
                GalleryImageHandler onPicked = new GalleryImageHandler(currentActivity);
                FilePickerFragment picker = FilePickerFragment.Companion.newInstance(FilePickerFragment.Companion, AttachmentType.Document, false, onPicked, 2);
                picker.v0(currentActivity.r(), picker.D);
                return;
            }
            default: {
                currentActivity = this.activity;
                int defaultValue = NewCarThirdStepActivity.defaultValue;
                Intrinsics.checkNotNullParameter(currentActivity, "this$0");
                // Show a non-cancelable progress HUD without a label while the request runs
                KProgressHUD hud = new KProgressHUD(currentActivity);
                hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                hud.setLabel(null);

                // Not cancellable, so the HUD stays until the result handler dismisses it.
                hud.setCancellable(false);
                hud.setAnimationSpeed(2);
                hud.setDimAmount(0.8F);
                // Stored app-wide before the request goes out, because ThirdStepResultHandler
                // dismisses the HUD through this field.
                MyFerrariApp.progressHud = hud;
                boolean showing;
                if (hud.isShowing()) {
                    showing = true;
                } else {
                    showing = false;
                }

                if (!showing) {
                    hud.show();
                }

                NewCarWizard viewModel = currentActivity.viewModel;
                ThirdStepResultHandler resultHandler;
                if (viewModel != null) {
                    resultHandler = new ThirdStepResultHandler(currentActivity);
                    // The handler holds this activity, so the result, success or failure, is shown
                    // on this screen.
                    viewModel.addRequest(resultHandler);
                    return;
                }

                // A viewModel that was never set throws here, after the HUD is already on screen.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }

    public ThirdStepClickListener(NewCarThirdStepActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
