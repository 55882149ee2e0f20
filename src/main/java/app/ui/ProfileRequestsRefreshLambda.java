/*
 * No-argument callback that makes its ProfileRequestsActivity load its requests again each time it
 * is invoked.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import it.renrodex.myferrari.activity.ProfileRequestsActivity;

public final class ProfileRequestsRefreshLambda extends Lambda implements Function0 {
    public final ProfileRequestsActivity activity;

    public ProfileRequestsRefreshLambda(ProfileRequestsActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.activity.loadRequests();
        return Unit.INSTANCE;
    }
}
