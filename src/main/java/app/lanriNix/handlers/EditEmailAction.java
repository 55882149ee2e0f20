/*
 * Runs when the change-email dialog on the check-email screen confirms a new address. It shows the
 * progress HUD and sends an EditEmailRequest that pairs the address currently in txtMail with the
 * new one. EmailCheckCallback receives the result and, on success, puts the new address on screen.
 */
package app.lanriNix.handlers;

import it.renrodex.myferrari.databinding.ActivityFrCheckEmailBinding;
import it.renrodex.myferrari.activity.lanriNix.FRCheckEmailActivity;
import it.renrodex.myferrari.model.requests.lanriNix.EditEmailRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditEmailAction extends Lambda implements Function1 {
    public final FRCheckEmailActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        String email = (String) obj;
        Intrinsics.checkNotNullParameter(email, "email");
        this.activity.showProgressHud();
        ActivityFrCheckEmailBinding checkEmailBinding = this.activity.viewBinding;
        if (checkEmailBinding != null) {
            // txtMail still holds the old address at this point, because it is replaced only after
            // the request succeeds.
            String oldEmail = checkEmailBinding.txtMail.getText().toString();
            EditEmailRequest request = new EditEmailRequest(oldEmail, email);
            // The new email travels with the callback so it can be displayed, and the HUD is
            // dismissed there on success.
            request.check(new EmailCheckCallback(this.activity, email));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

    public EditEmailAction(FRCheckEmailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
