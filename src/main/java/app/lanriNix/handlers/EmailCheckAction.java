/*
 * Confirm action for the profile screen's change-email dialog. It shows the progress HUD and sends
 * a CheckEmailRequest for the entered address, and ProfileEmailCallback handles the answer.
 */
package app.lanriNix.handlers;

import it.renrodex.myferrari.activity.lanriNix.FRProfileActivity;
import it.renrodex.myferrari.model.requests.lanriNix.CheckEmailRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailCheckAction extends Lambda implements Function1 {
    public final FRProfileActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        String email = (String) obj;
        Intrinsics.checkNotNullParameter(email, "email");
        this.activity.showProgressHud();
        // The address is passed to the callback so it can be written to the screen after a
        // successful check.
        new CheckEmailRequest(email).check(new ProfileEmailCallback(this.activity, email));
        return Unit.INSTANCE;
    }

    public EmailCheckAction(FRProfileActivity activity) {
        super(1);
        this.activity = activity;
    }
}
