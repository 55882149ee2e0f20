/*
 * Shows a car's profile notifications as a paged list in a single-column grid, loading more pages
 * as the user scrolls. onCreate wires the RecyclerView, adapter and InfiniteScrollListener,
 * observes the view model's notification and mark-as-read results, then asks for the first page.
 * Each scroll trigger calls loadData, which requests the view model's stored next page. Successful
 * pages are appended, and an empty page stops further loading. Tapping a cell marks it read and
 * opens the car section named by the notification's action entity.
 */
package it.renrodex.myferrari.activity.car.detail_notifications

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.onError as toast
import it.renrodex.myferrari.adapter.NotificationsAdapter
import it.renrodex.myferrari.adapter.infinite_loader.InfiniteScrollListener
import it.renrodex.myferrari.databinding.ActivityCarDetailNotificationsBinding
import it.renrodex.myferrari.extension.fixedSize
import it.renrodex.myferrari.extension.gridLayoutManager
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.model.notifications.ProfileNotification
import it.renrodex.myferrari.model.notifications.ProfileNotification.Action.ActionData.Entity
import it.renrodex.myferrari.model.view_models.NotificationCellData
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.getStringValue

import kotlinx.coroutines.launch

@AndroidEntryPoint
class CarDetailNotificationsActivity : Hilt_CarDetailNotificationsActivity() {
    /**
     * Both lateinit fields are set in onCreate before its first loadData call, and loadData uses
     * the adapter.
     */
    private lateinit var notificationAdapter: NotificationsAdapter
    private lateinit var scrollListener: InfiniteScrollListener

    private lateinit var _viewBinding: ActivityCarDetailNotificationsBinding

    override val _viewModel: CarDetailNotificationsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)

        _viewBinding = ActivityCarDetailNotificationsBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        _viewBinding.run {
            notifications.run {
                gridLayoutManager(1)
                fixedSize()
                // A tap starts markAsRead and navigation together, without waiting for the first.
                // The result of marking as read comes back only through markAsReadData.
                notificationAdapter = NotificationsAdapter(ArrayList()) {
                    _viewModel.markAsRead(it.id)
                    handleNotification(it)
                }
                adapter = notificationAdapter
                // The cast expects the layout manager set by gridLayoutManager(1) above to be a
                // GridLayoutManager. The listener reuses the same loadData as the first page, so
                // scroll loads follow the view model's page counter.
                scrollListener = InfiniteScrollListener(layoutManager as GridLayoutManager) { loadData() }.also { addOnScrollListener(it) }
            }
        }

        _viewModel.run {
            markAsReadData.observe(this@CarDetailNotificationsActivity) {
                // Only failures are shown, as a toast. Loading and Success show nothing.
                if (it is Resource.Error) toast(it.message)
            }
            notificationData.observe(this@CarDetailNotificationsActivity) {
                // Each successful page is appended, not swapped in. Success with null data appends
                // nothing, and errors leave the list as it is. After a page the scroll can load the
                // next one; an empty page ends the loading.
                if (it is Resource.Success) {
                    updateList(it.data ?: emptyList())
                    // For example, a page of 20 items keeps hasNext true, while an empty list or
                    // null data sets it to false.
                    scrollListener.hasNext = !it.data.isNullOrEmpty()
                }
            }
        }

        _viewBinding.toolbar.setup(
            title = getStringValue(R.string.myFerrari_car_actions_notifications)
        )

        // The list starts empty, also when the screen is created again, so it loads from the
        // first page.
        _viewModel.page = 0
        loadData()
    }

    // Opens the section of the car that the notification refers to
    private fun handleNotification(notification: ProfileNotification) {
        // A missing action or missing data makes the entity null, which falls to the else branch,
        // so the tap only marks the notification read.
        when (val entity = notification.action?.data?.entity) {
            // Launched in lifecycleScope, so the work is cancelled if the activity is destroyed.
            Entity.CarPhotoShooting -> lifecycleScope.launch {
                showCarPhotoShooting()
            }
            Entity.Recallcampaigns,
            Entity.Recallcampaigns2,
            Entity.ServiceHistory -> lifecycleScope.launch {
                showServiceHistory()
            }
            Entity.WarrantyInfo,
            Entity.ServiceRequest -> lifecycleScope.launch {
                // Only this branch passes the entity on, so both warranty and service-request
                // notifications share one target.
                showCarService(entity)
            }
            else -> {}
        }
    }

    private fun loadData() {
        // Runs before every request, both the first page and each one triggered by scrolling.
        notificationAdapter.setHasLoadMore(true)
        // The page number is the view model's next page, which onCreate sets back to the first.
        _viewModel.getNotifications(_viewModel.page)
    }

    private fun updateList(notifications: List<ProfileNotification>) {
        // Each notification is wrapped in its own cell. appendData adds them after the cells
        // already in the list.
        notificationAdapter.appendData(notifications.map { NotificationCellData(it) })
    }

    companion object {
        /**
         * Callers open the screen through this, passing the car's chassis as the "chassis" string
         * extra.
         */
        fun sendIntent(activity: Activity, chassis: String) {
            val intent = Intent(activity, CarDetailNotificationsActivity::class.java)
            intent.writeString("chassis", chassis)
            activity.startActivity(intent)
        }
    }
}
