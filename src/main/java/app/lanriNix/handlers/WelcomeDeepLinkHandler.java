package app.lanriNix.handlers;

import android.app.Activity;
import android.content.Intent;

import it.renrodex.myferrari.activity.main.MainActivity;
import it.renrodex.myferrari.activity.lanriNix.FRWelcomeActivity;
import it.renrodex.myferrari.model.requests.lanriNix.FRProfileGetRequest;

import session.SessionManager;

import util.StringResources;

import java.net.MalformedURLException;
import java.net.URL;

public final class WelcomeDeepLinkHandler extends lb.j_2 implements kb.l_2 {
    public final FRWelcomeActivity $activity;

    public WelcomeDeepLinkHandler(FRWelcomeActivity activity) {
        super(1);
        this.$activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // The checks at 289 and 314 are independent and neither returns early, so both blocks can
        // run for one call.
        Object value = ((xa.g_2) o).f;
        FRWelcomeActivity fRWelcomeActivity = this.$activity;
        if (xa.g_2.a(value) != null) {
            String dataString = fRWelcomeActivity.getIntent().getDataString();
            if (dataString == null || dataString.length() == 0) {
                fRWelcomeActivity.onInvalidLink();
            }
            String token;
            try {
                // The token is the tkn query parameter. An unparsable link or a missing parameter
                // leaves it null, which leads to onInvalidLink.
                token = StringResources.parseQuery(new URL(fRWelcomeActivity.getIntent().getDataString())).get("tkn");
            } catch (MalformedURLException e) {
                token = null;
            }
            xa.n_2 started = null;
            if (token != null) {
                // Stored before the request so the welcome click can forward it to the profile
                // screen.
                fRWelcomeActivity.token = token;
                // Any existing login is ended before the profile is fetched with the link token.
                if (SessionManager.loginData != null) {
                    SessionManager.INSTANCE.logout(fRWelcomeActivity, false);
                }
                new FRProfileGetRequest(token).get(new WelcomeProfileHandler(fRWelcomeActivity));
                started = xa.n_2.a;
            }
            if (started == null) {
                fRWelcomeActivity.onInvalidLink();
            }
        }
        Activity fRWelcomeActivity2 = this.$activity;
        if (!(value instanceof xa.g_2.a_2)) {
            Intent intent = new Intent(fRWelcomeActivity2, MainActivity.class);
            // finish only schedules closing, so startActivity afterwards still launches
            // MainActivity.
            fRWelcomeActivity2.finish();
            fRWelcomeActivity2.startActivity(intent);
        }
        return xa.n_2.a;
    }
}
