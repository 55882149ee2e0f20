package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.GenuineDetailActivity;

/**
 * Dismisses the shared HUD. Then, on true, it sets result -1 (RESULT_OK) and finishes, and on
 * false it shows an API error.
 */
public final class GenuineDetailHudDismisser
extends lb.j_2
implements kb.l_2 {
    public final GenuineDetailActivity activity;

    public GenuineDetailHudDismisser(GenuineDetailActivity genuineDetailActivity) {
        super(1);
        this.activity = genuineDetailActivity;
    }

    @Override
    public Object invoke(Object value) {
        boolean booleanValue = (Boolean) value;
        // Any failure while dismissing, including a missing HUD, is caught, so the result handling
        // below always runs.
        try {
            com.kaopiz.kprogresshud.e_2 hud = MyFerrariApp.progressHud;
            if (hud == null) {
                s1.q_2.q("HUD");
                throw null;
            }
            hud.g = true;
            Context context = hud.e;
            // The dialog is dismissed only while its activity is not finishing and the dialog is
            // showing.
            if (context != null && !((Activity) context).isFinishing()) {
                Dialog dialog = hud.a;
                if (dialog != null && dialog.isShowing()) {
                    hud.a.dismiss();
                }
            }
        }
        catch (Exception exception) {
            // dismissing the HUD is best effort
        }
        if (booleanValue) {
            this.activity.setResult(-1);
            this.activity.finish();
        } else {
            this.activity.showApiError();
        }
        return xa.n_2.a;
    }
}
