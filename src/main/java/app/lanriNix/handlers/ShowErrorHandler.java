/*
 * Forwards an error string to FRCheckEmailActivity.showError. It is the error callback that
 * CheckEmailClickListener hands to the change-email dialog.
 */
package app.lanriNix.handlers;

import it.renrodex.myferrari.activity.lanriNix.FRCheckEmailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowErrorHandler extends Lambda implements Function1 {
    public final FRCheckEmailActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        String error = (String) obj;
        // A null string throws before anything is shown.
        Intrinsics.checkNotNullParameter(error, "error");
        this.activity.showError(error);
        return Unit.INSTANCE;
    }

    public ShowErrorHandler(FRCheckEmailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
