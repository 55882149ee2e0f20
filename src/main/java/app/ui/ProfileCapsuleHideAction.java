/*
 * Implements CapsuleHideListener by hiding the capsule view of the profile requests screen on each
 * onHide call.
 */
package app.ui;

import app.profile.ui.CapsuleHideListener;
import it.renrodex.myferrari.activity.ProfileRequestsActivity;

public final class ProfileCapsuleHideAction implements CapsuleHideListener {

    public final ProfileRequestsActivity activity;

    public ProfileCapsuleHideAction(ProfileRequestsActivity profileRequestsActivity) {
        this.activity = profileRequestsActivity;
    }

    @Override
    public void onHide() {
        // The capsule view's own setVisibility takes a boolean, not a View visibility constant.
        this.activity.getViewBinding().capsuleView.setVisibility(false);
    }
}
