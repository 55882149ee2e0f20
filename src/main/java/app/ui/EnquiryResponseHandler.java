/*
 * Receives the outcome of sending an enquiry. A failure logs an EnquireFailed response event and
 * shows the API error. A success logs EnquireSuccess, shows the localized success message and
 * closes the enquiry screen with RESULT_OK, so the screen that started it can react.
 */
package app.ui;

import android.app.Activity;

import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;
import app.resources.StringResources;
import ferrari.ccp.mobile.R;
import it.renrodex.myferrari.activity.EnquiryActivity;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnquiryResponseHandler extends Lambda implements Function1 {
    public final EnquiryActivity activity;

    public EnquiryResponseHandler(EnquiryActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p0) {
        Result result = (Result) p0;
        Object value = Results.unbox(result);
        EnquiryActivity activity = this.activity;
        if (Results.exceptionOrNull(Results.unbox(result)) != null) {
            AnalyticsTracker.track(AnalyticsTracker.INSTANCE, AnalyticsEvent.EnquireFailed, InteractionType.Response, null, 4);
            activity.showApiError();
        }

        activity = this.activity;
        if (!(value instanceof Result.Failure)) {
            AnalyticsTracker.track(AnalyticsTracker.INSTANCE, AnalyticsEvent.EnquireSuccess, InteractionType.Response, null, 4);
            activity.showMessage(StringResources.getString(R.string.enquiries_request_success));
            // The result is set before finish() so it is delivered with the closing activity.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }

        return Unit.INSTANCE;
    }
}
