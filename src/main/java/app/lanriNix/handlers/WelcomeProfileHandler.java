/*
 * Receives the profile request's boxed Result and calls the activity's showWelcome: with Error and
 * a null profile on failure, or with Success and the returned ProfileFastGet otherwise.
 */
package app.lanriNix.handlers;

import it.renrodex.myferrari.activity.lanriNix.FRWelcomeActivity;

import app.model.ProfileFastGet;

public final class WelcomeProfileHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FRWelcomeActivity $activity;

    public WelcomeProfileHandler(FRWelcomeActivity activity) {
        super(1);
        this.$activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        Object value = app.util.Results.unbox(o);
        if (app.util.Results.exceptionOrNull(value) != null) {
            this.$activity.showWelcome(WelcomeResult.Error, null);
        }
        if (!(value instanceof kotlin.Result.Failure)) {
            // The success value is assumed to be a ProfileFastGet, so any other type fails at this
            // cast.
            this.$activity.showWelcome(WelcomeResult.Success, (ProfileFastGet) value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
