/*
 * Starts a password reset for an email. It shows a spinning, non-cancellable progress HUD on the
 * login activity and stores it as the app-wide MyFerrariApp.progressHud. It then sends a
 * ResetPasswordRequest whose result goes to ResetPasswordResultAction through a ResultCallback.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.kaopiz.kprogresshud.KProgressHUD;
import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.LoginActivity;
import it.renrodex.myferrari.model.requests.ResetPasswordRequest;
import session.ResultCallback;

public final class ResetPasswordCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LoginActivity activity;

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "email");
        LoginActivity loginActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginActivity, "context");
        // Non-cancelable loading HUD shown while the reset request runs
        KProgressHUD hud = new KProgressHUD(loginActivity);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setLabel(null);
        // The label view is hidden when present, leaving only the spinner.
        TextView labelView = hud.mProgressDialog.mLabelText;
        if (labelView != null) {
            labelView.setVisibility(View.GONE);
        }
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.8F);
        // A HUD still showing in the shared slot is dismissed before it is replaced, so two HUDs
        // are not left on screen at once.
        if (MyFerrariApp.progressHud != null && MyFerrariApp.progressHud.isShowing()) {
            MyFerrariApp.progressHud.dismiss();
        }
        MyFerrariApp.progressHud = hud;
        if (!hud.isShowing()) {
            hud.show();
        }
        ResetPasswordResultAction resetPasswordResultAction = new ResetPasswordResultAction(this.activity);
        // The HUD is not dismissed in this method; the request runs with the given email.
        new ResetPasswordRequest(str, "YOUR_CLIENT_ID").reset(new ResultCallback(resetPasswordResultAction));
        return kotlin.Unit.INSTANCE;
    }

    public ResetPasswordCallback(LoginActivity loginActivity) {
        super(1);
        this.activity = loginActivity;
    }
}
