/*
 * Receives the result of fetching the profile with an entered PIN. A failure is tracked as
 * InsertPinFailed and reported with the not-valid PIN error. Otherwise the value is treated as a
 * ProfilePinGet and tracked as InsertPinSuccess, and PRProfileActivity is opened with the PIN
 * under "pin" and the profile under "profile".
 */
package app.registration;

import android.content.Intent;

import app.model.ProfilePinGet;
import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;
import app.resources.StringResources;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.activity.pinRegistration.PRPinActivity;
import it.renrodex.myferrari.activity.pinRegistration.PRProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PinInsertResultHandler extends Lambda implements Function1 {
    public final PRPinActivity activity;
    public final String pin;

    public PinInsertResultHandler(PRPinActivity activity, String pin) {
        super(1);
        this.activity = activity;
        this.pin = pin;
    }

    @Override
    public Object invoke(Object obj) {
        PRPinActivity prPinActivity = this.activity;
        // Unwrapped request result: either the profile or a failure holder
        Object result = app.util.Results.unbox(obj);
        AnalyticsTracker instance = AnalyticsTracker.INSTANCE;
        InteractionType interactionType = InteractionType.Response;
        if (app.util.Results.exceptionOrNull(result) != null) {
            AnalyticsTracker.track$default(instance, AnalyticsEvent.InsertPinFailed, interactionType, null, 4);
            this.activity.showError(StringResources.getString((int) R.string.pinRegistration_insertPin_errorPinNotValid));
        }
        if (!(result instanceof kotlin.Result.Failure)) {
            // The cast relies on the request delivering a ProfilePinGet on success; any other type
            // fails here with a ClassCastException.
            ProfilePinGet profilePinGet = (ProfilePinGet) result;
            AnalyticsTracker.track$default(instance, AnalyticsEvent.InsertPinSuccess, interactionType, null, 4);
            prPinActivity.dismissProgressHud();
            Intent intent = new Intent(prPinActivity, PRProfileActivity.class);
            intent.putExtra("pin", this.pin);
            // Passing this object through putExtra requires ProfilePinGet to be Serializable or
            // Parcelable, since an Intent accepts only such object extras.
            intent.putExtra("profile", profilePinGet);
            prPinActivity.startActivity(intent, prPinActivity.createTransitionBundle());
        }
        return Unit.INSTANCE;
    }
}
