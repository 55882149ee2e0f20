package app.lanriNix.handlers;

import it.renrodex.myferrari.activity.lanriNix.FRWelcomeActivity;

import app.model.ProfileFastGet;

public final class WelcomeProfileHandler extends lb.j_2 implements kb.l_2 {
    public final FRWelcomeActivity $activity;

    public WelcomeProfileHandler(FRWelcomeActivity activity) {
        super(1);
        this.$activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        Object value = ((xa.g_2) o).f;
        FRWelcomeActivity fRWelcomeActivity = this.$activity;
        // Error carries a null profile. The welcome click then ignores it and returns to
        // InitActivity.
        if (xa.g_2.a(value) != null) {
            fRWelcomeActivity.showWelcome(WelcomeResult.Error, null);
        }
        FRWelcomeActivity fRWelcomeActivity2 = this.$activity;
        if (!(value instanceof xa.g_2.a_2)) {
            // value is cast to ProfileFastGet, and any other type throws ClassCastException.
            fRWelcomeActivity2.showWelcome(WelcomeResult.Success, (ProfileFastGet) value);
        }
        return xa.n_2.a;
    }
}
