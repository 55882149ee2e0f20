/*
 * Routes clicks on the profile screen by a code fixed at construction: 0 opens a change-email
 * dialog, and any other value submits the profile. A profile with a temporary email is checked
 * before submission. The address typed into emailInput must first pass
 * EmailValidation.isValidEmail locally, then a CheckEmailRequest must succeed, and only then does
 * ProfileCheckCallback call submitRegistration. A profile without a temporary email is submitted
 * directly.
 */
package app.lanriNix.handlers;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import ferrari.ccp.mobile.R;

import app.ferrari.EmailValidation;
import app.fragments.ChangeEmailDialog;
import app.model.ProfileFastGet;
import it.renrodex.myferrari.activity.lanriNix.FRProfileActivity;
import it.renrodex.myferrari.model.requests.lanriNix.CheckEmailRequest;
import app.binding.GenuineDetailBinding;
import kotlin.jvm.internal.Intrinsics;
import app.resources.StringResources;

public final class ProfileClickListener implements View.OnClickListener {
    /**
     * 0 opens the email dialog, and every other value, such as 1, submits the profile.
     */
    public final int action;

    public final FRProfileActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FRProfileActivity editActivity = this.activity;
                Intrinsics.checkNotNullParameter(editActivity, "this$0");
                EmailCheckAction emailCheckAction = new EmailCheckAction(editActivity);
                ShowProfileErrorHandler showErrorHandler = new ShowProfileErrorHandler(editActivity);
                ChangeEmailDialog changeEmailDialog = new ChangeEmailDialog();
                // The dialog is configured through its fields before show: no prefilled value,
                // EmailCheckAction on confirm and ShowProfileErrorHandler as onDismiss.
                changeEmailDialog.initialValue = null;
                changeEmailDialog.onConfirm = emailCheckAction;
                changeEmailDialog.onDismiss = showErrorHandler;
                changeEmailDialog.show(editActivity.getSupportFragmentManager(), changeEmailDialog.tag);
                return;
            default:
                FRProfileActivity submitActivity = this.activity;
                Intrinsics.checkNotNullParameter(submitActivity, "this$0");
                // profile must be assigned before this click, or the uninitialized-property
                // exception below is thrown.
                ProfileFastGet profileFastGet = submitActivity.profile;
                if (profileFastGet != null) {
                    // Only a temporary email needs the two-stage check, and any other profile goes
                    // straight to submitRegistration.
                    if (profileFastGet.isTemporaryEmail()) {
                        GenuineDetailBinding genuineDetailBinding = submitActivity.viewBinding;
                        if (genuineDetailBinding != null) {
                            // The address comes from emailInput, not from currentEmailInput.
                            String email = String.valueOf(((TextInputEditText) genuineDetailBinding.emailInput).getText());
                            // An invalid address stops here with a localized validation message,
                            // and no request is sent.
                            if (!EmailValidation.isValidEmail(email)) {
                                submitActivity.showError(StringResources.getString(R.string.validationError_invalidMailAddress));
                                return;
                            }
                            // The HUD appears only once local validation has passed.
                            submitActivity.showProgressHud();
                            new CheckEmailRequest(email).check(new ProfileCheckCallback(submitActivity));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    submitActivity.submitRegistration();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("profile");
                throw null;
        }
    }

    public ProfileClickListener(FRProfileActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }
}
