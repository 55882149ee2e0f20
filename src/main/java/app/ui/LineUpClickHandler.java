/*
 * A click listener for the buttons of a line-up detail screen, where the kind chosen at
 * construction selects the action. Kind 0 shares the model's link through the system chooser, 1
 * opens the configurator URL, 2 invokes a member of the activity, 3 starts a single-step enquiry,
 * and any other value starts a test-drive enquiry. Both enquiry branches build a Dealer from the
 * sales reference dealer code and name in SessionManager.userProfile, and they do nothing when
 * either value is missing. Branch 1, branch 3 and the default branch record analytics before they
 * navigate.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.ferrari.ActivityLauncherKt;
import app.model.CustomerIdentifiers;
import app.model.Dealer;
import app.model.EnquiryNavigator;
import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;
import app.viewmodel.EnquirySource;
import app.viewmodel.EnquiryViewModel;
import app.viewmodel.LineUpDetailViewModel;
import app.viewmodel.RequestStep;

import it.renrodex.myferrari.activity.LineUpDetailActivity;

import kotlin.jvm.internal.Intrinsics;

import session.SessionManager;

public final class LineUpClickHandler implements View.OnClickListener {
    public final LineUpDetailActivity activity;
    /**
     * Selects the branch in onClick; negative values and values above 3 fall into the default
     * test-drive branch.
     */
    public final int kind;

    public LineUpClickHandler(LineUpDetailActivity lineUpDetailActivity, int kind) {
        this.kind = kind;
        this.activity = lineUpDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both enquiry branches track this event first, as a tap.
        AnalyticsEvent analyticsEvent = AnalyticsEvent.LineupEnquire;
        InteractionType interactionType = InteractionType.Tap;
        switch (this.kind) {
            case 0: {
                LineUpDetailActivity lineUpDetailActivity = this.activity;
                int ignored = LineUpDetailActivity.initialIndex;
                Intrinsics.checkNotNullParameter(lineUpDetailActivity, "this$0");
                LineUpDetailViewModel lineUpDetailViewModel = lineUpDetailActivity.viewModel;
                if (lineUpDetailViewModel != null) {
                    String linkUrl = lineUpDetailViewModel.getLinkUrl();
                    // With no link, the tap does nothing and the user sees no message.
                    if (linkUrl != null) {
                        // An ACTION_SEND of plain text: the line-up title becomes the subject and
                        // the URL the body, and createChooser makes the system ask which app to
                        // use every time.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        LineUpDetailViewModel lineUpDetailViewModel2 = lineUpDetailActivity.viewModel;
                        if (lineUpDetailViewModel2 != null) {
                            intent.putExtra("android.intent.extra.SUBJECT", lineUpDetailViewModel2.getTitle());
                            intent.putExtra("android.intent.extra.TEXT", linkUrl);
                            lineUpDetailActivity.startActivity(Intent.createChooser(intent, "Share"));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    return;
                }
                // Thrown when the activity never set viewModel; branches 1, 3 and the default
                // branch fail the same way.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            case 1: {
                LineUpDetailActivity lineUpDetailActivity = this.activity;
                int ignored = LineUpDetailActivity.initialIndex;
                Intrinsics.checkNotNullParameter(lineUpDetailActivity, "this$0");
                LineUpDetailViewModel lineUpDetailViewModel3 = lineUpDetailActivity.viewModel;
                if (lineUpDetailViewModel3 != null) {
                    String configuratorUrl = lineUpDetailViewModel3.getConfiguratorUrl();
                    // With no configurator URL the tap is ignored and no event is tracked.
                    if (configuratorUrl != null) {
                        // The tap is tracked before the URL is opened, so the event is already
                        // recorded if opening the URL throws.
                        AnalyticsTracker.trackDefault$default(AnalyticsTracker.INSTANCE, AnalyticsEvent.LineupConfigurator, interactionType, null, 4);
                        ActivityLauncherKt.openUrlDefault(lineUpDetailActivity, configuratorUrl, false, false, 6);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            case 2: {
                ComponentActivity componentActivity = this.activity;
                int ignored = LineUpDetailActivity.initialIndex;
                Intrinsics.checkNotNullParameter(componentActivity, "this$0");
                componentActivity.k.b();
                return;
            }
            case 3: {
                LineUpDetailActivity lineUpDetailActivity = this.activity;
                int ignored = LineUpDetailActivity.initialIndex;
                Intrinsics.checkNotNullParameter(lineUpDetailActivity, "this$0");
                CustomerIdentifiers customerIdentifiers = SessionManager.userProfile;
                // A null profile and a null dealer code both lead to the same silent return below.
                String dealerCode = customerIdentifiers == null ? null : customerIdentifiers.getSalesReferenceDealerCode();
                if (dealerCode != null) {
                    CustomerIdentifiers customerIdentifiers2 = SessionManager.userProfile;
                    String dealerName;
                    if (customerIdentifiers2 == null) {
                        dealerName = null;
                    } else {
                        dealerName = customerIdentifiers2.getSalesReferenceDealer();
                    }
                    // The Dealer needs both the code and the name; if either is missing, the tap
                    // has no effect.
                    if (dealerName != null) {
                        Dealer makeDealer = Dealer.Companion.makeDealer(dealerCode, dealerName);
                        // Tracked only after the dealer is known, so taps that end silently are
                        // not counted.
                        AnalyticsTracker.trackDefault$default(AnalyticsTracker.INSTANCE, analyticsEvent, interactionType, null, 4);
                        LineUpDetailViewModel lineUpDetailViewModel4 = lineUpDetailActivity.viewModel;
                        if (lineUpDetailViewModel4 != null) {
                            // Here the line-up goes in as a SingleStep request step with no
                            // EnquirySource, whereas the default branch passes it as a
                            // TestDriveLineUpSource with no request step.
                            EnquiryNavigator.Companion.sendIntent(lineUpDetailActivity, new EnquiryViewModel(makeDealer, null, null, new RequestStep.SingleStep(lineUpDetailViewModel4.getLineUp()), 2, null));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            default: {
                LineUpDetailActivity lineUpDetailActivity = this.activity;
                int ignored = LineUpDetailActivity.initialIndex;
                Intrinsics.checkNotNullParameter(lineUpDetailActivity, "this$0");
                CustomerIdentifiers customerIdentifiers3 = SessionManager.userProfile;
                String dealerCode = customerIdentifiers3 == null ? null : customerIdentifiers3.getSalesReferenceDealerCode();
                if (dealerCode != null) {
                    CustomerIdentifiers customerIdentifiers4 = SessionManager.userProfile;
                    String dealerName2;
                    if (customerIdentifiers4 == null) {
                        dealerName2 = null;
                    } else {
                        dealerName2 = customerIdentifiers4.getSalesReferenceDealer();
                    }
                    if (dealerName2 != null) {
                        Dealer makeDealer = Dealer.Companion.makeDealer(dealerCode, dealerName2);
                        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
                        AnalyticsTracker.trackDefault$default(analyticsTracker, analyticsEvent, interactionType, null, 4);
                        // A second event, LineupRequestList with View, follows the tap event, so
                        // every test-drive enquiry logs two events in that order.
                        AnalyticsTracker.trackDefault$default(analyticsTracker, AnalyticsEvent.LineupRequestList, InteractionType.View, null, 4);
                        LineUpDetailViewModel lineUpDetailViewModel5 = lineUpDetailActivity.viewModel;
                        if (lineUpDetailViewModel5 != null) {
                            EnquiryNavigator.Companion.sendIntent(lineUpDetailActivity, new EnquiryViewModel(makeDealer, null, new EnquirySource.TestDriveLineUpSource(lineUpDetailViewModel5.getLineUp()), null, 10, null));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }
}
