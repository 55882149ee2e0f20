package app.ui;

import android.app.Activity;
import android.content.Context;

import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;
import kb.l_2;
import app.collections.j_2;
import s1.q_2;
import xa.g_2;
import xa.n_2;

import com.kaopiz.kprogresshud.KProgressHUD;

import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.PhotoGalleryActivity;

/**
 * Handles cover photo upload completion.
 */
public final class CoverUploadCallback extends j_2 implements l_2 {
    public final PhotoGalleryActivity activity;

    public CoverUploadCallback(PhotoGalleryActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // A non-null g_2.a(value) logs EditCoverFailed and shows the API error. A value that is
        // not a g_2.a_2 logs EditCoverSuccess and dismisses the shared HUD.
        Object value = ((g_2) p1).f;
        InteractionType interactionType = InteractionType.Response;
        BaseActivity activity = CoverUploadCallback.this.activity;
        if (g_2.a(value) != null) {
            AnalyticsTracker.track$default(AnalyticsTracker.INSTANCE, AnalyticsEvent.VehicleDetailEditCoverFailed, interactionType, null, 4);
            activity.showApiError();
        }

        if (!(value instanceof g_2.a_2)) {
            n_2 unit = (n_2) value;
            AnalyticsTracker.track$default(AnalyticsTracker.INSTANCE, AnalyticsEvent.VehicleDetailEditCoverSuccess, interactionType, null, 4);
            // Any exception here is swallowed, including the NullPointerException from a missing
            // HUD. A HUD problem never reaches the caller.
            try {
                KProgressHUD hud = MyFerrariApp.progressHud;
                if (hud == null) {
                    q_2.q("HUD");
                    throw null;
                }
                hud.g = true;
                Context context = hud.e;
                // Dismiss only while the owning activity is not finishing and the dialog is
                // showing. Dismissing a dialog of a finishing activity can throw.
                if (context != null && !((Activity) context).isFinishing() && hud.a != null && hud.a.isShowing()) {
                    hud.a.dismiss();
                }
            } catch (Exception unused) {
            }
        }
        return n_2.a;
    }
}
