/*
 * Shows the profile capsule container and binds the given section state into it through the
 * activity's bindDialog.
 */
package app.ui;

import android.view.View;

import app.binding.ProfileBinding;
import app.model.SectionState;
import it.renrodex.myferrari.activity.ProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileSectionShowAction extends Lambda implements Function1<SectionState, Unit> {
    public final ProfileActivity activity;

    public ProfileSectionShowAction(ProfileActivity profileActivity) {
        super(1);
        this.activity = profileActivity;
    }

    @Override
    public Unit invoke(SectionState sectionState) {
        ProfileBinding profileBinding = this.activity.viewBinding;
        // The container becomes visible before binding and without a fade, unlike the load result
        // path.
        profileBinding.capsuleContainer.setVisibility(View.VISIBLE);
        this.activity.bindDialog(sectionState);
        return Unit.INSTANCE;
    }
}
