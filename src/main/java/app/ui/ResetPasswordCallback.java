package app.ui;

import android.app.Dialog;
import android.widget.TextView;

import com.kaopiz.kprogresshud.e_2;
import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.LoginActivity;
import it.renrodex.myferrari.model.requests.ResetPasswordRequest;
import session.ResultCallback;

public final class ResetPasswordCallback extends lb.j_2 implements kb.l_2 {
    public final LoginActivity activity;

    @Override
    public Object invoke(Object obj) {
        // Receives the email to reset. A loading HUD is shown before the request starts.
        String str = (String) obj;
        s1.q_2.i(str, "email");
        LoginActivity loginActivity = this.activity;
        s1.q_2.i(loginActivity, "context");
        // Non-cancelable loading HUD shown while the reset request runs
        e_2 hud = new e_2(loginActivity);
        hud.a(1);
        e_2.a_2 hudDialog = hud.a;
        hudDialog.k = null;
        TextView labelView = hudDialog.i;
        // The label is hidden only if the dialog has one.
        if (labelView != null) {
            labelView.setVisibility(8);
        }
        hud.a.setCancelable(false);
        hud.a.setOnCancelListener(null);
        hud.f = 2;
        hud.b = 0.8F;
        // The HUD is kept in the static MyFerrariApp.progressHud so code outside this callback can
        // reach it. Each call replaces the previous reference.
        MyFerrariApp.progressHud = hud;
        Dialog dialog = hud.a;
        // Shows the dialog only if it is not already showing, so repeated taps do not show it
        // twice.
        if (dialog == null || !dialog.isShowing()) {
            hud.g = false;
            hud.a.show();
        }
        ResetPasswordResultAction resetPasswordResultAction = new ResetPasswordResultAction(this.activity);
        // The outcome goes to ResetPasswordResultAction through ResultCallback.
        new ResetPasswordRequest(str, "YOUR_CLIENT_ID").reset(new ResultCallback(resetPasswordResultAction));
        return xa.n_2.a;
    }

    public ResetPasswordCallback(LoginActivity loginActivity) {
        super(1);
        this.activity = loginActivity;
    }
}
