/*
 * Shows the notification list with category filter chips, and looks up a garage car for a
 * notification. When SharedCatalogHolder holds a GarageController, onCreate takes it as viewModel
 * and fills the RecyclerView and the chip group from its notifications and categories at once. The
 * other branch creates a new GarageController and hands loading to NotificationsLoadHandler.
 * Paging, chip taps, toolbar buttons and the empty state go to helper classes built with this
 * activity; they can reach back through getBinding, viewModel, showCloseIcon and getFilterIcon.
 * loadCar blocks the screen with a progress indicator while it fetches the garage, then passes the
 * matching car to its callback.
 */
package it.renrodex.myferrari.activity

import adapters.NotificationAdapter
import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileRequestsBinding as ProfileNotificationsBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.kaopiz.kprogresshud.KProgressHUD
import app.profile.ui.EmptyStateType
import extensions.fadeIn
import extensions.fadeOut
import it.renrodex.myferrari.MyFerrariApp
import it.renrodex.myferrari.util.CustomGridLayout
import it.renrodex.myferrari.view.CategoryNotificationFilterView
import it.renrodex.myferrari.view.EmptyStateView
import app.binding.CategoryChipBinding as ChipBinding
import app.fragments.HomeClickListener
import app.model.Car
import app.resources.StringResources
import scroll.EndlessScrollListener
import app.ui.BaseActivity
import app.ui.NotificationsLoadHandler
import app.ui.ProfileLoadScheduler
import app.ui.ProfileNotificationClick
import app.ui.ProfileNotificationsCallback
import app.ui.ProfileNotificationsCategoryHandler
import app.ui.ProfileNotificationsClickListener
import app.ui.SharedCatalogHolder
import app.viewmodel.GarageController
import app.viewmodel.NotificationCategoryViewModel
import app.viewmodel.NotificationCellViewModel
import androidx.viewbinding.ViewBindings

class ProfileNotificationsActivity : BaseActivity() {

    /**
     * Private, so other classes reach it through getBinding.
     */
    private lateinit var binding: ProfileNotificationsBinding
    /**
     * Assigned in onCreate only inside the shared-catalog branch, as is notificationAdapter.
     */
    lateinit var scrollListener: EndlessScrollListener
    /**
     * Assigned in both branches of onCreate before getFilterIcon first reads isFiltersActive from
     * it.
     */
    lateinit var viewModel: GarageController
    lateinit var notificationAdapter: NotificationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyDefaultTransitions()

        val view = layoutInflater.inflate(ferrari.ccp.mobile.R.layout.activity_profile_notifications, null, false)
        // Reports the first view of the layout that could not be found
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // As with every lookup below, a missing view ends in missingView's exception, so the
        // binding never receives a null view.
        val btnClose = ViewBindings.findChildViewById(view, ferrari.ccp.mobile.R.id.btn_close) as AppCompatImageView?
            ?: missingView(ferrari.ccp.mobile.R.id.btn_close)
        val btnMenu = ViewBindings.findChildViewById(view, ferrari.ccp.mobile.R.id.btn_menu) as AppCompatImageView?
            ?: missingView(ferrari.ccp.mobile.R.id.btn_menu)
        val categoriesFilterView = ViewBindings.findChildViewById(view, ferrari.ccp.mobile.R.id.categories_filter_view) as CategoryNotificationFilterView?
            ?: missingView(ferrari.ccp.mobile.R.id.categories_filter_view)
        val emptyState = ViewBindings.findChildViewById(view, ferrari.ccp.mobile.R.id.empty_state) as EmptyStateView?
            ?: missingView(ferrari.ccp.mobile.R.id.empty_state)
        val headerSeparator = ViewBindings.findChildViewById(view, ferrari.ccp.mobile.R.id.header_separator) as AppCompatImageView?
            ?: missingView(ferrari.ccp.mobile.R.id.header_separator)
        val loader = ViewBindings.findChildViewById(view, ferrari.ccp.mobile.R.id.loader) as ProgressBar?
            ?: missingView(ferrari.ccp.mobile.R.id.loader)
        val mainContainer = ViewBindings.findChildViewById(view, ferrari.ccp.mobile.R.id.main_container) as ConstraintLayout?
            ?: missingView(ferrari.ccp.mobile.R.id.main_container)
        val mainTitle = ViewBindings.findChildViewById(view, ferrari.ccp.mobile.R.id.main_title) as AppCompatTextView?
            ?: missingView(ferrari.ccp.mobile.R.id.main_title)
        val rclNotifications = ViewBindings.findChildViewById(view, ferrari.ccp.mobile.R.id.rcl_notifications) as RecyclerView?
            ?: missingView(ferrari.ccp.mobile.R.id.rcl_notifications)
        val scrollview = ViewBindings.findChildViewById(view, ferrari.ccp.mobile.R.id.scrollview) as NestedScrollView?
            ?: missingView(ferrari.ccp.mobile.R.id.scrollview)
        val toolbar = ViewBindings.findChildViewById(view, ferrari.ccp.mobile.R.id.toolbar) as ConstraintLayout?
            ?: missingView(ferrari.ccp.mobile.R.id.toolbar)

        // The cast requires a ConstraintLayout at the layout root. The binding is built before
        // setContentView so that the rest of onCreate can address views through it.
        binding = ProfileNotificationsBinding(
            view as ConstraintLayout, btnClose, btnMenu, categoriesFilterView, emptyState, headerSeparator,
            loader, mainContainer, mainTitle, rclNotifications, scrollview, toolbar, 0
        )
        setContentView(binding.root)

        SharedCatalogHolder.sharedCatalog?.let {
            viewModel = it
            // One span per row, so the items sit in a single column.
            val linearLayoutManager = CustomGridLayout(this, 1)

            with(binding.rclRequests) {
                layoutManager = linearLayoutManager
                setHasFixedSize(true)
                // Null notifications give an empty mutable list, so the adapter starts empty
                // instead of failing.
                val noticationVms = (viewModel.notifications ?: emptyList())
                    .map { NotificationCellViewModel(it) }

                    .toMutableList()

                notificationAdapter = NotificationAdapter(noticationVms, ProfileNotificationClick(this@ProfileNotificationsActivity))
                this.adapter = notificationAdapter
                // Marked as loading more from the start; further pages go through the
                // ProfileLoadScheduler that the scroll listener holds.
                notificationAdapter.setLoadingMore(true)
                scrollListener = EndlessScrollListener(linearLayoutManager, ProfileLoadScheduler(this@ProfileNotificationsActivity))
                addOnScrollListener(scrollListener)
            }

            val categories = mutableListOf<NotificationCategoryViewModel>()
            // Null categories produce no chips.
            categories.addAll(viewModel.categories?.map { NotificationCategoryViewModel(it) } ?: emptyList())

            val clickHandler = ProfileNotificationsCategoryHandler(this)
            with (binding.categoriesFilterView) {
                with(viewBinding.chipGroup as ChipGroup) {
                    // The chip group and the chips list are both cleared before the loop, so each
                    // chip added below appears once in each.
                    removeAllViews()
                    isSingleSelection = true
                }
                chips.clear()
                categories.forEachIndexed { index, category ->
                    val chipBinding = ChipBinding.inflate(LayoutInflater.from(context))
                    (chipBinding.root as Chip).apply {
                        // Generated ids keep the chips from sharing one id inside the group.
                        id = View.generateViewId()

                        // Only the first category starts checked. With three categories, chip 0 is
                        // checked and its id is recorded in checkedChipId, while chips 1 and 2 are
                        // not.
                        if (index == 0) {
                            checkedChipId = id
                        }
                        text = category.title
                        isChecked = index == 0
                        // Each listener pairs the one shared clickHandler with that chip's own
                        // category.
                        setOnClickListener(HomeClickListener(clickHandler, category))
                        (viewBinding.chipGroup as ChipGroup).addView(this)
                        chips.add(this)
                    }
                }
            }
            // The content is revealed only after the list and the chips are filled.
            binding.loader.fadeOut()
            binding.mainContainer.fadeIn()
        }
        ?: run {
            // This branch leaves the loader and the container as they are and hands loading to
            // NotificationsLoadHandler.
            viewModel = GarageController()
            viewModel.loadData(NotificationsLoadHandler(this))
        }

        binding.mainTitle.text = StringResources.getString(ferrari.ccp.mobile.R.string.profile_notificationCenter)

        with(binding.btnClose) {
            // The close button starts hidden, while the menu button shows the icon chosen by
            // getFilterIcon.
            visibility = View.INVISIBLE
            setImageDrawable(StringResources.getDrawable(ferrari.ccp.mobile.R.drawable.ic_close_empty))
            setOnClickListener(ProfileNotificationsClickListener(this@ProfileNotificationsActivity, 0))
        }
        with(binding.btnMenu) {
            visibility = View.VISIBLE
            // Depends on viewModel being assigned above, because getFilterIcon reads its
            // isFiltersActive.
            setImageDrawable(getFilterIcon())
            setOnClickListener(ProfileNotificationsClickListener(this@ProfileNotificationsActivity, 1))
        }

        binding.emptyState.showStateWithDefaults(EmptyStateType.Notifications, ProfileNotificationsCallback(this), false)
        AnalyticsTracker.track(AnalyticsEvent.ForyouProfileNotificationList, InteractionType.View)
    }

    /**
     * showCloseIcon takes precedence over the filter state: true gives the close icon. When it is
     * false, active filters give ic_filter_on and inactive ones give ic_filter.
     */
    fun getFilterIcon(): Drawable? {
        if (showCloseIcon) {
            return StringResources.getDrawable(ferrari.ccp.mobile.R.drawable.ic_close_empty)
        }
        else {
            return if (viewModel.isFiltersActive) {
                StringResources.getDrawable(ferrari.ccp.mobile.R.drawable.ic_filter_on)
            }
            else {
                return StringResources.getDrawable(ferrari.ccp.mobile.R.drawable.ic_filter)
            }
        }
    }
    /**
     * Starts false, so the first icon reflects only the filter state.
     */
    var showCloseIcon = false

    /**
     * Gives other classes the private binding; it throws if called before onCreate assigns it.
     */
    fun getBinding(): ProfileNotificationsBinding {
        return this.binding
    }

    /**
     * Fetches the garage through viewModel.getGarage and passes the car that matches either
     * identifier to onLoaded.
     */
    fun loadCar(carId: String?, vin: String?, onLoaded: (vm: Car) -> Unit) {
        // With both identifiers null, an error is shown and neither a fetch nor a progress
        // indicator starts.
        if (carId == null && vin == null) {
            showError(StringResources.getString(ferrari.ccp.mobile.R.string.profile_notification_carNotFound))
            return
        }
        // Built with no label, not cancellable and with a 0.8 dim, so the screen stays blocked
        // while the garage loads.
        val hud = KProgressHUD(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel(null)
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.8f)
        // Kept in MyFerrariApp.progressHud. The success path dismisses it through that field, not through
        // hud.
        MyFerrariApp.progressHud = hud
        hud.show()
        viewModel.getGarage { result ->
            result.onFailure {
                // A failure shows only an API error, and onLoaded is not called.
                showApiError()
            }

            // A car matches on an equal vin, or on its id when carId parses as a Long. For
            // example, carId "42" matches a car with id 42, while carId "abc" leaves only the vin
            // test. The first match in list order wins.
            result.onSuccess { vms ->
                val garageVm = vms.firstOrNull() { vm ->
                    vm.vin == vin || (carId?.toLongOrNull() != null && vm.id == carId.toLong())
                }
                // With no match, an error is shown and onLoaded is not called.
                if (garageVm == null) {
                    showError(StringResources.getString(ferrari.ccp.mobile.R.string.profile_notification_carNotFound))
                } else {
                    try {
                        MyFerrariApp.progressHud.dismiss()
                    } catch (e: Exception) {
                        // A failed dismissal does not stop the car from being handed over
                    }
                    // Called only after the dismissal attempt, whether or not the dismissal threw.
                    onLoaded.invoke(garageVm)
                }
            }
        }
    }
}
