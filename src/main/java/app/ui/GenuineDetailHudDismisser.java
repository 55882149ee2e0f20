/*
 * Receives the success flag of a genuine detail operation. It first dismisses the progress HUD
 * held in MyFerrariApp.progressHud, then either finishes the screen with RESULT_OK or shows an API
 * error.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.GenuineDetailActivity;

public final class GenuineDetailHudDismisser
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final GenuineDetailActivity activity;

    public GenuineDetailHudDismisser(GenuineDetailActivity genuineDetailActivity) {
        super(1);
        this.activity = genuineDetailActivity;
    }

    @Override
    public Object invoke(Object value) {
        // The argument must be a Boolean. A null value would fail when it is unboxed.
        boolean booleanValue = (Boolean) value;
        try {
            com.kaopiz.kprogresshud.KProgressHUD hud = MyFerrariApp.progressHud;
            // If no HUD was ever stored, the throw is caught below, so the result handling still
            // runs.
            if (hud == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("HUD");
                throw null;
            }
            hud.dismiss();
        }
        catch (Exception exception) {
            // dismissing the HUD is best effort
        }
        // On success the caller receives RESULT_OK and this screen closes. On failure the screen
        // stays open with an error.
        if (booleanValue) {
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        } else {
            this.activity.showApiError();
        }
        return kotlin.Unit.INSTANCE;
    }
}
