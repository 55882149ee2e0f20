/*
 * A no-argument callback that closes the profile screen by finishing its activity; it sets no
 * result before finishing.
 */
package app.ui;

import it.renrodex.myferrari.activity.ProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileCloser extends Lambda implements Function0<Unit> {
    public final ProfileActivity activity;

    public ProfileCloser(ProfileActivity profileActivity) {
        super(0);
        this.activity = profileActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
