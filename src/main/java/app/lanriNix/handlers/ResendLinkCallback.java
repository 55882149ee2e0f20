/*
 * Receives the result of resending the activation link from the check-email screen. A failure
 * shows the activity's generic API error rather than the throwable's own message. A success shows
 * a confirmation message from string resources through showError and then dismisses the progress
 * HUD.
 */
package app.lanriNix.handlers;

import app.ui.BaseActivity;
import ferrari.ccp.mobile.R;
import it.renrodex.myferrari.activity.lanriNix.FRCheckEmailActivity;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.resources.StringResources;

public final class ResendLinkCallback extends Lambda implements Function1 {
    public final FRCheckEmailActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Object value = Results.unbox(obj);
        // The throwable itself is not used, only whether one is present.
        if (Results.exceptionOrNull(value) != null) {
            this.activity.showApiError();
        }
        BaseActivity baseActivity = this.activity;
        // Only a value that is not a Result.Failure shows the confirmation.
        if (!(value instanceof Result.Failure)) {
            Unit unit = (Unit) value;
            baseActivity.showError(StringResources.getString(R.string.lanriNix_activateAccount_confirmMail_successMessage));
            baseActivity.dismissProgressHud();
        }
        return Unit.INSTANCE;
    }

    public ResendLinkCallback(FRCheckEmailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
