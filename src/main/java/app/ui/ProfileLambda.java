/*
 * Callback that stores the ProfileViewModel it receives in the ProfileActivity's viewModel field,
 * replacing any earlier one; a null value throws first.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.ProfileViewModel;

import it.renrodex.myferrari.activity.ProfileActivity;

public final class ProfileLambda extends Lambda implements Function1 {
    public final ProfileActivity activity;

    public ProfileLambda(ProfileActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p) {
        ProfileViewModel viewModel = (ProfileViewModel) p;
        Intrinsics.checkNotNullParameter(viewModel, "it");
        activity.viewModel = viewModel;
        return Unit.INSTANCE;
    }
}
