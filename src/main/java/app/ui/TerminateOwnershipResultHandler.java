package app.ui;

import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;
import it.renrodex.myferrari.activity.TerminateOwnershipSecondStepActivity;
import app.resources.StringResources;
import app.viewmodel.TerminationReason;
import app.viewmodel.TerminationViewModel;

/**
 * Reports the outcome of a termination request. Year and month are fixed at construction and sent
 * with both the success and the failure events.
 */
public final class TerminateOwnershipResultHandler extends lb.j_2 implements kb.l_2 {
    public final TerminateOwnershipSecondStepActivity activity;
    public final int year;
    public final int month;

    public TerminateOwnershipResultHandler(TerminateOwnershipSecondStepActivity terminateOwnershipSecondStepActivity, int year, int month) {
        super(1);
        this.activity = terminateOwnershipSecondStepActivity;
        this.year = year;
        this.month = month;
    }

    public Object invoke(Object obj) {
        Object value = ((xa.g_2) obj).f;
        InteractionType interactionType = InteractionType.Response;
        TerminateOwnershipSecondStepActivity terminateActivity = this.activity;
        int year = this.year;
        int month = this.month;
        // The success and failure blocks are checked independently, not as if/else. Both read
        // viewModel again, and a null ends in an exception.
        if (!(value instanceof xa.g_2.a_2)) {
            xa.n_2 unit = (xa.n_2) value;
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            AnalyticsEvent analyticsEvent = AnalyticsEvent.TerminateOwnershipSuccess;
            xa.f_2[] pairs = new xa.f_2[4];
            TerminationViewModel viewModel = terminateActivity.viewModel;
            if (viewModel != null) {
                pairs[0] = new xa.f_2("vin", viewModel.getVin());
                // Year and month are sent as plain decimal strings; for example, month 3 becomes
                // "3" with no zero padding.
                pairs[1] = new xa.f_2("year", String.valueOf(year));
                pairs[2] = new xa.f_2("month", String.valueOf(month));
                TerminationViewModel viewModel2 = terminateActivity.viewModel;
                if (viewModel2 != null) {
                    TerminationReason selectedReason = viewModel2.getSelectedReason();
                    String title;
                    // With no selected reason, or a reason without a title, reasonWhy is sent as
                    // an empty string.
                    if (selectedReason == null || (title = selectedReason.getTitle()) == null) {
                        title = "";
                    }
                    pairs[3] = new xa.f_2("reasonWhy", title);
                    analyticsTracker.track(analyticsEvent, interactionType, ya.w_2.i0(pairs));
                    terminateActivity.showMessage(StringResources.stringValue(ferrari.ccp.mobile.R.string.myFerrari_car_terminateOwnership_successTitle));
                    // RESULT_OK (-1) is set only on success, and the screen closes after the
                    // success message is shown.
                    terminateActivity.setResult(-1);
                    terminateActivity.finish();
                } else {
                    s1.q_2.q("viewModel");
                    throw null;
                }
            } else {
                s1.q_2.q("viewModel");
                throw null;
            }
        }
        TerminateOwnershipSecondStepActivity terminateActivity2 = this.activity;
        int year2 = this.year;
        int month2 = this.month;
        Throwable exceptionOrNull = xa.g_2.a(value);
        if (exceptionOrNull != null) {
            AnalyticsTracker analyticsTracker2 = AnalyticsTracker.INSTANCE;
            AnalyticsEvent analyticsEvent2 = AnalyticsEvent.TerminateOwnershipFailed;
            xa.f_2[] pairs2 = new xa.f_2[4];
            TerminationViewModel viewModel3 = terminateActivity2.viewModel;
            if (viewModel3 != null) {
                pairs2[0] = new xa.f_2("vin", viewModel3.getVin());
                pairs2[1] = new xa.f_2("year", String.valueOf(year2));
                pairs2[2] = new xa.f_2("month", String.valueOf(month2));
                TerminationViewModel viewModel4 = terminateActivity2.viewModel;
                if (viewModel4 != null) {
                    TerminationReason selectedReason2 = viewModel4.getSelectedReason();
                    String title2;
                    if (selectedReason2 == null || (title2 = selectedReason2.getTitle()) == null) {
                        title2 = "";
                    }
                    pairs2[3] = new xa.f_2("reasonWhy", title2);
                    analyticsTracker2.track(analyticsEvent2, interactionType, ya.w_2.i0(pairs2));
                    // On failure the screen stays open and shows the exception's localized
                    // message; no result is set.
                    terminateActivity2.showMessage(exceptionOrNull.getLocalizedMessage());
                } else {
                    s1.q_2.q("viewModel");
                    throw null;
                }
            } else {
                s1.q_2.q("viewModel");
                throw null;
            }
        }
        return xa.n_2.a;
    }
}
