/*
 * Builds a car detail screen from view-model data for one chassis. onCreate inflates the layout,
 * asks the view model to load the dealer, classiche and opportunities, and starts several
 * coroutines on lifecycleScope. Each opportunities emission that is not Loading runs setupUi,
 * which fills every section from the car; its classiche observer in turn registers the dealer
 * observer that fills alerts, dealer and info containers. The loader stops only when all three
 * loaded flags are true. The connected-settings callback field is registered with CallbackService
 * in setupUi and removed in onDestroy.
 */
package it.renrodex.myferrari.activity.car.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.elvivik.socialcloud.uikit.common.common.isNotEmptyOrBlank
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.connected.settings.ConnectedSettingsActivity
import it.renrodex.myferrari.adapter.CarAlertCardAdapter
import it.renrodex.myferrari.databinding.ActivityCarDetailBinding
import it.renrodex.myferrari.extension.expand
import it.renrodex.myferrari.extension.collapse
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.fixedSize
import it.renrodex.myferrari.extension.horizontalLayoutManager
import it.renrodex.myferrari.extension.loge
import it.renrodex.myferrari.extension.logd
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.extension.writeLong
import it.renrodex.myferrari.extension.writeBool
import it.renrodex.myferrari.model.connected.VehicleHealth
import it.renrodex.myferrari.model.dealer.Dealer
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.Classiche
import it.renrodex.myferrari.model.garage.alerts
import it.renrodex.myferrari.model.garage.hasGenuine
import it.renrodex.myferrari.model.garage.isConnected
import it.renrodex.myferrari.model.garage.isInOrder
import it.renrodex.myferrari.model.garage.isSold
import it.renrodex.myferrari.model.garage.title
import it.renrodex.myferrari.model.view_models.CarGenuineData
import it.renrodex.myferrari.service.CallbackService
import it.renrodex.myferrari.util.getDrawable as resourceDrawable
import it.renrodex.myferrari.util.getStringValue
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.view.connected.CCLink
import java.util.Locale
import unnamed.AlertClickHandler
import unnamed.CarDetailClickHandler
import unnamed.CarDetailCoroutine
import unnamed.CarStatusCoroutine
import unnamed.ChangeCoverClickListener
import unnamed.ConnectedDataCoroutine
import unnamed.DealerCallClickHandler
import unnamed.DealerSendClickHandler
import unnamed.DriveIntroCoroutine
import unnamed.DriveSummaryCoroutine
import unnamed.EndOwnershipClickListener
import unnamed.GenuineActionHandler
import unnamed.GenuineSetupCallback
import unnamed.InfoCarHandler
import unnamed.InfoCarSecondaryHandler
import unnamed.InfoDealerHandler
import unnamed.InfoSetupHandler
import unnamed.InitCoroutine
import unnamed.InterestToSellClickListener
import unnamed.LaunchResultHandler
import unnamed.LoadDataCoroutine
import unnamed.ManualsSetupCallback
import unnamed.NotificationCenterClickListener
import unnamed.PhotoActionHandler
import unnamed.ToolbarMenuClickListener
import unnamed.TripStatisticsHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CarDetailActivity : Hilt_CarDetailActivity() {
    /**
     * Overrides the base class's view model property; viewModels() creates it lazily on first
     * access and scopes it to this activity, so it outlives configuration changes.
     */
    override val __viewModel: CarDetailViewModel by viewModels()
    /**
     * Assigned at the start of onCreate, before any observer or coroutine can read it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityCarDetailBinding

    /**
     * Kept in step with the toolbar icon and the action container by setMenuOpen.
     */
    var menuOpen = false

    /**
     * The three flags start false, and onLoadingDataCompletion checks all of them, so one flag
     * left false keeps the loader showing.
     */
    internal var classicheLoaded = false
    internal var dealerLoaded = false
    internal var documentsLoaded = false

    // The screen's one connected-settings callback: setupUi registers it again, onDestroy removes it.
    private val ccSettingsChangeCallback = CarDetailClickHandler(this, 2)

    /**
     * Registered as a property initializer because the result API requires registration before the
     * activity is started; a later call throws IllegalStateException.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        LaunchResultHandler(this, 25)
    )

    /**
     * Meant to be called after each load finishes: with classiche and dealer loaded but documents
     * not yet, nothing happens; the call that completes the set stops loading.
     */
    internal fun onLoadingDataCompletion() {
        if (classicheLoaded && dealerLoaded && documentsLoaded) {
            stopLoading()
        }
    }

    internal fun onNavigateDriveIntro() {
        lifecycleScope.launch(block = DriveIntroCoroutine(this))
    }

    internal fun onNavigateDriveSummary() {
        lifecycleScope.launch(block = DriveSummaryCoroutine(this))
    }

    /**
     * Opens the consent section of the connected settings for the chassis held by the view model.
     */
    internal fun onSettingsClick() {
        ConnectedSettingsActivity.sendIntent(
            this, __viewModel.chassis, ConnectedSettingsActivity.SettingsType.Consent
        )
    }

    /**
     * Icon, accessibility description and container state change together, so a screen reader
     * announces the action the icon shows: open shows the close icon with the close label and
     * expands the actions.
     */
    internal fun setMenuOpen(open: Boolean) {
        menuOpen = open
        if (open) {
            binding.toolbar.setMenuRight(resourceDrawable(R.drawable.ic_close_empty))
            binding.toolbar.setMenuRightDescription(getStringValue(R.string.generic_close))
            binding.actionContainer.expand()
        } else {
            binding.toolbar.setMenuRight(resourceDrawable(R.drawable.ic_dots))
            binding.toolbar.setMenuRightDescription(getStringValue(R.string.generic_open))
            binding.actionContainer.collapse()
        }
    }

    /**
     * The dealer UI is built only when dealer data is emitted, using the car and classiche
     * captured here; a null dealer is passed through as is.
     */
    private fun setupDealer(car: Car, classiche: Classiche?) {
        __viewModel.afterSalesDealerData.observe(this) {
            setupDealerInfoUi(car, classiche, it.data)
        }
    }

    private fun setupDealerInfoUi(car: Car, classiche: Classiche?, dealer: Dealer?) {
        // Show or hide alerts
        car.recallCampaigns?.notExecuted?.let { notExecuted ->
            binding.alerts.fixedSize()
            binding.alerts.horizontalLayoutManager()
            // Each not-executed recall becomes one card, with the recall title as both heading and
            // body; the icon comes from the first of car.alerts, so every card shares it, and it
            // is null when there are no alerts.
            binding.alerts.adapter = CarAlertCardAdapter(notExecuted.map {
                CarAlertCardAdapter.CarAlertContainer(
                    it.title,
                    getStringValue(R.string.myFerrari_car_maintenance_recallCampaign_title),
                    it.title,
                    car.alerts.firstOrNull()?.ccicon
                )
            }, AlertClickHandler(this@CarDetailActivity, dealer, car))
        }
        // Visibility follows car.alerts, not the recall list used for the adapter above.
        if (car.alerts.isEmpty()) binding.alerts.gone()
        else binding.alerts.visible()

        // Show or hide dealer
        if (car.status == Car.Status.Available && dealer != null) binding.dealerContainer.visible()
        else binding.dealerContainer.gone()

        // Show dealer info
        binding.dealerContainer.setup(
            dealer?.organizationName ?: "-",
            dealer?.formattedAddress ?: "-",
            getStringValue(R.string.myFerrari_car_maintenance_buttonService),
            resourceDrawable(R.drawable.dealer_cover_rounded),
            false
        )

        // The info container and its dealer handler receive the same possibly null dealer; the
        // dealer container above is shown only for Available cars with a dealer, yet it is still
        // filled, with "-" placeholders when the dealer is null.
        binding.infoContainer.setup(car, classiche,
            InfoSetupHandler(this@CarDetailActivity),
            InfoCarHandler(this@CarDetailActivity, car),
            InfoCarSecondaryHandler(this@CarDetailActivity, car),
            InfoDealerHandler(this@CarDetailActivity, dealer, car))


        // Setup dealer listeners
        binding.dealerContainer.setOnSendClick(DealerSendClickHandler(this@CarDetailActivity, dealer, car))

        // Send and call listeners are attached even when the dealer container was hidden above.
        binding.dealerContainer.setOnCallClick(DealerCallClickHandler(dealer, this@CarDetailActivity))
    }

    /**
     * Returns early, leaving the loader in place, while any of the three flags is still null.
     * Example: no documents, 2D and 3D false and smart guide true keeps the view visible; all
     * three false with a null or empty list hides it.
     */
    internal fun setupManuals(chassis: String, vehicleDocuments: List<*>?) {
        if (has2Dlum == null || has3Dlum == null || hasSmartGuide == null) return
        binding.manualsView.hideLoader()
        if (vehicleDocuments.isNullOrEmpty() && has2Dlum != true && has3Dlum != true && hasSmartGuide != true) {
            binding.manualsView.gone()
            return
        }
        binding.manualsView.visible()
        // The title is set after the view is made visible, and only on this path.
        binding.manualsView.viewBinding.manualsTitle.text = getStringValue(R.string.myFerrari_car_vehicleManuals_title)
        binding.manualsView.setup(
            ManualsSetupCallback(
                chassis,
                this
            )
        )
    }

    private fun setupUi(car: Car) {
        // Load classiche info, then setup dealer
        __viewModel.classiche.observe(this) {
            // The dealer observer is registered from inside the classiche observer, so the dealer
            // UI always receives the classiche value loaded first, possibly null.
            setupDealer(car, it.data)
        }

        // Setup toolbar
        binding.toolbar.title = car.title
        // Cars in order lose the cover, interest-to-sell and end-ownership actions; invisible
        // keeps their layout space, unlike gone.
        if (car.isInOrder) {
            binding.actionChangeCover.invisible()
            binding.sepChangeCover.invisible()
            binding.actionInterestToSell.invisible()
            binding.sepInterestToSell.invisible()
            binding.actionEndOwnership.invisible()
            binding.sepEndOwnership.invisible()
        }

        // Sold cars, and cars in order, also lose add-document; the overlap with the block above
        // is harmless.
        if (car.isInOrder || car.isSold) {
            binding.actionAddDocument.invisible()
            binding.sepAddDocument.invisible()
            binding.actionInterestToSell.invisible()
            binding.sepInterestToSell.invisible()
            binding.actionEndOwnership.invisible()
            binding.sepEndOwnership.invisible()
        }

        lifecycleScope.launch(block = CarStatusCoroutine(this@CarDetailActivity, car))
        lifecycleScope.launch(block = CarDetailCoroutine(this@CarDetailActivity))

        // Setup Genuine Settings
        if (!car.hasGenuine) {
            binding.genuineContainer.gone()
        } else {
            // Genuine configuration data is derived from the car only when hasGenuine is true.
            val carGenuineData = CarGenuineData(car)
            binding.genuineContainer.visible()
            binding.genuineContainer.setup(
                carGenuineData.carGenuineConfigData,
                GenuineSetupCallback(this),
                GenuineActionHandler(13, carGenuineData, this))
        }

        // Trip statistics are shown for owned cars whose consent is inactive or expired,
        // or for connected cars without ownership
        val consentStatus = car.vehicleHealth?.consentStatus
        // Example: ownership set and vehicleHealth null gives a null status, so false; the tiles
        // then appear only for a car that is connected and has no ownership.
        val hasInactiveConsent =
            car.ownership != null &&
                (consentStatus == VehicleHealth.ConsentStatus.Inactive ||
                    consentStatus == VehicleHealth.ConsentStatus.Expired)
        if (hasInactiveConsent || (car.ownership == null && car.isConnected)) {
            binding.tripStatisticsView.visible()
            // Titles are uppercased with Locale.ROOT so case mapping does not follow the device
            // locale.
            binding.tripStatisticsView.setup(
                Triple(
                    getStringValue(R.string.tripStatistics_title).uppercase(Locale.ROOT),
                    resourceDrawable(R.drawable.cover_mydrive),
                    TripStatisticsHandler(this, 1)
                ),
                Triple(
                    getStringValue(R.string.connectedCar_stories_title).uppercase(Locale.ROOT),
                    resourceDrawable(R.drawable.cover_mytrip),
                    TripStatisticsHandler(this, 2)
                ))
            binding.tripStatisticsView.hideOdometer()
        } else {
            binding.tripStatisticsView.gone()
        }

        if (car.isConnected) {
            // Removing before adding keeps repeated setupUi runs from stacking registrations of
            // the same callback object.
            CallbackService.didUpdateCCSettingsChangeCallbacksRemove(ccSettingsChangeCallback)
            CallbackService.didUpdateCCSettingsChangeCallbacksAdd(ccSettingsChangeCallback)
            binding.settingsView.visible()
            binding.settingsView.setup(
                CCLink.Settings,
                TripStatisticsHandler(this, 0)
            )
            // The value is nullable, so only an explicit true opens the consent settings.
            if (__viewModel.openConnectedSettings == true) {
                ConnectedSettingsActivity.sendIntent(
                    this,
                    __viewModel.chassis,
                    ConnectedSettingsActivity.SettingsType.Consent
                )
            }
        } else {
            binding.settingsView.gone()
        }

        // Setup photos
        setupPhotos(car)

        // Setup toolbar menu
        binding.toolbar.setOnMenuRightClick(ToolbarMenuClickListener(this, 19))

        // Shown only when the car allows it and is neither sold nor in order; the label then
        // reflects whether interest in selling is already active.
        if (!car.showInterestToSell || car.isSold || car.isInOrder) {
            binding.actionInterestToSell.invisible()
            binding.sepInterestToSell.invisible()
        } else {
            binding.actionInterestToSell.text = if (car.interestedInSelling) {
                getStringValue(R.string.myFerrari_car_actions_interestToSellActive_).uppercase(Locale.ROOT)
            } else {
                getStringValue(R.string.myFerrari_car_actions_interestToSell)
                    .uppercase(Locale.ROOT)
            }
            binding.actionInterestToSell.visible()
            binding.sepInterestToSell.visible()
        }

        // Setup actions
        binding.actionEndOwnership.setOnSafeClickListener(
            EndOwnershipClickListener(
                this, car
            )
        )
        // Listeners are attached even to actions hidden above.
        binding.actionAddDocument.setOnSafeClickListener(CarDetailClickHandler(this, 4))
        binding.actionInterestToSell.setOnSafeClickListener(InterestToSellClickListener(this, car))
        binding.actionChangeCover.setOnSafeClickListener(
            ChangeCoverClickListener(
                this,
                car
            )
        )
        binding.actionNotificationCenter.setOnSafeClickListener(
            NotificationCenterClickListener(this, car)

        )
    }

    /**
     * In-order cars get no photos; otherwise the cover URL is preferred, then the first
     * configuration image, else null is passed to setup.
     */
    internal fun setupPhotos(car: Car) {
        if (car.isInOrder) {
            binding.photosContainer.gone()
        } else {
            val image = car.cover?.url ?: car.carConfigurationImages?.getOrNull(0)?.url
            binding.photosContainer.visible()
            binding.photosContainer.setup(image, PhotoActionHandler(this, car))
        }
    }

    companion object {
        /**
         * The extra keys must match those read on the receiving side; openConnectedSettings
         * defaults to false.
         */
        fun sendIntent(
            activity: Activity,
            chassis: String,
            carId: Long,
            openConnectedSettings: Boolean = false,
        ) {
            val intent = Intent(activity, CarDetailActivity::class.java)
            intent.writeString("chassis", chassis)
            intent.writeLong("carId", carId)
            intent.writeBool("openConnectedSettings", openConnectedSettings)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Binding must be set before the observers and coroutines below can touch views.
        super.onCreate(savedInstanceState)
        binding = ActivityCarDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        __viewModel.init()
        __viewModel.loadAfterSalesReferenceDealer(__viewModel.chassis)
        __viewModel.loadClassiche(__viewModel.chassis)

        // Opportunities are requested only for a non-blank chassis; otherwise loading stops at
        // once.
        if (__viewModel.chassis.isNotEmptyOrBlank()) __viewModel.checkOpportunities(__viewModel.chassis)
        else {
            loge("chassis is empty")
            stopLoading()
        }

        lifecycleScope.launch(block = InitCoroutine(this@CarDetailActivity))

        __viewModel.vehicleDocumentData.observe(this) {
            // A single document is wrapped in a one-element list and a null one stays null, which
            // setupManuals treats as no documents.
            setupManuals(__viewModel.chassis, it.data?.let { listOf(it) })
        }
        __viewModel.opportunitiesData.observe(this) {
            // Loading emissions are skipped; every success or error emission reruns setupUi when
            // the view model yields a car, so each step in setupUi must tolerate repeated runs.
            if (it !is Resource.Loading) lifecycleScope.launch { __viewModel.car()?.let { car -> setupUi(car) } }
        }

        startLoading()
        lifecycleScope.launch(block = LoadDataCoroutine(this@CarDetailActivity))
        lifecycleScope.launch(block = ConnectedDataCoroutine(this@CarDetailActivity))
    }

    /**
     * Only a result carrying a data URI updates the vehicle document; any other result is ignored.
     */
    override fun onLaunchResultOk(result: ActivityResult) {
        result.data?.data?.let {
            logd("onLaunchResultOk ok uri: $it")
            __viewModel.updateVehicleDocument(__viewModel.chassis, it)
        }
    }

    override fun onDestroy() {
        // Unregistering here stops CallbackService from calling into this activity after it is
        // destroyed.
        CallbackService.didUpdateCCSettingsChangeCallbacksRemove(ccSettingsChangeCallback)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Cleared before processing, so one set flag triggers the change callbacks on one resume
        // only.
        if (__viewModel.openBrowserConfig == true) {
            __viewModel.openBrowserConfig = false
            CallbackService.carDetailChangeCallbacks.process()
        }
    }
}
