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

import s1.q_2;

/**
 * Actions 0 and 1 open a document picker with different result handlers. Any other action submits
 * the wizard behind a progress HUD.
 */
public final class ThirdStepClickListener implements View.OnClickListener {
    public final int action;
    public final NewCarThirdStepActivity activity;

    @Override
    public final void onClick(View view) {
        NewCarThirdStepActivity currentActivity;
        switch (action) {
            case 0: {
                currentActivity = this.activity;
                int defaultValue = NewCarThirdStepActivity.defaultValue;
                q_2.i(currentActivity, "this$0");
                CameraImageHandler onPicked = new CameraImageHandler(currentActivity);
                // CameraImageHandler passes true to onDocumentPicked, which tells this picker
                // apart from action 1.
                FilePickerFragment picker = FilePickerFragment.Companion.newInstance(FilePickerFragment.Companion, AttachmentType.Document, false, onPicked, 2);
                picker.v0(currentActivity.r(), picker.D);
                return;
            }
            case 1: {
                currentActivity = this.activity;
                int defaultValue = NewCarThirdStepActivity.defaultValue;
                q_2.i(currentActivity, "this$0");
                GalleryImageHandler onPicked = new GalleryImageHandler(currentActivity);
                // GalleryImageHandler passes false, so the activity can tell the two pickers
                // apart.
                FilePickerFragment picker = FilePickerFragment.Companion.newInstance(FilePickerFragment.Companion, AttachmentType.Document, false, onPicked, 2);
                picker.v0(currentActivity.r(), picker.D);
                return;
            }
            default: {
                currentActivity = this.activity;
                int defaultValue = NewCarThirdStepActivity.defaultValue;
                q_2.i(currentActivity, "this$0");
                // Show a non-cancelable progress HUD without a label while the request runs
                KProgressHUD hud = new KProgressHUD(currentActivity);
                hud.a(1);
                KProgressHUD.ProgressDialog progressDialog = hud.a;
                progressDialog.k = null;
                TextView labelView = progressDialog.i;
                if (labelView != null) {
                    // 8 is View.GONE, so the hidden label takes no space.
                    labelView.setVisibility(8);
                }

                hud.a.setCancelable(false);
                hud.a.setOnCancelListener(null);
                hud.f = 2;
                hud.b = 0.8F;
                // Stored globally so ThirdStepResultHandler can dismiss this same HUD when the
                // request succeeds.
                MyFerrariApp.progressHud = hud;
                Dialog dialog = hud.a;
                boolean showing;
                if (dialog != null && dialog.isShowing()) {
                    showing = true;
                } else {
                    showing = false;
                }

                // Shown only if not already showing, so repeated taps do not call show() again.
                if (!showing) {
                    hud.g = false;
                    hud.a.show();
                }

                NewCarWizard viewModel = currentActivity.viewModel;
                ThirdStepResultHandler resultHandler;
                if (viewModel != null) {
                    resultHandler = new ThirdStepResultHandler(currentActivity);
                    // The result arrives through ThirdStepResultHandler. A null viewModel throws
                    // after the HUD is already visible.
                    viewModel.addRequest(resultHandler);
                    return;
                }

                q_2.q("viewModel");
                throw null;
            }
        }
    }

    public ThirdStepClickListener(NewCarThirdStepActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
