/*
 * Shows the detail screen for one car. The static start method puts a CarViewModel in
 * CarDetailViewModelHolder and launches the activity, and onCreate reads it back from there.
 * onCreate then fills the alerts, info panel, genuine configurations, photos, dealer card and
 * action menu from that view model, and each button passes its clicks to a handler object that
 * gets this activity. Reload, new-car and refresh listeners join the shared ListenerRegistry in
 * onCreate and leave it in onDestroy. The pendingRefresh flag links the genuine list's external
 * link to onResume, which tells the reload listeners once the user comes back.
 */
package it.renrodex.myferrari.activity

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.GenuineAdapter
import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import app.binding.CarDetailBinding
import clicks.FunctionClickListener
import events.ListenerRegistry
import extensions.collapse
import extensions.expand
import extensions.openUrl
import ferrari.ccp.mobile.R
import image.ImageLoader
import app.fragments.HomeClickListener
import app.model.Car
import app.model.CarInfoUtils
import app.resources.StringResources
import ui.AddDocumentClickListener
import app.ui.BaseActivity
import app.ui.CarAssistanceCallAction
import app.ui.CarConfigurationAction
import app.ui.CarDetailAssistanceHandler
import app.ui.CarDetailClickListener
import app.ui.CarDetailRefreshAction
import app.ui.CarDetailSendIntentHandler
import app.ui.CarDetailViewModelHolder
import app.ui.CarDocumentsOpener
import app.ui.CarMaintenanceAction
import app.ui.CarPhotoGalleryOpener
import app.ui.CarReloadLambda
import app.ui.NewCarLambda
import app.ui.ViewModelHolder2
import app.viewmodel.CarDetailsModel
import app.viewmodel.CarViewModel
import androidx.viewbinding.ViewBindings
import it.renrodex.myferrari.view.CarCoverView
import it.renrodex.myferrari.view.CarGenuineView
import it.renrodex.myferrari.view.CarInfoView
import it.renrodex.myferrari.view.CarMaintenanceStatusView
import it.renrodex.myferrari.view.CarPhotoView
import it.renrodex.myferrari.view.DealerView

class CarDetailActivity : BaseActivity() {

    /**
     * Set in onCreate from CarDetailViewModelHolder. If the holder is empty, onCreate returns
     * early and this stays uninitialized, so any later read of it throws.
     */
    lateinit var viewModel: CarViewModel
    /**
     * Built by hand in onCreate from views looked up one by one, then used by every other method
     * to reach the layout.
     */
    lateinit var binding: CarDetailBinding
    /**
     * Mirrors the last value passed to setActionsExpanded. Only that method writes it.
     */
    var actionsExpanded = false
    /**
     * Set when the genuine list opens an external URL and cleared in onResume, which then sends
     * one reload notification.
     */
    var pendingRefresh = false
    // The listeners onCreate registers in the shared registry, removed again in onDestroy.
    private var reloadListener: CarReloadLambda? = null
    private var newCarListener: NewCarLambda? = null
    private var refreshListener: CarDetailRefreshAction? = null

    companion object {
        const val NONE = 0

        /**
         * Hands the view model over through a static holder, not through the intent, because
         * onCreate reads it from CarDetailViewModelHolder. Passing null makes onCreate show the
         * missing-view-model error. The scene transition bundle comes from the calling activity.
         */
        @JvmStatic
        fun start(activity: Activity, carViewModel: CarViewModel?) {
            val intent = Intent(activity, CarDetailActivity::class.java)
            CarDetailViewModelHolder.viewModel = carViewModel
            activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle())

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        // Inflated with no parent so the root can be passed to the binding and to setContentView
        // below.
        val view = layoutInflater.inflate(R.layout.activity_car_detail, null, false)
        // Finds a required child of the inflated layout, failing with its resource name when it is absent
        fun requireView(id: Int): View =
            ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Each lookup casts to a concrete widget type. A view of another type throws
        // ClassCastException, just as a missing ID throws the NullPointerException above.
        val addDocumentButton = requireView(R.id.action_add_document) as AppCompatButton
        val changeCoverButton = requireView(R.id.action_change_cover) as AppCompatButton
        val actionContainer = requireView(R.id.action_container) as LinearLayout
        val endOwnershipButton = requireView(R.id.action_end_ownership) as AppCompatButton
        val notificationCenterButton = requireView(R.id.action_notification_center) as AppCompatButton
        val alertContainer = requireView(R.id.alert_container) as LinearLayout
        val toggleMenuButton = requireView(R.id.btn_toggle_menu) as AppCompatImageView
        val coverContainer = requireView(R.id.cover_container) as CarCoverView
        val dealerContainer = requireView(R.id.dealer_container) as DealerView
        val genuineContainer = requireView(R.id.genuine_container) as CarGenuineView
        val headerSeparator = requireView(R.id.header_separator) as AppCompatImageView
        val infoContainer = requireView(R.id.info_container) as CarInfoView
        val mainContainer = requireView(R.id.main_container) as ConstraintLayout
        val mainTitle = requireView(R.id.main_title) as AppCompatTextView
        val photosContainer = requireView(R.id.photos_container) as CarPhotoView
        val scrollView = requireView(R.id.scrollview) as ScrollView
        val toolbar = requireView(R.id.toolbar) as ConstraintLayout
        // The arguments are positional, so their order must match the CarDetailBinding
        // constructor, with the root first.
        binding = CarDetailBinding(
            view as ConstraintLayout,
            addDocumentButton, changeCoverButton, actionContainer, endOwnershipButton,
            notificationCenterButton, alertContainer, toggleMenuButton, coverContainer, dealerContainer,
            genuineContainer, headerSeparator, infoContainer, mainContainer, mainTitle,
            photosContainer, scrollView, toolbar
        )
        setContentView(binding.root)
        // Without a view model, the error is shown and onCreate returns before any listener is
        // registered. That is why onDestroy checks each listener for null.
        CarDetailViewModelHolder.viewModel
            ?.let {
                viewModel = it
            } ?: run { showMissingViewModelError(); return }
        binding.priceText.setText(viewModel.title)
        binding.loadingBar.setup(viewModel)
        // Adds one maintenance status view per alert, built with a false status and the alert's
        // title. With no alerts the container is hidden entirely.
        if (CarInfoUtils.getAlerts(viewModel.car).isEmpty()) {
            binding.photoFrame.setVisibility(View.GONE)
        } else {
            binding.photoFrame.setVisibility(View.VISIBLE)
            CarInfoUtils.getAlerts(viewModel.car).forEach {
                val alert = CarMaintenanceStatusView(this)
                alert.setStatus(false, it.title)
                binding.photoFrame.addView(alert)
            }
        }
        val infoView = binding.yearText
        val onDocumentsClick = CarDocumentsOpener(this)
        val onMaintenanceClick = CarMaintenanceAction(this)
        val onConfigurationClick = CarConfigurationAction(this)
        val sendIntentHandler = CarDetailSendIntentHandler(this)
        infoView.viewBinding.documentsLabel.setText(StringResources.getString(R.string.myFerrari_car_info_documentsButton))
        infoView.viewBinding.maintenanceLabel.setText(StringResources.getString(R.string.myFerrari_car_info_maintenanceButton))
        infoView.viewBinding.configurationLabel.setText(StringResources.getString(R.string.myFerrari_car_info_configurationButton))
        infoView.viewBinding.vin.setText(viewModel.vinLabel)
        infoView.viewBinding.purchaseDate.setText(viewModel.purchaseDateLabel)
        infoView.viewBinding.statusAction.setOnClickListener(HomeClickListener(viewModel, infoView))
        // For any status other than Available, the status action and maintenance button are hidden
        // and the button container's weight sum is set to 2.0.
        if (viewModel.carStatus != Car.Status.Available) {
            infoView.viewBinding.statusAction.setVisibility(View.GONE)
            infoView.viewBinding.maintenanceButton.setVisibility(View.GONE)
            infoView.viewBinding.buttonsContainer.setWeightSum(2.0f)
        }
        infoView.viewBinding.vehicleInfo.setup(viewModel.car.vehicleInformations, true, true)
        infoView.viewBinding.classicheContainer.setVisibility(
            if (viewModel.classiche) View.VISIBLE else View.GONE
        )
        // The title and button depend on certification. Certified cars get the "got certification"
        // title and no button. Others get the "get certification" title and a visible button.
        if (viewModel.classicheCertified) {
            infoView.viewBinding.classicheTitle.setText(StringResources.getString(R.string.myFerrari_car_maintenance_classiche_gotCertificationTitle))
            infoView.viewBinding.classicheButton.setVisibility(View.GONE)
        } else {
            infoView.viewBinding.classicheTitle.setText(StringResources.getString(R.string.myFerrari_car_maintenance_classiche_getCertificationTitle))
            infoView.viewBinding.classicheButton.setVisibility(View.VISIBLE)
        }
        // Each FunctionClickListener pairs a handler with its own integer: 5 here, 6 to 8 for the
        // info buttons below and 10 for the photos.
        infoView.viewBinding.classicheButton.setOnClickListener(FunctionClickListener(sendIntentHandler, 5))
        // Uses the alert icon whenever the car has at least one alert, matching the alert
        // container shown above.
        infoView.viewBinding.maintenanceIcon.setImageDrawable(
            if (CarInfoUtils.getAlerts(viewModel.car).isEmpty()) {
                StringResources.getDrawable(R.drawable.ic_btn_car_maintenance)
            } else {
                StringResources.getDrawable(R.drawable.ic_btn_car_maintenance_alert)
            }
        )
        infoView.viewBinding.infoRoot.setBackground(
            if (viewModel.classiche) {
                StringResources.getDrawable(R.drawable.bg_car_detail_classic)
            } else {
                StringResources.getDrawable(R.drawable.bg_car_detail)
            }
        )
        infoView.viewBinding.documentsButton.setOnClickListener(FunctionClickListener(onDocumentsClick, 6))
        infoView.viewBinding.maintenanceButton.setOnClickListener(FunctionClickListener(onMaintenanceClick, 7))
        infoView.viewBinding.configurationButton.setOnClickListener(FunctionClickListener(onConfigurationClick, 8))
        bindGenuine()
        val onPhotosClick = CarPhotoGalleryOpener(this)
        // The section is hidden entirely when the view model reports no photos. Otherwise the
        // first three URLs fill the slots, and the first URL goes into both the full image and the
        // first thumbnail.
        if (viewModel.noPhotos) {
            binding.photosContainer.viewBinding.photosRoot.setVisibility(View.GONE)
        } else {
            binding.photosContainer.viewBinding.header.setTitle(R.string.myFerrari_photos_sectionTitle)
            CarInfoUtils.getAllPhotosURL(viewModel.car).getOrNull(0)
                ?.let {
                    ImageLoader.load(
                        binding.photosContainer.viewBinding.photoFull, binding.photosContainer.context, it
                    )

                    ImageLoader.load(
                        binding.photosContainer.viewBinding.photo1, binding.photosContainer.context, it
                    )
                }
            CarInfoUtils.getAllPhotosURL(viewModel.car).getOrNull(1)
                ?.let {
                    ImageLoader.load(
                        binding.photosContainer.viewBinding.photo2, binding.photosContainer.context, it
                    )
                }
            CarInfoUtils.getAllPhotosURL(viewModel.car).getOrNull(2)
                ?.let {
                    ImageLoader.load(
                        binding.photosContainer.viewBinding.photo3, binding.photosContainer.context, it
                    )
                }
            // With fewer than three URLs, all thumbnails become invisible and the full image is
            // shown. For example, with two URLs, photo1 and photo2 are loaded but hidden, and
            // photoFull shows the first URL. With three or more, visibility is left as the layout
            // sets it.
            if (CarInfoUtils.getAllPhotosURL(viewModel.car).size < 3) {
                binding.photosContainer.viewBinding.photo1.setVisibility(View.INVISIBLE)
                binding.photosContainer.viewBinding.photo2.setVisibility(View.INVISIBLE)
                binding.photosContainer.viewBinding.photo3.setVisibility(View.INVISIBLE)
                binding.photosContainer.viewBinding.photoFull.setVisibility(View.VISIBLE)
            }
            binding.photosContainer.viewBinding.photosRoot.setOnClickListener(FunctionClickListener(onPhotosClick, 10))
        }

        // The dealer card is shown only when the view model has a dealer. It gets the dealer's
        // name and address, the service label and a rounded cover drawable. Separate handlers take
        // the card click and the maintenance action.
        binding.contentLayout.setVisibility(
            if (viewModel.hasDealer) View.VISIBLE else View.GONE
        )
        binding.contentLayout.setContent(
            viewModel.dealerName,
            viewModel.dealerAddress,
            StringResources.getString(R.string.myFerrari_car_maintenance_buttonService),
            StringResources.getDrawable(R.drawable.dealer_cover_rounded),
            false,
            click = CarDetailAssistanceHandler(this),
            onMaintenanceClick = CarAssistanceCallAction(this)
        )
        // The classiche flag picks between two red and green values, and blue stays at 17 in both
        // cases.
        binding.contentLayout.setBackgroundColor(
            Color.rgb(
                if (viewModel.classiche) 11 else 12,
                if (viewModel.classiche) 13 else 14,
                17,
            )
        )
        // The menu toggle and three of the action buttons share CarDetailClickListener, told apart
        // by the indexes 0 to 3. The add-document button gets its own listener together with the
        // saved state.
        binding.photoView.setOnClickListener(CarDetailClickListener(this, 0))
        binding.genuineImage.setText(StringResources.getString(R.string.myFerrari_car_actions_notifications))
        binding.titleView.setText(StringResources.getString(R.string.myFerrari_car_actions_changeCover))
        binding.buyButton.setText(StringResources.getString(R.string.myFerrari_car_actions_addDocument))
        binding.cardView.setText(StringResources.getString(R.string.myFerrari_car_actions_endOwnership))
        binding.cardView.setOnClickListener(CarDetailClickListener(this, 1))
        binding.buyButton.setOnClickListener(AddDocumentClickListener(this, savedInstanceState))
        binding.titleView.setOnClickListener(CarDetailClickListener(this, 2))
        binding.genuineImage.setOnClickListener(CarDetailClickListener(this, 3))
        // Registers this activity in the shared registry so reload, new-car and refresh
        // notifications reach it until it is destroyed.
        reloadListener = CarReloadLambda(this).also { ListenerRegistry.reloadListeners.add(it) }
        newCarListener = NewCarLambda(this).also { ListenerRegistry.callbacks.add(it) }
        refreshListener = CarDetailRefreshAction(this).also { ListenerRegistry.refreshListeners.add(it) }
        // Logs one view event per created screen. A null VIN is sent as an empty string, while
        // name and status are sent as they are.
        AnalyticsTracker.track(
            AnalyticsEvent.MyferrariGarageCar, InteractionType.View, hashMapOf(

                Pair("vin", viewModel.car.vin ?: ""), Pair("name", viewModel.car.name), Pair("status", viewModel.car.status.value)
            )
        )
    }

    /**
     * Clears the flag before notifying, so each external visit causes only one reload. This
     * activity's own reloadListener is among those notified.
     */
    override fun onResume() {
        super.onResume()
        if (pendingRefresh) {
            pendingRefresh = false
            ListenerRegistry.reloadListeners.notifyListeners()
        }
    }

    /**
     * Removes exactly the instances added in onCreate, before super. Otherwise the registry would
     * keep notifying, and keep a reference to, an activity that is gone.
     */
    override fun onDestroy() {
        reloadListener?.let { ListenerRegistry.reloadListeners.remove(it) }
        newCarListener?.let { ListenerRegistry.callbacks.remove(it) }
        refreshListener?.let { ListenerRegistry.refreshListeners.remove(it) }
        super.onDestroy()
    }

    /**
     * Expanding swaps the toggle to the close icon, scrolls to the top and expands the actions
     * container. Collapsing restores the dots icon and collapses it.
     */
    fun setActionsExpanded(expanded: Boolean) {
        actionsExpanded = expanded
        if (expanded) {
            binding.photoView.setImageDrawable(StringResources.getDrawable(R.drawable.ic_close_empty))
            binding.scrollView.smoothScrollTo(0, 0)
            binding.infoImage.expand()
        } else {
            binding.photoView.setImageDrawable(StringResources.getDrawable(R.drawable.ic_dots))
            binding.infoImage.collapse()
        }
    }

    /**
     * Hides the genuine section when the view model has no genuine data. Otherwise it fills a
     * horizontal list with the configurations that CarDetailsModel loads for this car.
     */
    fun bindGenuine() {
        if (!viewModel.hasGenuine) {
            binding.modelText.setVisibility(View.GONE)
            return
        }
        // Built from the car, its genuine data and its ID. loadData supplies the adapter's items,
        // and url feeds the adapter's second callback.
        val model = CarDetailsModel(viewModel.car, viewModel.car.genuine, viewModel.car.id)
        binding.modelText.setVisibility(View.VISIBLE)
        val genuineView = binding.modelText
        val configurations = model.loadData()
        genuineView.viewBinding.header.setTitleText(StringResources.getString(R.string.myFerrari_genuine_title))
        genuineView.viewBinding.genuineList.setLayoutManager(
            LinearLayoutManager(genuineView.context, LinearLayoutManager.HORIZONTAL, false)
        )
        genuineView.viewBinding.genuineList.setAdapter(
            GenuineAdapter(
                configurations, { genuine ->
                    val intent = Intent(
                        this, GenuineDetailActivity::class.java
                    )
                    // The selected item reaches GenuineDetailActivity through ViewModelHolder2, so
                    // it has to be stored before the activity starts. Request code 2 marks this
                    // launch.
                    ViewModelHolder2.viewModel = genuine
                    this.startActivityForResult(
                        intent,
                        2,
                        ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
                    )
                }, {
                    // Does nothing when the model has no URL. When there is one, pendingRefresh is
                    // set before opening it, so onResume reloads after the user returns.
                    model.url?.let {
                        pendingRefresh = true
                        this.openUrl(it, true, false)
                    }
                }
            )
        )
    }
}
