/*
 * Reacts to the end of a password change. A null throwable counts as success and shows a
 * confirmation dialog built from three string resources, with a ChangePasswordFinishAction for the
 * activity as its confirm action. Any throwable shows the activity's API error instead.
 */
package app.ui;

import app.fragments.AddCarSuccessFragment;
import app.resources.StringResources;
import ferrari.ccp.mobile.R;
import it.renrodex.myferrari.activity.SettingsChangePasswordActivity;

public final class PasswordChangeCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SettingsChangePasswordActivity activity;

    @Override
    public Object invoke(Object obj) {
        // Only null means success; the throwable itself is not inspected further.
        if (((Throwable) obj) == null) {
            String string = StringResources.getString(R.string.profile_settings_editPassword_modal_savedPassword_title);
            String string2 = StringResources.getString(R.string.profile_settings_editPassword_modal_savedPassword_subtitle);
            String string3 = StringResources.getString(R.string.profile_settings_editPassword_modal_savedPassword_closeCTA);
            ChangePasswordFinishAction changePasswordFinishAction = new ChangePasswordFinishAction(this.activity);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changePasswordFinishAction, "onConfirm");
            AddCarSuccessFragment addCarSuccessFragment = new AddCarSuccessFragment();
            // All four fields are set before show, so the fragment already has its texts and
            // confirm action when it is displayed.
            addCarSuccessFragment.onConfirm = changePasswordFinishAction;
            addCarSuccessFragment.title = string;
            addCarSuccessFragment.subtitle = string2;
            addCarSuccessFragment.buttonText = string3;
            // The fragment's own tag is used as the transaction tag.
            addCarSuccessFragment.show(this.activity.getSupportFragmentManager(), addCarSuccessFragment.tag);
        } else {
            this.activity.showApiError();
        }
        return kotlin.Unit.INSTANCE;
    }

    public PasswordChangeCallback(SettingsChangePasswordActivity settingsChangePasswordActivity) {
        super(1);
        this.activity = settingsChangePasswordActivity;
    }
}
