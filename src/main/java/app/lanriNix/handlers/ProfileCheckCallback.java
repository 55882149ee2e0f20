/*
 * Receives the result of the email check that runs before the profile is submitted. A failure
 * shows its message, and a success continues with submitRegistration on FRProfileActivity. It is
 * the last step of the temporary-email path in ProfileClickListener.
 */
package app.lanriNix.handlers;

import it.renrodex.myferrari.activity.lanriNix.FRProfileActivity;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileCheckCallback extends Lambda implements Function1 {
    public final FRProfileActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Object value = Results.unbox(obj);
        Throwable error = Results.exceptionOrNull(value);
        if (error != null) {
            this.activity.showError(error.getLocalizedMessage());
        }
        if (!(value instanceof Result.Failure)) {
            Unit unit = (Unit) value;
            // Submission happens only after the typed address has passed the server check.
            this.activity.submitRegistration();
        }
        return Unit.INSTANCE;
    }

    public ProfileCheckCallback(FRProfileActivity activity) {
        super(1);
        this.activity = activity;
    }
}
