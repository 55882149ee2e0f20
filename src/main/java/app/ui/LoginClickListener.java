/*
 * Handles taps on the login screen, chosen by a fixed kind code. Kind 0 validates the email and
 * password and starts a session login. Kind 1 toggles whether the password is readable, kind 2
 * opens the reset password dialog, and any other kind opens PREmailActivity. Kinds 0 and 1 read
 * the form through the activity's viewBinding and throw UninitializedPropertyAccessException when
 * it is unset.
 */
package app.ui;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import app.binding.LoginBinding;
import app.fragments.ResetPasswordDialog;
import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;
import app.resources.StringResources;
import app.ferrari.EmailValidation;
import session.SessionManager;

import com.google.android.material.textfield.TextInputEditText;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.activity.LoginActivity;
import it.renrodex.myferrari.activity.pinRegistration.PREmailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * 0 is submit, 1 is the password eye toggle, 2 is reset password, and any other value opens
     * PREmailActivity.
     */
    public final int kind;
    public final LoginActivity activity;
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                LoginActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                LoginBinding loginBinding = activity.viewBinding;
                if (loginBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // String.valueOf never yields null here; a null editable becomes the four-letter
                // text "null".
                String email = String.valueOf(loginBinding.emailInput.getText());
                // -1 is only a placeholder: every path that reaches showError below first sets a
                // real message id.
                int errorMessage = -1;
                // The email is checked first, and the password is read only for a valid email. An
                // invalid email with an empty password therefore shows only the address error.
                if (!EmailValidation.isValid(email)) {
                    errorMessage = R.string.validationError_invalidMailAddress;
                } else {
                    LoginBinding loginBinding2 = activity.viewBinding;
                    if (loginBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    // Only the password is normalized; the email goes to validation and to login
                    // exactly as typed.
                    String password = EmailValidation.normalize(String.valueOf(loginBinding2.passwordInput.getText()));
                    // Example: if normalize returns null or an empty string, the invalid password
                    // message is shown and login2 is not called.
                    final boolean passwordEmpty = password == null || password.length() == 0;
                    if (passwordEmpty) {
                        errorMessage = R.string.validationError_invalidPassword;
                    }
                    if (!passwordEmpty) {
                        // The HUD is shown before login2 starts; a LoginResultHandler built on
                        // this activity is passed along with the email and the normalized
                        // password.
                        activity.showProgressHud();
                        SessionManager.INSTANCE.login2(email, password, new LoginResultHandler(activity));
                        return;
                    }
                }
                activity.showError(StringResources.getString(errorMessage));
                return;
            }
            case 1: {
                LoginActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                LoginBinding loginBinding = activity.viewBinding;
                if (loginBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // The check compares against the shared PasswordTransformationMethod instance. Any
                // other transformation method counts as unmasked, so the tap masks the password
                // again.
                if (loginBinding.passwordInput.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
                    LoginBinding loginBinding2 = activity.viewBinding;
                    if (loginBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    // HideReturnsTransformationMethod makes the characters readable, and the
                    // toggle icon switches to ic_eye_hide.
                    loginBinding2.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    LoginBinding loginBinding3 = activity.viewBinding;
                    if (loginBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    loginBinding3.passwordToggle.setImageDrawable(StringResources.getDrawable(R.drawable.ic_eye_hide));
                } else {
                    LoginBinding loginBinding2 = activity.viewBinding;
                    if (loginBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    loginBinding2.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    LoginBinding loginBinding3 = activity.viewBinding;
                    if (loginBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    loginBinding3.passwordToggle.setImageDrawable(StringResources.getDrawable(R.drawable.ic_eye_show));
                }
                LoginBinding loginBinding4 = activity.viewBinding;
                if (loginBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // After either toggle the cursor goes after the last character: for the text "abc"
                // the selection is set to 3.
                TextInputEditText textInputEditText = loginBinding4.passwordInput;
                textInputEditText.setSelection(String.valueOf(textInputEditText.getText()).length());
                return;
            }
            case 2: {
                LoginActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AnalyticsTracker.track$default(AnalyticsTracker.INSTANCE, AnalyticsEvent.LoginResetpassword, InteractionType.View, null, 4);
                ResetPasswordCallback resetPasswordCallback = new ResetPasswordCallback(activity);
                LoginErrorCallback loginErrorCallback = new LoginErrorCallback(activity);
                ResetPasswordDialog resetPasswordDialog = new ResetPasswordDialog();
                // Both callbacks, built on this activity, are set on the dialog before v0 is
                // called with activity.r() and the dialog's D.
                resetPasswordDialog.resetCallback = resetPasswordCallback;
                resetPasswordDialog.errorCallback = loginErrorCallback;
                resetPasswordDialog.v0(activity.r(), resetPasswordDialog.D);
                return;
            }
            default: {
                LoginActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Starts PREmailActivity with the activity's transition bundle; unlike
                // HuaweiPrivacyAction, it does not finish the login activity.
                activity.startActivity(new Intent(activity, PREmailActivity.class), activity.createTransitionBundle());
                return;
            }
        }
    }

    public LoginClickListener(LoginActivity loginActivity, int kind) {
        this.kind = kind;
        this.activity = loginActivity;
    }
}
