/*
 * Handles the result of loading a campaign detail from the profile notifications screen. A failure
 * shows the activity's API error. A success dismisses the shared progress spinner and then passes
 * the CampaignDetail to the callback given at construction.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.CampaignDetail;
import com.kaopiz.kprogresshud.KProgressHUD;
import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.ProfileNotificationsActivity;

public final class HudResultHandler extends Lambda implements Function1 {
    public final ProfileNotificationsActivity activity;
    public final Function1<CampaignDetail, Unit> callback;

    public HudResultHandler(ProfileNotificationsActivity activity, Function1<? super CampaignDetail, Unit> callback) {
        super(1);
        this.activity = activity;
        // The cast narrows the wildcard type so the callback can be invoked with a CampaignDetail.
        this.callback = (Function1<CampaignDetail, Unit>) callback;
    }

    @Override
    public Object invoke(Object o) {
        boolean z = true;
        Object value = Results.unbox(o);
        Throwable error = Results.exceptionOrNull(value);
        if (error != null) {
            this.activity.showApiError();
        }
        if (!(value instanceof Result.Failure)) {
            CampaignDetail it = (CampaignDetail) value;
            try {
                KProgressHUD progressHud = MyFerrariApp.progressHud;
                if (progressHud == null) {
                    // A missing HUD throws here but is swallowed by the catch, so the callback
                    // below still runs.
                    Intrinsics.throwUninitializedPropertyAccessException("HUD");
                    throw null;
                }
                progressHud.dismiss();
            } catch (Exception e) {
            }
            // The callback is called after the spinner is dismissed, so whatever it opens is not
            // covered by the spinner. On failure it is never called.
            this.callback.invoke(it);
        }
        return Unit.INSTANCE;
    }
}
