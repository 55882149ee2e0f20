/*
 * Handles the result of submitting a phone number. A failure shows the "number not valid" error. A
 * result that is not a Result.Failure dismisses the progress indicator and opens PRPinActivity,
 * passing the submitted number as "phone" and the activity's email as "email" so the PIN step
 * receives both.
 */
package app.registration;

import android.content.Intent;

import app.resources.StringResources;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.activity.pinRegistration.PRPhoneActivity;
import it.renrodex.myferrari.activity.pinRegistration.PRPinActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhoneSubmitHandler extends Lambda implements Function1 {
    public final PRPhoneActivity activity;
    /**
     * The number as it was submitted, forwarded unchanged to the next screen.
     */
    public final String phoneNumber;

    public PhoneSubmitHandler(PRPhoneActivity activity, String phoneNumber) {
        super(1);
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public Object invoke(Object obj) {
        PRPhoneActivity prPhoneActivity = this.activity;
        // Unwrapped request result: either the value or a failure holder
        Object result = app.util.Results.unbox(obj);
        if (app.util.Results.exceptionOrNull(result) != null) {
            this.activity.showError(StringResources.getString((int) R.string.validationError_numberNotValid));
        }
        // This check is separate from the one above, so navigation depends only on the result not
        // being a Result.Failure instance.
        if (!(result instanceof kotlin.Result.Failure)) {
            prPhoneActivity.dismissProgressHud();
            Intent intent = new Intent(prPhoneActivity, PRPinActivity.class);
            intent.putExtra("phone", this.phoneNumber);
            intent.putExtra("email", prPhoneActivity.email);
            // createTransitionBundle supplies the options bundle for the screen change.
            prPhoneActivity.startActivity(intent, prPhoneActivity.createTransitionBundle());
        }
        return Unit.INSTANCE;
    }
}
