package app.ui;

import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;
import it.renrodex.myferrari.activity.LoginActivity;
import session.SessionManager;

public final class LoginResultHandler extends lb.j_2 implements kb.l_2 {
    public final LoginActivity activity;

    public LoginResultHandler(LoginActivity loginActivity) {
        super(1);
        this.activity = loginActivity;
    }

    public Object invoke(Object obj) {
        Object value = ((xa.g_2) obj).f;
        InteractionType interactionType = InteractionType.Response;
        BaseActivity baseActivity = this.activity;
        // A failure is tracked as LoginFailed before the API error is shown. The progress HUD is
        // dismissed only in the success branch.
        if (xa.g_2.a(value) != null) {
            AnalyticsTracker.track$default(AnalyticsTracker.INSTANCE, AnalyticsEvent.LoginFailed, interactionType, null, 4);
            baseActivity.showApiError();
        }
        BaseActivity baseActivity2 = this.activity;
        if (!(value instanceof xa.g_2.a_2)) {
            xa.n_2 unit = (xa.n_2) value;
            // Login is tracked before routing, so the event is sent before this screen is left.
            AnalyticsTracker.track$default(AnalyticsTracker.INSTANCE, AnalyticsEvent.Login, interactionType, null, 4);
            int initialValue = LoginActivity.INITIAL_VALUE;
            baseActivity2.dismissProgressHud();
            SessionManager.INSTANCE.routeAfterLaunch(baseActivity2, false);
        }
        return xa.n_2.a;
    }
}
