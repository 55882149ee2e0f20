/*
 * Forwards an error string to FRProfileActivity.showError. ProfileClickListener sets it as the
 * onDismiss callback of the change-email dialog.
 */
package app.lanriNix.handlers;

import it.renrodex.myferrari.activity.lanriNix.FRProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowProfileErrorHandler extends Lambda implements Function1 {
    public final FRProfileActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        String error = (String) obj;
        // A null string throws before anything is shown.
        Intrinsics.checkNotNullParameter(error, "error");
        this.activity.showError(error);
        return Unit.INSTANCE;
    }

    public ShowProfileErrorHandler(FRProfileActivity activity) {
        super(1);
        this.activity = activity;
    }
}
