/*
 * Receives the result of the edit-email request made from the check-email screen. A throwable from
 * Results.exceptionOrNull is shown as an error. A successful result dismisses the progress HUD and
 * writes the new address into txtMail, where later resend clicks read it.
 */
package app.lanriNix.handlers;

import it.renrodex.myferrari.databinding.ActivityFrCheckEmailBinding;
import it.renrodex.myferrari.activity.lanriNix.FRCheckEmailActivity;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailCheckCallback extends Lambda implements Function1 {
    public final FRCheckEmailActivity activity;
    /**
     * The new address that EditEmailAction sent, shown on screen only on success.
     */
    public final String email;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Object value = Results.unbox(obj);
        Throwable error = Results.exceptionOrNull(value);
        if (error != null) {
            this.activity.showError(error.getLocalizedMessage());
        }
        FRCheckEmailActivity checkEmailActivity = this.activity;
        // Only a value that is not a Result.Failure is treated as success.
        if (!(value instanceof Result.Failure)) {
            Unit unit = (Unit) value;
            checkEmailActivity.dismissProgressHud();
            ActivityFrCheckEmailBinding checkEmailBinding = checkEmailActivity.viewBinding;
            if (checkEmailBinding != null) {
                // After this, a resend click in CheckEmailClickListener uses the new address.
                checkEmailBinding.txtMail.setText(this.email);
            } else {
                // This throws when viewBinding is unassigned, so the next line is unreachable.
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public EmailCheckCallback(FRCheckEmailActivity activity, String email) {
        super(1);
        this.activity = activity;
        this.email = email;
    }
}
