/*
 * Dispatches clicks on the check-email screen to one of four behaviours, chosen by an integer code
 * fixed at construction. The behaviours are: resend the activation link for the address shown in
 * txtMail, open a change-email dialog, open the customer-service mail, or log out. One class
 * serves several buttons, and each instance carries its own code and the FRCheckEmailActivity it
 * acts on.
 */
package app.lanriNix.handlers;

import android.view.View;

import it.renrodex.myferrari.databinding.ActivityFrCheckEmailBinding;
import it.renrodex.myferrari.fragment.dialog.ChangeEmailFragment;
import app.ui.BaseActivity;
import it.renrodex.myferrari.activity.lanriNix.FRCheckEmailActivity;
import it.renrodex.myferrari.model.requests.lanriNix.FRResendLinkRequest;
import kotlin.jvm.internal.Intrinsics;
import it.renrodex.myferrari.core.viewmodel.LoginBaseViewModel;

public final class CheckEmailClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 resends, 1 edits the email and 2 contacts support. Any
     * other value, such as 3 or -1, falls to the default branch and logs out.
     */
    public final int action;

    public final FRCheckEmailActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FRCheckEmailActivity resendActivity = this.activity;
                Intrinsics.checkNotNullParameter(resendActivity, "this$0");
                // ResendLinkCallback dismisses this HUD only in its success branch.
                resendActivity.showProgressHud();
                ActivityFrCheckEmailBinding checkEmailBinding = resendActivity.viewBinding;
                if (checkEmailBinding != null) {
                    // The address is read from the screen at click time, so an address set through
                    // the case 1 dialog is the one that gets resent.
                    String emailTxt = checkEmailBinding.txtMail.getText().toString();
                    new FRResendLinkRequest(emailTxt).get(new ResendLinkCallback(resendActivity));
                    return;
                }
                // This throws when viewBinding has not been assigned yet, so the throw null after
                // it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            case 1:
                FRCheckEmailActivity editActivity = this.activity;
                Intrinsics.checkNotNullParameter(editActivity, "this$0");
                EditEmailAction editEmailAction = new EditEmailAction(editActivity);
                ShowErrorHandler showErrorHandler = new ShowErrorHandler(editActivity);
                // The dialog is built with no initial value and with EditEmailAction and
                // ShowErrorHandler as its callbacks.
                ChangeEmailFragment changeEmailDialog = ChangeEmailFragment.Companion.newInstance(null, editEmailAction, showErrorHandler);
                changeEmailDialog.show(editActivity.getSupportFragmentManager(), changeEmailDialog.getTag());
                return;
            case 2:
                BaseActivity supportActivity = this.activity;
                Intrinsics.checkNotNullParameter(supportActivity, "this$0");
                supportActivity.openCustomerServiceMail();
                return;
            // Every code other than 0, 1 and 2 ends up here.
            default:
                FRCheckEmailActivity logoutActivity = this.activity;
                Intrinsics.checkNotNullParameter(logoutActivity, "this$0");
                LoginBaseViewModel.logout(logoutActivity);
                return;
        }
    }

    public CheckEmailClickListener(FRCheckEmailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
