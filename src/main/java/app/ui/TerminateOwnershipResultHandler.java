/*
 * Handles the boxed result of a terminate-ownership request made for a chosen year and month. On
 * success it tracks TerminateOwnershipSuccess, shows a success message, sets RESULT_OK and
 * finishes; on error it tracks TerminateOwnershipFailed and shows the exception's localized
 * message. Both events carry the same four entries: vin, year, month and reasonWhy. The activity's
 * viewModel must be set at every read, or an UninitializedPropertyAccessException is thrown.
 */
package app.ui;

import android.app.Activity;

import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;
import it.renrodex.myferrari.activity.TerminateOwnershipSecondStepActivity;
import app.resources.StringResources;
import app.viewmodel.TerminationReason;
import app.viewmodel.TerminationViewModel;

public final class TerminateOwnershipResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TerminateOwnershipSecondStepActivity activity;
    /**
     * year and month are captured when the handler is created and only used as event values.
     */
    public final int year;
    public final int month;

    public TerminateOwnershipResultHandler(TerminateOwnershipSecondStepActivity terminateOwnershipSecondStepActivity, int year, int month) {
        super(1);
        this.activity = terminateOwnershipSecondStepActivity;
        this.year = year;
        this.month = month;
    }

    public Object invoke(Object obj) {
        Object value = app.util.Results.unbox(obj);
        InteractionType interactionType = InteractionType.Response;
        TerminateOwnershipSecondStepActivity terminateActivity = this.activity;
        // Success is any unboxed value that is not a kotlin.Result.Failure; it is cast to
        // kotlin.Unit and carries nothing more.
        if (!(value instanceof kotlin.Result.Failure)) {
            kotlin.Unit unit = (kotlin.Unit) value;
            kotlin.Pair[] pairs = new kotlin.Pair[4];
            TerminationViewModel viewModel = terminateActivity.viewModel;
            if (viewModel != null) {
                pairs[0] = new kotlin.Pair("vin", viewModel.getVin());
                // The ints become plain decimal strings with no zero padding, so month 7 is sent
                // as "7", not "07".
                pairs[1] = new kotlin.Pair("year", String.valueOf(this.year));
                pairs[2] = new kotlin.Pair("month", String.valueOf(this.month));
                TerminationViewModel viewModel2 = terminateActivity.viewModel;
                if (viewModel2 != null) {
                    TerminationReason selectedReason = viewModel2.getSelectedReason();
                    String title;
                    // A missing reason or a null title is sent as an empty reasonWhy, so the map
                    // holds no null.
                    if (selectedReason == null || (title = selectedReason.getTitle()) == null) {
                        title = "";
                    }
                    pairs[3] = new kotlin.Pair("reasonWhy", title);
                    // The event is tracked before the message and finish, so it is recorded even
                    // though the screen then closes.
                    AnalyticsTracker.INSTANCE.track(AnalyticsEvent.TerminateOwnershipSuccess, interactionType, kotlin.collections.MapsKt.hashMapOf(pairs));
                    terminateActivity.showMessage(StringResources.stringValue(ferrari.ccp.mobile.R.string.myFerrari_car_terminateOwnership_successTitle));
                    // RESULT_OK is set before finish so the calling screen receives it.
                    terminateActivity.setResult(Activity.RESULT_OK);
                    terminateActivity.finish();
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
        // The error check is separate from the success check and runs after it, on the same value.
        TerminateOwnershipSecondStepActivity terminateActivity2 = this.activity;
        Throwable exceptionOrNull = app.util.Results.exceptionOrNull(value);
        if (exceptionOrNull != null) {
            kotlin.Pair[] pairs2 = new kotlin.Pair[4];
            TerminationViewModel viewModel3 = terminateActivity2.viewModel;
            if (viewModel3 != null) {
                pairs2[0] = new kotlin.Pair("vin", viewModel3.getVin());
                pairs2[1] = new kotlin.Pair("year", String.valueOf(this.year));
                pairs2[2] = new kotlin.Pair("month", String.valueOf(this.month));
                TerminationViewModel viewModel4 = terminateActivity2.viewModel;
                if (viewModel4 != null) {
                    TerminationReason selectedReason = viewModel4.getSelectedReason();
                    String title2;
                    if (selectedReason == null || (title2 = selectedReason.getTitle()) == null) {
                        title2 = "";
                    }
                    pairs2[3] = new kotlin.Pair("reasonWhy", title2);
                    AnalyticsTracker.INSTANCE.track(AnalyticsEvent.TerminateOwnershipFailed, interactionType, kotlin.collections.MapsKt.hashMapOf(pairs2));
                    // The message shown is the exception's getLocalizedMessage(); this path sets
                    // no result and does not finish, so the screen stays open.
                    terminateActivity2.showMessage(exceptionOrNull.getLocalizedMessage());
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
