/*
 * Completes a request for a new PIN. A failed result is tracked as RequestNewPinFailed and shown
 * with showApiError. A result that is not a Result.Failure is tracked as RequestNewPinSuccess and
 * dismisses the progress indicator shown before the request.
 */
package app.registration;

import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;

import it.renrodex.myferrari.activity.pinRegistration.PRPinActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NewPinResultHandler extends Lambda implements Function1 {
    public final PRPinActivity activity;

    public NewPinResultHandler(PRPinActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        // Unwrapped request result: either the value or a failure holder
        Object result = app.util.Results.unbox(obj);
        AnalyticsTracker instance = AnalyticsTracker.INSTANCE;
        InteractionType interactionType = InteractionType.Response;
        if (app.util.Results.exceptionOrNull(result) != null) {
            AnalyticsTracker.track$default(instance, AnalyticsEvent.RequestNewPinFailed, interactionType, null, 4);
            this.activity.showApiError();
        }
        // Success is decided by the Result.Failure type test alone, separately from the
        // exceptionOrNull test above.
        if (!(result instanceof kotlin.Result.Failure)) {
            AnalyticsTracker.track$default(instance, AnalyticsEvent.RequestNewPinSuccess, interactionType, null, 4);
            this.activity.dismissProgressHud();
        }
        return Unit.INSTANCE;
    }
}
