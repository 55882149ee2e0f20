/*
 * A no-argument callback that logs the user out through SessionManager.logout, passing the profile
 * activity and the flag true.
 */
package app.ui;

import it.renrodex.myferrari.activity.ProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import session.SessionManager;

public final class ProfileSessionHandler extends Lambda implements Function0<Unit> {
    public final ProfileActivity activity;

    public ProfileSessionHandler(ProfileActivity profileActivity) {
        super(0);
        this.activity = profileActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        SessionManager.INSTANCE.logout(this.activity, true);
        return Unit.INSTANCE;
    }
}
