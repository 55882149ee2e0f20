/*
 * Serves two buttons of the PIN step, chosen by lambdaId. Value 0 validates the typed PIN and
 * requests the profile with it; any other value asks for a new PIN for the activity's email and
 * phone. The first path requires exactly 8 characters, shows the progress indicator, then calls
 * PRProfileGetRequest.get with a PinInsertResultHandler. The second path shows the indicator and
 * hands the outcome to NewPinResultHandler, whose success path dismisses it.
 */
package app.registration;

import android.view.View;

import ferrari.ccp.mobile.R;

import app.binding.PinBinding;
import app.resources.StringResources;

import it.renrodex.myferrari.activity.pinRegistration.PRPinActivity;
import it.renrodex.myferrari.model.requests.pinRegistration.PRNewPinRequest;
import it.renrodex.myferrari.model.requests.pinRegistration.PRProfileGetRequest;

import kotlin.jvm.internal.Intrinsics;

public final class PinClickListener implements View.OnClickListener {
    /**
     * 0 selects the submit path; every other value takes the new-PIN path.
     */
    public final int lambdaId;
    public final PRPinActivity activity;

    public PinClickListener(PRPinActivity activity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.lambdaId) {
            case 0:
                PRPinActivity prPinActivity = this.activity;
                PinBinding pinBinding = prPinActivity.viewBinding;
                if (pinBinding != null) {
                    CharSequence text = pinBinding.pinEditText.getText();
                    if (text == null || text.length() == 0) {
                        prPinActivity.showError(StringResources.getString((int) R.string.pinRegistration_insertPin_pinNotInserted));
                    }
                    PinBinding pinBinding2 = prPinActivity.viewBinding;
                    if (pinBinding2 != null) {
                        String valueOf = String.valueOf(pinBinding2.pinEditText.getText());
                        // The text is read again through a second binding read. A 7- or
                        // 9-character entry shows the not-valid error and sends no request.
                        if (valueOf.length() != 8) {
                            prPinActivity.showError(StringResources.getString((int) R.string.pinRegistration_insertPin_errorPinNotValid));
                        } else {
                            prPinActivity.showProgressHud();
                            PRProfileGetRequest pRProfileGetRequest = new PRProfileGetRequest(prPinActivity.email);
                            // The PIN goes both to the request and to the handler, which forwards
                            // it to the profile screen on success.
                            pRProfileGetRequest.get(valueOf, new PinInsertResultHandler(prPinActivity, valueOf));
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                return;
            default:
                PRPinActivity prPinActivity2 = this.activity;
                prPinActivity2.showProgressHud();
                new PRNewPinRequest(prPinActivity2.email, prPinActivity2.phone).check(new NewPinResultHandler(prPinActivity2));
                return;
        }
    }
}
