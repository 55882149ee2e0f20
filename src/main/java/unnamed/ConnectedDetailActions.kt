package unnamed

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.car.configuration_list.CarConfigurationListActivity
import it.renrodex.myferrari.activity.car.configuration_list.sendIntent
import it.renrodex.myferrari.activity.car.document.CarDocumentListActivity
import it.renrodex.myferrari.activity.car.gallery.PhotoGalleryActivity
import it.renrodex.myferrari.activity.car.maintenance.CarMaintenanceListActivity
import it.renrodex.myferrari.activity.connected.detail.ConnectedDetailActivity
import it.renrodex.myferrari.activity.connected.genuine.ConnectedGenuineActivity
import it.renrodex.myferrari.activity.connected.settings.ConnectedSettingsActivity
import it.renrodex.myferrari.activity.drives.DrivesFactory
import it.renrodex.myferrari.activity.manuals.CarManualsActivity
import it.renrodex.myferrari.core.manager.GarageEvent
import it.renrodex.myferrari.extension.dialPhoneNumber
import it.renrodex.myferrari.fragment.dialog.car.CarInfoDialog.InfoType
import it.renrodex.myferrari.model.enquiry.EnquiriesFactory
import it.renrodex.myferrari.model.garage.Document
import it.renrodex.myferrari.model.view_models.CarGenuineData
import it.renrodex.myferrari.model.view_models.EnquiryData
import it.renrodex.myferrari.model.view_models.EnquiryRequestType
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.util.getDrawable
import it.renrodex.myferrari.util.getStringValue
import it.renrodex.myferrari.view.connected.ConnectedTabItem
import java.util.Locale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// The connected car detail screen's loads, collectors, observers and taps (ConnectedDetailActivity).

/** Loads the car (without one the screen stops loading), its five connected requests, cards and manuals. */
suspend fun ConnectedDetailActivity.initialLoadAction() {
    val car = __viewModel.car() ?: return stopLoading()
    val chassis = car.chassis ?: __viewModel.chassis
    __viewModel.chassis = chassis
    __viewModel.getChargers(chassis)
    __viewModel.getHealthCheck(chassis)
    __viewModel.getHealthCheckStatic(chassis)
    __viewModel.getVehicleHealth(chassis)
    __viewModel.getIssues(chassis)
    setupUi()
    setupAnalytics(AnalyticsEvent.MyferrariGarageCar)
    setupDlum(car) { setupManuals(chassis, null) }
}

/**
 * Once the five connected requests have returned, the tabs show the car's health (the first tab
 * checked): the second update keeps that tab selected and binds its page again.
 */
suspend fun ConnectedDetailActivity.observeConnectedStateAction() {
    __viewModel.isLoadingConnected.asFlow().first { !it }
    val detail = __viewModel.connectedDetail() ?: return
    _viewBinding.connectedTabs.update(detail)
    _viewBinding.connectedTabs.isEnabled = true
    _viewBinding.connectedTabs.resetConnectedSelectedTab()
    _viewBinding.connectedTabs.update(detail)
    // the location card follows the car's privacy mode, now known
    setupUi()
}

/** A change of this car in the garage (a reload, a new cover) redraws its cards and cover. */
suspend fun ConnectedDetailActivity.carUpdateCollector() {
    __viewModel.vehicleRepository.vehicleFlow.collect { cars ->
        if (cars.any { it.chassis == __viewModel.chassis }) { setupUi(); updateCover() }
    }
}

/**
 * Each connected section stored for the car (health check, issues...) refreshes the tabs with it.
 * Reading the car sends an event of its own on the same flow, so the events are buffered: the
 * collector is never the one that holds the flow's sender.
 */
suspend fun ConnectedDetailActivity.tabsCollector() {
    __viewModel.eventManager.eventGarage.filterIsInstance<GarageEvent.CarChanged>().buffer(Channel.UNLIMITED).collect {
        if (__viewModel.isLoadingConnectedBool()) return@collect
        __viewModel.connectedDetail()?.let { _viewBinding.connectedTabs.update(it) }
    }
}

/** The "see all" tab and the empty state's reload: the car's issues and alerts. */
fun ConnectedDetailActivity.seeAllTabAction(): () -> Unit = {
    it.renrodex.myferrari.activity.connected.parameters.ConnectedParametersActivity
        .sendIntent(this, __viewModel.chassis, __viewModel.carId, null)
}

/** A tab: its page (see all opens the issues list); the toolbar names it. */
fun ConnectedDetailActivity.tabClickAction(): (ConnectedTabItem) -> Unit = { item ->
    if (item == ConnectedTabItem.SeeAll) seeAllTabAction()() else { setupToolbar(item); _viewBinding.connectedTabs.showTab() }
}

/** A page's info button: the section's info. */
fun ConnectedDetailActivity.infoClickAction(): (InfoType) -> Unit = { type ->
    val tab = when (type) {
        InfoType.HealthCheck -> ConnectedTabItem.HealthStatus
        InfoType.Battery, InfoType.PhevBattery -> ConnectedTabItem.BatteryCheck
        InfoType.PowerTrain -> ConnectedTabItem.PowerTrain
        InfoType.Wheels -> ConnectedTabItem.WheelsCheck
    }
    AlertDialog.Builder(this).setTitle(tab.title).setPositiveButton(android.R.string.ok, null).show()
}

/** Pull to refresh: reloads the five connected requests, then the tabs and cards. */
fun ConnectedDetailActivity.onSwipeRefreshHandle() {
    __viewModel.getSwipeToRefreshData(__viewModel.chassis) {
        _viewBinding.swipeToRefresh.isRefreshing = false
        setupUi()
        lifecycleScope.launch { __viewModel.connectedDetail()?.let { _viewBinding.connectedTabs.update(it) } }
    }
}

/** The tabs show their loader while the connected requests run. */
fun ConnectedDetailActivity.loadingConnectedObserverAction(): Observer<Boolean> = Observer {
    _viewBinding.connectedTabs.isLoading = it
    _viewBinding.connectedTabs.isEnabled = !it
}

/** The screen's loader and cards follow its loading state. */
fun ConnectedDetailActivity.loadingObserverAction(): Observer<Boolean> = Observer {
    if (it) { startLoading(); hideDetails() } else { stopLoading(); showDetails() }
}

/** The other cards' loader shows until the car's trip statistics have come (or failed). */
suspend fun ConnectedDetailActivity.loadingStateCollector() {
    __viewModel.kmDrivenData.asFlow().collect {
        _viewBinding.connectedOtherLoading.visibility =
            if (it is it.renrodex.myferrari.util.Resource.Loading) android.view.View.VISIBLE else android.view.View.GONE
    }
}

/** The toolbar: the car's name, or the chosen tab's; back closes the screen. */
suspend fun ConnectedDetailActivity.toolbarTabAction(item: ConnectedTabItem?) {
    _viewBinding.toolbar.setTitle(item?.title ?: __viewModel.car()?.name ?: "")
    _viewBinding.toolbar.setOnMenuLeftClick { finish() }
}

/** The cards below the tabs: VIN, location, photos and genuine, drives. */
suspend fun ConnectedDetailActivity.setupUiAction() {
    val detail = __viewModel.connectedDetail() ?: return
    _viewBinding.infoView.viewBinding.vinText.text = detail.vinLabel
    _viewBinding.infoView.viewBinding.purchaseText.text = detail.purchaseDateLabel
    _viewBinding.location.bind(detail.location, detail.privacyMode == true) { onPrivacyClick() }
    _viewBinding.linksView.setup(detail, this)
    _viewBinding.tripStatisticsView.setup(
        Triple(getStringValue(R.string.tripStatistics_title).uppercase(Locale.ROOT), getDrawable(R.drawable.cover_mydrive)) { onNavigateDriveIntro() },
        Triple(getStringValue(R.string.connectedCar_stories_title).uppercase(Locale.ROOT), getDrawable(R.drawable.cover_mytrip)) { onNavigateDriveSummary() },
    )
}

/** The photos tile shows the car's current cover. */
suspend fun ConnectedDetailActivity.updateCoverAction() {
    __viewModel.connectedDetail()?.let { _viewBinding.linksView.setup(it, this) }
}

/** The manuals card: the car's manuals (with the DLum packages found for it). */
fun ConnectedDetailActivity.manualsSetupAction(chassis: String): () -> Unit = {
    CarManualsActivity.sendIntent(this, chassis, dlum2Url, dlum2Version, dlum3Url)
}

suspend fun ConnectedDetailActivity.driveIntroAction() = DrivesFactory.makeDriveIntro(this, __viewModel.chassis)

suspend fun ConnectedDetailActivity.driveSummaryAction() = DrivesFactory.makeDriveSummary(this, __viewModel.chassis)

/** The location's privacy mode: the connected settings (privacy). */
suspend fun ConnectedDetailActivity.privacyClickAction() =
    ConnectedSettingsActivity.sendIntent(this, __viewModel.chassis, ConnectedSettingsActivity.SettingsType.PrivacyMode)

suspend fun ConnectedDetailActivity.maintenanceClickAction() =
    CarMaintenanceListActivity.sendIntent(this, __viewModel.chassis)

suspend fun ConnectedDetailActivity.configurationsClickAction() =
    CarConfigurationListActivity.sendIntent(this, __viewModel.chassis, __viewModel.carId)

suspend fun ConnectedDetailActivity.documentsCardAction() =
    CarDocumentListActivity.sendIntent(this, __viewModel.chassis, Document.Kind.Documents)

/** The genuine card: the car's genuine configurations. */
suspend fun ConnectedDetailActivity.genuineClickAction() {
    __viewModel.car()?.let { ConnectedGenuineActivity.sendIntent(this, CarGenuineData(it)) }
}

suspend fun ConnectedDetailActivity.dealerCallAction() {
    __viewModel.afterSalesReferenceDealer()?.phoneNumber?.let { dialPhoneNumber(it) }
}

/** The dealer card's request button: a service enquiry for this car to its dealer. */
suspend fun ConnectedDetailActivity.dealerRequestAction() {
    val car = __viewModel.car() ?: return
    val dealer = __viewModel.afterSalesReferenceDealer() ?: return
    EnquiriesFactory.sendIntent(this, EnquiryData(dealer = dealer, requestType = EnquiryRequestType.CarService(car)))
}

/** The info card's share icon: shares the VIN as text. */
suspend fun ConnectedDetailActivity.vinShareAction() {
    val vin = __viewModel.car()?.vin ?: return
    startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, vin), null))
}

suspend fun ConnectedDetailActivity.photoClickAction() =
    PhotoGalleryActivity.sendIntent(this, __viewModel.chassis, __viewModel.carId)

suspend fun ConnectedDetailActivity.settingsClickAction() =
    ConnectedSettingsActivity.sendIntent(this, __viewModel.chassis, ConnectedSettingsActivity.SettingsType.Consent)
