/*
 * Handles the boxed Kotlin Result of an earlier step on the welcome activity. On failure it reads
 * the launch intent's data URL, takes the "tkn" query parameter, saves it on the activity and
 * requests that token's profile. The reply goes to WelcomeProfileHandler. An empty link, an
 * unparsable URL or a missing token calls onInvalidLink instead. On success it finishes the
 * activity and starts MainActivity.
 */
package app.lanriNix.handlers;

import android.app.Activity;
import android.content.Intent;

import it.renrodex.myferrari.activity.main.MainActivity;
import it.renrodex.myferrari.activity.lanriNix.FRWelcomeActivity;
import it.renrodex.myferrari.model.requests.lanriNix.FRProfileGetRequest;

import session.SessionManager;

import app.resources.StringResources;

import java.net.MalformedURLException;
import java.net.URL;

public final class WelcomeDeepLinkHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FRWelcomeActivity $activity;

    public WelcomeDeepLinkHandler(FRWelcomeActivity activity) {
        super(1);
        this.$activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // The checks at 289 and 314 are independent and only a missing link returns early, so both
        // blocks can run for one call.
        Object value = app.util.Results.unbox(o);
        FRWelcomeActivity fRWelcomeActivity = this.$activity;
        if (app.util.Results.exceptionOrNull(value) != null) {
            String dataString = fRWelcomeActivity.getIntent().getDataString();
            // A null or empty link ends the call here, before any URL parsing.
            if (dataString == null || dataString.length() == 0) {
                fRWelcomeActivity.onInvalidLink();
                return kotlin.Unit.INSTANCE;
            }
            String token;
            try {
                // A malformed URL, or a query with no "tkn" key, leaves token null, which leads to
                // onInvalidLink below.
                token = StringResources.parseQuery(new URL(fRWelcomeActivity.getIntent().getDataString())).get("tkn");
            } catch (MalformedURLException e) {
                token = null;
            }
            kotlin.Unit started = null;
            if (token != null) {
                fRWelcomeActivity.token = token;
                // An existing session is logged out only when login data is present, and this
                // happens before the profile request is sent.
                if (SessionManager.loginData != null) {
                    SessionManager.INSTANCE.logout(fRWelcomeActivity, false);
                }
                new FRProfileGetRequest(token).get(new WelcomeProfileHandler(fRWelcomeActivity));
                started = kotlin.Unit.INSTANCE;
            }
            if (started == null) {
                fRWelcomeActivity.onInvalidLink();
            }
        }
        Activity fRWelcomeActivity2 = this.$activity;
        if (!(value instanceof kotlin.Result.Failure)) {
            Intent intent = new Intent(fRWelcomeActivity2, MainActivity.class);
            // The welcome activity is finished first, then MainActivity is started from it.
            fRWelcomeActivity2.finish();
            fRWelcomeActivity2.startActivity(intent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
