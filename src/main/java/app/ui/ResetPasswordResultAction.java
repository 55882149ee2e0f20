/*
 * Handles the result of a password-reset request on the login screen. A failure is logged as an
 * analytics response and its localized message is shown by the activity. A success is logged and
 * the shared progress spinner is dismissed.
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
import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;
import com.kaopiz.kprogresshud.KProgressHUD;
import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.LoginActivity;

public final class ResetPasswordResultAction extends Lambda implements Function1 {
    public final LoginActivity activity;

    public ResetPasswordResultAction(LoginActivity loginActivity) {
        super(1);
        this.activity = loginActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Object p0 = Results.unbox(obj);
        InteractionType interactionType = InteractionType.Response;
        Throwable exceptionOrNull = Results.exceptionOrNull(p0);
        if (exceptionOrNull != null) {
            AnalyticsTracker.track$default(AnalyticsTracker.INSTANCE, AnalyticsEvent.ResetPasswordFailed, interactionType, null, 4);
            // getLocalizedMessage may return null, for example for an exception built without a
            // message, so a fixed fallback text is shown instead.
            String localizedMsg = exceptionOrNull.getLocalizedMessage();
            if (localizedMsg == null) {
                localizedMsg = "Empty error";
            }
            this.activity.showError(localizedMsg);
        }
        // This is checked independently of the error branch; any value that is not Result.Failure
        // is the successful Unit.
        if (!(p0 instanceof Result.Failure)) {
            Unit unit = (Unit) p0;
            AnalyticsTracker.track$default(AnalyticsTracker.INSTANCE, AnalyticsEvent.ResetPasswordSuccess, interactionType, null, 4);
            try {
                KProgressHUD progressHud = MyFerrariApp.progressHud;
                if (progressHud == null) {
                    // A missing HUD throws here, and the catch below swallows that along with any
                    // error from dismiss().
                    Intrinsics.throwUninitializedPropertyAccessException("HUD");
                    throw null;
                }
                progressHud.dismiss();
            } catch (Exception e) {
            }
        }
        return Unit.INSTANCE;
    }
}
