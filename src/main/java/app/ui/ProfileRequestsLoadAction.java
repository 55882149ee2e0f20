/*
 * Starts a refresh of the profile requests screen when invoked by passing a
 * ProfileRequestsRefreshLambda for the activity to HtmlUtils.execute.
 */
package app.ui;

import app.util.HtmlUtils;
import it.renrodex.myferrari.activity.ProfileRequestsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileRequestsLoadAction extends Lambda implements Function0<Unit> {
    public final ProfileRequestsActivity activity;

    public ProfileRequestsLoadAction(ProfileRequestsActivity profileRequestsActivity) {
        super(0);
        this.activity = profileRequestsActivity;
    }

    @Override
    public Unit invoke() {
        // A new refresh lambda is built for each invocation.
        HtmlUtils.execute(new ProfileRequestsRefreshLambda(this.activity));
        return Unit.INSTANCE;
    }
}
