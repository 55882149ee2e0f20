package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.collections.Lambda;
import app.core.Result;
import app.core.Unit;
import app.functions.Function1;
import app.internal.Intrinsics;
import app.model.CampaignDetail;
import com.kaopiz.kprogresshud.KProgressHUD;
import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.ProfileNotificationsActivity;

/**
 * Handles a Result that carries a CampaignDetail. A failure shows the API error. A success hides
 * the shared progress HUD and then passes the detail to the callback.
 */
public final class HudResultHandler extends Lambda implements Function1 {
    public final ProfileNotificationsActivity activity;
    public final Function1<CampaignDetail, Unit> callback;

    public HudResultHandler(ProfileNotificationsActivity activity, Function1<? super CampaignDetail, Unit> callback) {
        super(1);
        this.activity = activity;
        this.callback = (Function1<CampaignDetail, Unit>) callback;
    }

    @Override
    public Object invoke(Object o) {
        boolean z = true;
        Object value = ((Result) o).value;
        ProfileNotificationsActivity activity = this.activity;
        // The error check and the success check both read the same value, and only one of them can
        // match.
        Throwable error = Result.exceptionOrNull(value);
        if (error != null) {
            activity.showApiError();
        }
        Function1<CampaignDetail, Unit> function1 = this.callback;
        if (!(value instanceof Result.Failure)) {
            CampaignDetail it = (CampaignDetail) value;
            // Exceptions from hiding the HUD are swallowed, so the callback below still receives
            // the detail.
            try {
                KProgressHUD progressHud = MyFerrariApp.progressHud;
                if (progressHud == null) {
                    // A HUD that was never set stops only the dismissal, not the callback.
                    Intrinsics.throwUninitializedPropertyAccessException("HUD");
                    throw null;
                }
                progressHud.mFinished = true;
                Context context = progressHud.mContext;
                // z stays true only when the context exists and is an Activity that is not
                // finishing.
                if (context == null || ((Activity) context).isFinishing()) {
                    z = false;
                }
                if (z) {
                    KProgressHUD this_dismiss = progressHud;
                    Dialog dialog = this_dismiss.mProgressDialog;
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            this_dismiss.mProgressDialog.dismiss();
                        }
                    }
                }
            } catch (Exception e) {
            }
            function1.invoke(it);
        }
        return Unit.INSTANCE;
    }
}
