/*
 * Shows the detail screen for one connected car, opened through sendIntent with a chassis string
 * and a car id as extras. onCreate inflates the binding, initialises the view model, starts
 * several coroutines in lifecycleScope and wires tab, swipe-refresh and loading observers before
 * possibly offering the rating dialog. Most click handlers, including the info, links and dealer
 * view callbacks, only launch a suspend action in lifecycleScope, so that work is cancelled when
 * the activity is destroyed. The view model holds the shared state: the car, the loading flags and
 * the openCCDetail counter.
 */
package it.renrodex.myferrari.activity.connected.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ActivityConnectedCarDetailBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.showRatingDialog
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.extension.writeLong
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.core.manager.ISessionManager
import it.renrodex.myferrari.model.authentication.RatingSections
import it.renrodex.myferrari.model.garage.isConnected
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.getStringValue
import it.renrodex.myferrari.view.connected.ConnectedTabItem
import it.renrodex.myferrari.view.connected.OnConnectedDealerViewCallBack
import it.renrodex.myferrari.view.connected.OnConnectedInfoViewCallBack
import it.renrodex.myferrari.view.connected.OnConnectedLinksViewCallback
import it.renrodex.myferrari.view.rating.RatingDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.*

@AndroidEntryPoint
class ConnectedDetailActivity :
    Hilt_ConnectedDetailActivity(), OnConnectedInfoViewCallBack, OnConnectedLinksViewCallback, OnConnectedDealerViewCallBack {
    // Obtained through viewModels(), so the same instance survives configuration changes such as
    // rotation.
    override val __viewModel: ConnectedDetailViewModel by viewModels()
    // Assigned in onCreate before any other use; reading it earlier throws
    // UninitializedPropertyAccessException.
    internal lateinit var _viewBinding: ActivityConnectedCarDetailBinding

    companion object {
        private const val BUNDLE_CHASSIS = "chassis"
        private const val BUNDLE_CAR_ID = "carId"

        /**
         * Puts the chassis and car id into the intent under the keys above, then starts this
         * activity from the caller.
         */
        fun sendIntent(activity: Activity, chassis: String, carId: Long) {
            val intent =
                Intent(activity, ConnectedDetailActivity::class.java).apply {
                    writeString(BUNDLE_CHASSIS, chassis)
                    writeLong(BUNDLE_CAR_ID, carId)
                }
            activity.startActivity(intent)
        }
    }

    // Hilt fills this during super.onCreate, so it is only read after that call.
    @Inject
    lateinit var sessionManager: ISessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityConnectedCarDetailBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        // Runs before the coroutines below are launched.
        __viewModel.init()

        // Each launch is a separate coroutine. Their start order is fixed, but they run side by
        // side and may finish in any order.
        lifecycleScope.launch { initialLoadAction() }

        // With a null item, the toolbar is set up with no tab selected.
        setupToolbar(null)

        lifecycleScope.launch { observeConnectedStateAction() }

        lifecycleScope.launch { carUpdateCollector() }

        lifecycleScope.launch { tabsCollector() }

        _viewBinding.connectedTabs.openSeeAll = seeAllTabAction()
        // The tabs start disabled, and nothing in onCreate enables them again.
        _viewBinding.connectedTabs.setEnabled(false)
        _viewBinding.connectedTabs.onTabClick = tabClickAction()
        _viewBinding.connectedTabs.onInfoClick = infoClickAction()
        _viewBinding.swipeToRefresh.setOnRefreshListener { onSwipeRefreshHandle() }
        __viewModel.isLoadingConnected.observe(
            this,
            loadingConnectedObserverAction(),
        )
        // distinctUntilChanged drops repeated values. For example, true, true, false reaches the
        // observer as true, false.
        __viewModel.isLoading.distinctUntilChanged()
            .observe(this, loadingObserverAction())
        lifecycleScope.launch { loadingStateCollector() }

        // The rating dialog is offered from the second opening of the detail on
        if (!RatingDialog.RATING_DIALOG_DISPLAYED && __viewModel.openCCDetail > 0) {
            showRatingDialog(
                supportFragmentManager,
                RatingSections.CcDetailOpen,
                "",
                sessionManager.sessionState.identifiers,
            )
        }

        // The counter rises after the check, so the first onCreate sees 0 and shows no dialog.
        // Because the view model outlives rotation, a recreated activity also counts as an
        // opening.
        __viewModel.openCCDetail++
    }

    // The item is passed on to the toolbar action, which runs in its own coroutine.
    internal fun setupToolbar(item: ConnectedTabItem?) {
        lifecycleScope.launch { toolbarTabAction(item) }
    }

    internal fun setupUi() {
        lifecycleScope.launch { setupUiAction() }
    }

    internal fun updateCover() {
        lifecycleScope.launch { updateCoverAction() }
    }

    internal fun showDetails() {
        _viewBinding.tripStatisticsView.visible()
        _viewBinding.infoView.visible()
        _viewBinding.dealerView.visible()
        _viewBinding.linksView.visible()
    }

    // The trip statistics view becomes invisible and keeps its space in the layout, while the
    // other three views are gone and collapse.
    internal fun hideDetails() {
        _viewBinding.tripStatisticsView.invisible()
        _viewBinding.infoView.gone()
        _viewBinding.dealerView.gone()
        _viewBinding.linksView.gone()
    }

    // Waits until all manual kinds are known; the card stays hidden when there is nothing to show
    internal fun setupManuals(chassis: String, manuals: List<*>?) {
        // If any of the three flags is still null, nothing happens and the manuals loader stays
        // visible.
        if (has2Dlum != null && has3Dlum != null && hasSmartGuide != null) {
            _viewBinding.manualsView.hideLoader()
            // For example, with manuals null and all three flags false the card is gone, but if
            // hasSmartGuide is true the card is shown.
            if (manuals.isNullOrEmpty() && has2Dlum != true && has3Dlum != true && hasSmartGuide != true) {
                _viewBinding.manualsView.gone()
                return
            }
            _viewBinding.manualsView.visible()
            _viewBinding.manualsView.viewBinding.manualsTitle.text =
                getStringValue(R.string.myFerrari_car_vehicleManuals_title)
            _viewBinding.manualsView.setup(manualsSetupAction(chassis))
        }
    }

    // The garage car event is logged as a view with the car status, every other event as a tap
    internal suspend fun setupAnalytics(event: AnalyticsEvent) {
        val type = if (event == AnalyticsEvent.MyferrariGarageCar) AnalyticsEventType.View else AnalyticsEventType.Tap
        // Each field falls back to an empty string when there is no car. "connected" calls
        // toString on a nullable Boolean, so a missing car logs the text "null".
        val params =
            when (event) {
                AnalyticsEvent.MyferrariGarageCar ->
                    hashMapOf(
                        "vin" to (__viewModel.car()?.vin ?: ""),
                        "name" to (__viewModel.car()?.name ?: ""),
                        "status" to (__viewModel.car()?.status?.value ?: ""),
                        "connected" to __viewModel.car()?.isConnected.toString(),
                    )
                else ->
                    hashMapOf(
                        "vin" to (__viewModel.car()?.vin ?: ""),
                        "name" to (__viewModel.car()?.name ?: ""),
                        "connected" to __viewModel.car()?.isConnected.toString(),
                    )
            }
        // The event is sent with the chosen type and the parameter map built above.
        AnalyticsLogger.log(event, type, params)
    }

    // Like the other handlers below, this only starts the matching action in lifecycleScope and
    // returns at once.
    internal fun onNavigateDriveIntro() {
        lifecycleScope.launch { driveIntroAction() }
    }

    internal fun onNavigateDriveSummary() {
        lifecycleScope.launch { driveSummaryAction() }
    }

    internal fun onPrivacyClick() {
        lifecycleScope.launch { privacyClickAction() }
    }

    // This and the following overrides answer the info, links and dealer view callbacks by
    // launching one action each.
    override fun onMaintenanceClick() {
        lifecycleScope.launch { maintenanceClickAction() }
    }

    override fun onConfigurationsClink() {
        lifecycleScope.launch { configurationsClickAction() }
    }

    override fun onDocumentsCardClick() {
        lifecycleScope.launch { documentsCardAction() }
    }

    override fun onGenuineClick() {
        lifecycleScope.launch { genuineClickAction() }
    }

    override fun onDealerCallClick() {
        lifecycleScope.launch { dealerCallAction() }
    }

    override fun onDealerRequestClick() {
        lifecycleScope.launch { dealerRequestAction() }
    }

    override fun onVinShare() {
        lifecycleScope.launch { vinShareAction() }
    }

    override fun onPhotoClick() {
        lifecycleScope.launch { photoClickAction() }
    }

    // The settings action runs in lifecycleScope, so it is cancelled if the activity is destroyed.
    override fun onSettingsClick() {
        lifecycleScope.launch { settingsClickAction() }
    }

}
