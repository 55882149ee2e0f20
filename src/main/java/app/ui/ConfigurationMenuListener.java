/*
 * Dispatches taps on the configuration detail screen to one of six behaviours chosen by the action
 * code fixed at construction: opening or downloading the PDF, two dealer enquiry flows, toggling
 * the action menu, opening the configuration URL, and confirming deletion. Every branch works on
 * the held ConfigurationDetailActivity, reading or writing its viewModel, binding, isLoading,
 * isRefreshPending and isOpeningExternalUrl fields. The activity must have viewModel and binding
 * initialised before a click arrives, because the branches re-read them and throw an
 * UninitializedPropertyAccessException while they are still null. In the branches that track
 * analytics, the event is sent before the download or enquiry starts.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import ferrari.ccp.mobile.R;

import app.binding.ActivityConfigurationDetailBinding;
import app.ferrari.ActivityLauncherKt;
import app.ferrari.ViewUtilsKt;
import app.fragments.ConfirmDeleteDialog;
import app.model.Configuration2;
import app.model.Dealer;
import app.model.EnquiryNavigator;
import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;
import app.resources.StringResources;
import app.viewmodel.EnquirySource;
import app.viewmodel.EnquiryViewModel;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import it.renrodex.myferrari.activity.configurations.detail.ConfigurationDetailActivity;
import it.renrodex.myferrari.model.viewModels.ConfigurationCellViewModel;

/**
 * Handles clicks on the actions of the configuration detail screen.
 */
public final class ConfigurationMenuListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the PDF, 1 the dealer info enquiry, 2 the send-to-dealer
     * enquiry, 3 the menu toggle and 4 the external URL. Every other value, including negative
     * ones, falls to the delete confirmation.
     */
    public final int action;
    /**
     * Activity whose fields every branch reads and writes; the listener keeps no state of its own
     * beyond the action code.
     */
    public final ConfigurationDetailActivity detailActivity;

    public ConfigurationMenuListener(ConfigurationDetailActivity detailActivity, int action) {
        this.action = action;
        this.detailActivity = detailActivity;
    }

    /**
     * Each branch rereads activity.viewModel and throws a NullPointerException if it is null. The
     * activity must set viewModel before any click arrives.
     */
    @Override
    public final void onClick(View viewP0) {
        // Each case ends in a return or a throw, so no branch falls through into the next.
        switch (action) {
            // Opens the PDF if a local copy exists and otherwise starts a download; nothing
            // happens when the configuration has no PDF.
            case 0: {
                ConfigurationDetailActivity activity = detailActivity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Object viewModel = activity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Returning while isLoading is true stops a second tap from starting another
                // download; the flag is raised below, just before downloadFile is called.
                if (!((ConfigurationCellViewModel) viewModel).getHasPDF() || activity.isLoading) {
                    return;
                }
                Object viewModel3 = activity.viewModel;
                if (viewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // With a local copy there is no download, so this path skips both the analytics
                // event and the loading flag.
                if (((ConfigurationCellViewModel) viewModel3).getLocalFileExists()) {
                    Object viewModel4 = activity.viewModel;
                    if (viewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    ((ConfigurationCellViewModel) viewModel4).openFile();
                    return;
                }
                Pair[] pair2Arr = new Pair[1];
                Object viewModel5 = activity.viewModel;
                if (viewModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Configuration2 configuration = ((ConfigurationCellViewModel) viewModel5).getConfiguration();
                String configurationId = configuration != null ? configuration.getConfigurationId() : null;
                // The id falls back to an empty string when the configuration or its id is null,
                // so the map always carries an item_id key; for example, a null configuration is
                // tracked as item_id = "".
                pair2Arr[0] = new Pair("item_id", configurationId != null ? configurationId : "");
                // Tracked before the download begins, so the event is logged even if the download
                // later fails.
                AnalyticsTracker.INSTANCE.track(AnalyticsEvent.MyferrariConfigurationDownload, InteractionType.Tap, MapsKt.hashMapOf(pair2Arr));
                // Set before downloadFile so that later taps return at the isLoading check until
                // the flag is cleared. The download is handed a ConfigurationFileCallback bound to
                // this activity.
                activity.setLoading(true);
                Object viewModel6 = activity.viewModel;
                if (viewModel6 != null) {
                    ((ConfigurationCellViewModel) viewModel6).downloadFile(new ConfigurationFileCallback(activity));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            // Starts a dealer enquiry for this configuration. The dealer code, dealer name and
            // configuration must all be non-null, and if any one is missing the tap returns
            // without tracking anything.
            case 1: {
                ConfigurationDetailActivity activity = detailActivity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Object viewModel7 = activity.viewModel;
                if (viewModel7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Each guard calls getConfiguration() afresh instead of reusing one result, and
                // returns silently when it finds a null.
                Configuration2 configuration = ((ConfigurationCellViewModel) viewModel7).getConfiguration();
                String dealerCode = configuration != null ? configuration.getDealerCode() : null;
                if (dealerCode == null) {
                    return;
                }
                Object viewModel8 = activity.viewModel;
                if (viewModel8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Configuration2 configuration1 = ((ConfigurationCellViewModel) viewModel8).getConfiguration();
                String dealerName = configuration1 != null ? configuration1.getDealerName() : null;
                if (dealerName == null) {
                    return;
                }
                Object viewModel9 = activity.viewModel;
                if (viewModel9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Configuration2 configuration2 = ((ConfigurationCellViewModel) viewModel9).getConfiguration();
                if (configuration2 == null) {
                    return;
                }
                // The dealer is built only from the configuration's dealer code and name.
                Dealer dealer = Dealer.Companion.makeDealer(dealerCode, dealerName);
                AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
                // One tap tracks two events: a SendToDealer Tap with content_type "info" and a
                // ConfigurationDealer View. Both use the same item_id, with the same empty-string
                // fallback.
                Pair[] pair2ArrArray = new Pair[2];
                Object viewModel10 = activity.viewModel;
                if (viewModel10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Configuration2 configuration3 = ((ConfigurationCellViewModel) viewModel10).getConfiguration();
                String configurationId2 = configuration3 != null ? configuration3.getConfigurationId() : null;
                if (configurationId2 == null) {
                    configurationId2 = "";
                }
                pair2ArrArray[0] = new Pair("item_id", configurationId2);
                pair2ArrArray[1] = new Pair("content_type", "info");
                analyticsTracker.track(AnalyticsEvent.MyferrariConfigurationSendtodealer, InteractionType.Tap, MapsKt.hashMapOf(pair2ArrArray));
                Pair[] pair2Arr = new Pair[1];
                Object viewModel11 = activity.viewModel;
                if (viewModel11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Configuration2 configuration4 = ((ConfigurationCellViewModel) viewModel11).getConfiguration();
                String configurationId3 = configuration4 != null ? configuration4.getConfigurationId() : null;
                pair2Arr[0] = new Pair("item_id", configurationId3 != null ? configurationId3 : "");
                analyticsTracker.track(AnalyticsEvent.MyferrariConfigurationDealer, InteractionType.View, MapsKt.hashMapOf(pair2Arr));
                // The enquiry is tagged with a ConfigurationSource that wraps the configuration
                // which passed the null check above.
                EnquiryNavigator.Companion.sendIntent(activity, new EnquiryViewModel(dealer, null, new EnquirySource.ConfigurationSource(configuration2), null, 10, null));
                return;
            }
            // Uses the same guards and dealer as the info branch, but tracks a single SendToDealer
            // Tap with content_type "send_to_dealer" and tags the enquiry with a PhotoSource
            // instead.
            case 2: {
                ConfigurationDetailActivity activity = detailActivity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Object viewModel12 = activity.viewModel;
                if (viewModel12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Configuration2 configuration = ((ConfigurationCellViewModel) viewModel12).getConfiguration();
                String dealerCode = configuration != null ? configuration.getDealerCode() : null;
                if (dealerCode == null) {
                    return;
                }
                Object viewModel13 = activity.viewModel;
                if (viewModel13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Configuration2 configuration1 = ((ConfigurationCellViewModel) viewModel13).getConfiguration();
                String dealerName = configuration1 != null ? configuration1.getDealerName() : null;
                if (dealerName == null) {
                    return;
                }
                Object viewModel14 = activity.viewModel;
                if (viewModel14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Configuration2 configuration2 = ((ConfigurationCellViewModel) viewModel14).getConfiguration();
                if (configuration2 == null) {
                    return;
                }
                Dealer dealer = Dealer.Companion.makeDealer(dealerCode, dealerName);
                Pair[] pair2ArrArray2 = new Pair[2];
                Object viewModel15 = activity.viewModel;
                if (viewModel15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Configuration2 configuration3 = ((ConfigurationCellViewModel) viewModel15).getConfiguration();
                String configurationId4 = configuration3 != null ? configuration3.getConfigurationId() : null;
                // The empty-string fallback matches the other branches, so item_id is always
                // present in the map.
                pair2ArrArray2[0] = new Pair("item_id", configurationId4 != null ? configurationId4 : "");
                pair2ArrArray2[1] = new Pair("content_type", "send_to_dealer");
                AnalyticsTracker.INSTANCE.track(AnalyticsEvent.MyferrariConfigurationSendtodealer, InteractionType.Tap, MapsKt.hashMapOf(pair2ArrArray2));
                EnquiryNavigator.Companion.sendIntent(activity, new EnquiryViewModel(dealer, null, new EnquirySource.PhotoSource(configuration2), null, 10, null));
                return;
            }
            // Opens or closes the action menu, driven by isRefreshPending.
            case 3: {
                ConfigurationDetailActivity activity = detailActivity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The flag is flipped before it is tested, so the branch below acts on the new
                // state. For example, starting from false, the first tap sets it to true and opens
                // the menu, and the second sets it back to false and closes it.
                activity.isRefreshPending = !activity.isRefreshPending;
                if (activity.isRefreshPending) {
                    ActivityConfigurationDetailBinding activityConfigurationDetailBinding = activity.binding;
                    if (activityConfigurationDetailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    // In the open state the menu icon becomes a close icon, the scroll view
                    // smoothly returns to (0, 0), and then the action container is expanded.
                    activityConfigurationDetailBinding.menuButton.setImageDrawable(StringResources.getDrawable(R.drawable.ic_close_empty));
                    ActivityConfigurationDetailBinding activityConfigurationDetailBinding2 = activity.binding;
                    if (activityConfigurationDetailBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    activityConfigurationDetailBinding2.scrollView.smoothScrollTo(0, 0);
                    ActivityConfigurationDetailBinding activityConfigurationDetailBinding3 = activity.binding;
                    if (activityConfigurationDetailBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    LinearLayout actionContainer = activityConfigurationDetailBinding3.actionContainer;
                    Intrinsics.checkNotNullExpressionValue(actionContainer, "viewBinding.actionContainer");
                    ViewUtilsKt.expand(actionContainer);
                    return;
                }
                // In the closed state the dots icon comes back and the container collapses; no
                // scrolling happens on this path.
                ActivityConfigurationDetailBinding activityConfigurationDetailBinding4 = activity.binding;
                if (activityConfigurationDetailBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                activityConfigurationDetailBinding4.menuButton.setImageDrawable(StringResources.getDrawable(R.drawable.ic_dots));
                ActivityConfigurationDetailBinding activityConfigurationDetailBinding5 = activity.binding;
                if (activityConfigurationDetailBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                LinearLayout actionContainer2 = activityConfigurationDetailBinding5.actionContainer;
                Intrinsics.checkNotNullExpressionValue(actionContainer2, "viewBinding.actionContainer");
                ViewUtilsKt.collapse(actionContainer2);
                return;
            }
            // Opens the configuration URL; when the URL is null it returns before the flag is set.
            case 4: {
                ConfigurationDetailActivity activity = detailActivity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Object viewModel16 = activity.viewModel;
                if (viewModel16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Configuration2 configuration = ((ConfigurationCellViewModel) viewModel16).getConfiguration();
                String configurationUrl = configuration != null ? configuration.getConfigurationUrl() : null;
                if (configurationUrl == null) {
                    return;
                }
                // The flag is set before openUrl is called, so it is already true while openUrl
                // runs and after it returns.
                activity.isOpeningExternalUrl = true;
                ActivityLauncherKt.openUrl$default(activity, configurationUrl, true, false, 4);
                return;
            }
            // Any action value not matched above ends up here, not only 5.
            default: {
                ConfigurationDetailActivity activity = detailActivity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The confirmation dialog gets a localized title and a ConfigurationDeleteAction
                // bound to this activity. This branch deletes nothing itself; it only shows the
                // dialog.
                ConfirmDeleteDialog confirmDeleteDialogNewInstance = ConfirmDeleteDialog.newInstance(StringResources.getString(R.string.myFerrari_configuration_detail_menu_delete), new ConfigurationDeleteAction(activity));
                confirmDeleteDialogNewInstance.v0(activity.r(), confirmDeleteDialogNewInstance.D);
                return;
            }
        }
    }
}
