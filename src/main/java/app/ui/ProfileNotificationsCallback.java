/*
 * When a completion callback fires, hides the loading view of the profile notifications screen,
 * fetching the binding from the activity at that moment.
 */
package app.ui;

import app.profile.ui.CompletionCallback;

import it.renrodex.myferrari.activity.ProfileNotificationsActivity;

/**
 * Callback used by notification details views in the profile area.
 */
public final class ProfileNotificationsCallback implements CompletionCallback {
    public final ProfileNotificationsActivity activity;

    public ProfileNotificationsCallback(ProfileNotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.getBinding().loadingView.setVisibility(false);
    }
}
