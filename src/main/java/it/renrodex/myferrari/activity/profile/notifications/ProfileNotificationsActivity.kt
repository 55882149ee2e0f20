/*
 * Shows the signed-in user's profile notifications in a one-column list, with a collapsible strip
 * of category chips that filters that list. onCreate wires the views, asks the view model for the
 * current page of notifications and for the categories, and observes both results. Once categories
 * arrive, the chips filter the notifications the view model already holds, and the first chip
 * reloads the list from page zero. Tapping a notification dispatches on its action entity to a
 * browser, a vehicle or service screen, the newsletter legal screen, a campaign page or a calendar
 * event. Every observer ignores Loading results and shows the generic API error when a finished
 * result carries no data.
 */
package it.renrodex.myferrari.activity.profile.notifications

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.onErrorGenericApi
import it.renrodex.myferrari.activity.openBrowser
import it.renrodex.myferrari.activity.profile.newsletter.NewsletterLegalActivity
import it.renrodex.myferrari.adapter.NotificationsAdapter
import it.renrodex.myferrari.adapter.infinite_loader.InfiniteScrollListener
import it.renrodex.myferrari.core.manager.ISessionManager
import it.renrodex.myferrari.core.manager.NavigationEvent
import it.renrodex.myferrari.databinding.ActivityProfileNotificationsBinding
import it.renrodex.myferrari.extension.collapse
import it.renrodex.myferrari.fragment.home.events.url
import it.renrodex.myferrari.extension.expand
import it.renrodex.myferrari.extension.fixedSize
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.gridLayoutManager
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.notifications.ProfileNotification
import it.renrodex.myferrari.model.notifications.ProfileNotificationsCategory
import it.renrodex.myferrari.model.view_models.CalendarDetailsData
import it.renrodex.myferrari.model.view_models.NotificationCategoryData
import it.renrodex.myferrari.model.view_models.NotificationCellData
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.getDrawable as getResourceDrawable
import it.renrodex.myferrari.util.getStringValue
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.CalendarDetailCallback
import unnamed.openServiceEntity
import unnamed.openVehicleEntity

@AndroidEntryPoint
class ProfileNotificationsActivity : Hilt_ProfileNotificationsActivity() {
    /**
     * Created lazily by viewModels() and scoped to this activity, so it survives configuration
     * changes; it holds the page counter, the loaded notifications and the current category.
     */
    override val __viewModel: ProfileNotificationsViewModel by viewModels()
    private lateinit var binding: ActivityProfileNotificationsBinding

    @Inject
    lateinit var sessionManager: ISessionManager

    private lateinit var notificationAdapter: NotificationsAdapter
    private lateinit var scrollListener: InfiniteScrollListener

    /**
     * Mirrors whether the category strip is expanded, and picks the icon and description in
     * updateFilterButton.
     */
    private var menuOpen = false

    /**
     * Holds every category received, wrapped for the chip view; its first entry acts as the
     * show-everything choice in filterNotifications, and setupCategories appends to it.
     */
    private val filteredCategories = arrayListOf<NotificationCategoryData>()

    companion object {
        // Starts this screen with an explicit intent that carries no extras, so it always opens on
        // page zero with no category chosen.
        fun sendIntent(context: Context) {
            val intent = Intent(context, ProfileNotificationsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.filter.setOnSafeClickListener { setMenuOpen(!menuOpen) }

        // One span, so the grid manager behaves as a plain vertical list; the cast below depends
        // on gridLayoutManager installing a GridLayoutManager.
        binding.notifications.gridLayoutManager(1)
        binding.notifications.fixedSize()

        val cells = arrayListOf<NotificationCellData>()
        val onClick: (ProfileNotification) -> Unit = { notification ->
            handleNotification(notification)
        }
        // The adapter starts empty; loadNotifications and the chip callbacks fill it later through
        // replace.
        notificationAdapter = NotificationsAdapter(cells, onClick)
        binding.notifications.adapter = notificationAdapter

        val layoutManager = binding.notifications.layoutManager as GridLayoutManager
        scrollListener = InfiniteScrollListener(layoutManager) {}
        binding.notifications.addOnScrollListener(scrollListener)

        binding.emptyState.gone()
        // The reload action only resets the page counter to zero.
        binding.emptyState.setOnReloadClick { __viewModel.page = 0 }

        loadNotifications()

        __viewModel.getNotificationsCategories()
        __viewModel.getGetNotificationsCategoriesData().observe(this) {
            if (it is Resource.Loading) return@observe
            // The second value of the pair is ignored; only the presence of categories decides
            // between the chips and the generic error.
            val (category, _) = it

            // Categories and error arrive as a pair once loaded; without categories the generic error
            // is shown.
            category?.let { categories ->
                setupCategories(categories.items)
            } ?: run {
                onErrorGenericApi()
            }
        }

        // Logged once each time the activity is created, so recreation after rotation logs the
        // view again.
        AnalyticsLogger.log(AnalyticsEvent.ForyouProfileNotificationList, AnalyticsEventType.View)
    }

    private fun handleNotification(notification: ProfileNotification) {
        // A notification with no action or no action data does nothing when tapped.
        notification.action?.data?.also {
            when (it.entity) {
                // Links open the plain url and Sso opens hrefUrl, with the last openBrowser flag
                // false for links and true for Sso; a missing address shows the generic error
                // instead.
                ProfileNotification.Action.ActionData.Entity.Links -> it.url?.let { url ->
                    openBrowser(this, url, false)
                } ?: onErrorGenericApi()

                ProfileNotification.Action.ActionData.Entity.Sso -> it.hrefUrl?.let { hrefUrl ->
                    openBrowser(this, hrefUrl, true)
                } ?: onErrorGenericApi()

                // The entity already matched here, so the let only yields it as a non-null value;
                // vin and id are read before the coroutine, which is bound to this activity's
                // lifecycle and is cancelled if the screen is destroyed.
                ProfileNotification.Action.ActionData.Entity.NewVehicle,
                ProfileNotification.Action.ActionData.Entity.ChangeVehicle,
                ProfileNotification.Action.ActionData.Entity.Recallcampaigns,
                ProfileNotification.Action.ActionData.Entity.Recallcampaigns2,
                ProfileNotification.Action.ActionData.Entity.CarPhotoShooting,
                ProfileNotification.Action.ActionData.Entity.ServiceHistory,
                -> it.entity?.let { entity ->
                    sessionManager.sessionState.identifiers
                    val id = it.id
                    val vin = it.vin
                    lifecycleScope.launch {
                        openVehicleEntity(this@ProfileNotificationsActivity, vin, id, entity)
                    }
                }

                ProfileNotification.Action.ActionData.Entity.ServiceRequest,
                ProfileNotification.Action.ActionData.Entity.WarrantyInfo,
                -> it.entity?.let { entity ->
                    sessionManager.sessionState.identifiers
                    val id = it.id
                    val vin = it.vin
                    lifecycleScope.launch {
                        openServiceEntity(this@ProfileNotificationsActivity, vin, id, entity)
                    }
                }

                // The legal screen gets true only when the action type is exactly "BLOCKER"; any
                // other or missing type passes false.
                ProfileNotification.Action.ActionData.Entity.GdprUpdate -> NewsletterLegalActivity.sendIntent(
                    this,
                    it.type == "BLOCKER",
                )

                ProfileNotification.Action.ActionData.Entity.Campaigns -> {
                    // The spinner stays up until the campaign result is no longer Loading, and is
                    // stopped whether or not a detail came back.
                    startLoading()

                    // A missing campaign id is sent as an empty string, not skipped.
                    __viewModel.getCampaignDetail(it.campaignId ?: "")
                    // Earlier observers are removed first, so tapping several campaigns never
                    // leaves stacked observers that would each open a browser for one result.
                    __viewModel.getGetCampaignDetailData().removeObservers(this)
                    __viewModel.getGetCampaignDetailData().observe(this) { result ->
                        if (result is Resource.Loading) return@observe
                        stopLoading()
                        val (campaign, _) = result

                        // A detail whose derived url is null opens nothing and shows no error;
                        // only a missing detail shows the generic error.
                        campaign?.let { detail ->
                            (it.campaignId.orEmpty() to detail).url?.let { url -> openBrowser(this, url, false) }
                        } ?: run {
                            onErrorGenericApi()
                        }
                    }
                }

                // Without a participant id the calendar screen can't be built, so the generic
                // error is shown.
                ProfileNotification.Action.ActionData.Entity.EventDetail -> it.eventParticipantId?.let { eventParticipantId ->
                    __viewModel.sendIntent(
                        NavigationEvent.CalendarDetail(
                            calendarDetailsData = CalendarDetailsData(calendarId = eventParticipantId),
                            isFerrariEvent = false,
                            onLaunchResult = CalendarDetailCallback(this, 26),
                        ),
                    )
                } ?: onErrorGenericApi()

                else -> Unit
            }
        }
    }

    /**
     * Every open or close also refreshes the filter button so its icon matches the new state.
     */
    private fun setMenuOpen(open: Boolean) {
        menuOpen = open
        if (open) {
            binding.categoriesFilterView.expand()
        } else {
            binding.categoriesFilterView.collapse()
        }
        updateFilterButton()
    }

    private fun setupCategories(categories: List<ProfileNotificationsCategory>) {
        // Each call appends, so the list holds every category delivered by the observer.
        filteredCategories.addAll(categories.map { NotificationCategoryData(it) })

        binding.categoriesFilterView.setup(
            filteredCategories,
            onSelected = { selected ->
                val filteredNotifications = filterNotifications(selected, filteredCategories)
                notificationAdapter.replace(data = filteredNotifications.map { NotificationCellData(it) })
            },
            onFilter = { updateFilterButton() },
        )
        // Indexing chips[0] needs the view to have built at least one chip; its listener is
        // replaced so the first chip reloads page zero from the server.
        binding.categoriesFilterView.chips[0].setOnClickListener {
            __viewModel.page = 0
            loadNotifications()
        }
        updateFilterButton()
    }

    private fun filterNotifications(
        newlySelected: NotificationCategoryData?,
        currentlySelected: List<NotificationCategoryData>,
    ): List<ProfileNotification> {
        // Example: with categories [A, B], selecting B keeps only notifications whose category is
        // "B", while selecting A or passing no code returns the whole loaded list.
        val newlySelectedCode = newlySelected?.code
        // The notifications may arrive before the categories. Choosing the first category, or
        // nothing, shows every loaded notification; any other code keeps only notifications of
        // that category.
        val currentlySelectedCode = currentlySelected.firstOrNull()?.category?.code
        return if (newlySelectedCode == currentlySelectedCode || newlySelectedCode == null) {
            __viewModel.notifications
        } else {
            __viewModel.notifications.filter { it.category == newlySelectedCode }.toMutableList()
        }
    }

    private fun loadNotifications() {
        // The request uses whatever page the view model holds, which the first chip and the reload
        // action reset to zero.
        __viewModel.getNotifications(__viewModel.page)
        // Clearing old observers keeps repeat calls from the first chip from adding one more
        // refresh per call.
        __viewModel.getNotificationData().removeObservers(this)

        __viewModel.getNotificationData().observe(this) {
            if (it is Resource.Loading) return@observe
            val (response, _) = it

            response?.let {
                refreshNotificationList()
            } ?: run {
                onErrorGenericApi()
            }
        }
    }

    private fun refreshNotificationList() {
        // The current category is cleared before it is wrapped, so each load goes through
        // filterNotifications with a wrapper around no category.
        __viewModel.currentCategory = null
        val filteredNotifications = filterNotifications(NotificationCategoryData(__viewModel.currentCategory), filteredCategories)
        // The adapter's data is replaced with the result.
        notificationAdapter.replace(data = filteredNotifications.map { NotificationCellData(it) })
    }

    private fun updateFilterButton() {
        val drawable: Drawable?
        val description: String
        // While the strip is open the button shows a close icon; while it's closed the icon shows
        // whether any category other than all is chosen.
        if (menuOpen) {
            drawable = getResourceDrawable(R.drawable.ic_close_empty)
            description = getStringValue(R.string.generic_close)
        } else {
            drawable =
                if (binding.categoriesFilterView.isAllSelected()) {
                    getResourceDrawable(R.drawable.ic_filter)
                } else {
                    getResourceDrawable(R.drawable.ic_filter_on)
                }
            description = getStringValue(R.string.connectedCar_tripStatistics_filter_button)
        }

        binding.filter.setImageDrawable(drawable)
        binding.filter.contentDescription = description
    }
}
