/*
 * Handles the boxed result of a login call. On an error it tracks LoginFailed and shows the API
 * error; on success it tracks Login, dismisses the progress HUD and lets SessionManager route the
 * user onward, passing false.
 */
package app.ui;

import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;
import it.renrodex.myferrari.activity.LoginActivity;
import session.SessionManager;

public final class LoginResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LoginActivity activity;

    public LoginResultHandler(LoginActivity loginActivity) {
        super(1);
        this.activity = loginActivity;
    }

    public Object invoke(Object obj) {
        Object value = app.util.Results.unbox(obj);
        InteractionType interactionType = InteractionType.Response;
        if (app.util.Results.exceptionOrNull(value) != null) {
            // The error branch does not return, so the success check below still runs on the same
            // value.
            AnalyticsTracker.track$default(AnalyticsTracker.INSTANCE, AnalyticsEvent.LoginFailed, interactionType, null, 4);
            this.activity.showApiError();
        }
        BaseActivity baseActivity = this.activity;
        if (!(value instanceof kotlin.Result.Failure)) {
            kotlin.Unit unit = (kotlin.Unit) value;
            AnalyticsTracker.track$default(AnalyticsTracker.INSTANCE, AnalyticsEvent.Login, interactionType, null, 4);
            // The HUD is dismissed only in the success branch, before routing begins.
            baseActivity.dismissProgressHud();
            SessionManager.INSTANCE.routeAfterLaunch(baseActivity, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
