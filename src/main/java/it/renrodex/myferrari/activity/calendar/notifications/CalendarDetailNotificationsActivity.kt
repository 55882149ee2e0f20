/*
 * Shows the list of notifications attached to a calendar entry. Callers start it through
 * sendIntent, which puts the EventNotificationsData (possibly null) into the intent. onCreate
 * reads that payload back into the view model and hands its notifications to a vertical list
 * adapter.
 */
package it.renrodex.myferrari.activity.calendar.notifications

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.adapter.CalendarDetailNotificationsAdapter
import it.renrodex.myferrari.databinding.ActivityCalendarDetailNotificationsBinding
import it.renrodex.myferrari.extension.verticalLayoutManager
import it.renrodex.myferrari.model.view_models.EventNotificationsData
import unnamed.NoOpCellListener

@AndroidEntryPoint
class CalendarDetailNotificationsActivity :
    Hilt_CalendarDetailNotificationsActivity() {

    private lateinit var _viewBinding: ActivityCalendarDetailNotificationsBinding

    override val __viewModel: CalendarDetailNotificationsViewModel by viewModels()

    companion object {
        private const val NOTIFICATION_DATA_EXTRA = "notification_data"

        // Passing no data still starts the screen, which then shows an empty list.
        fun sendIntent(activity: Activity, notificationData: EventNotificationsData? = null) {
            val intent = Intent(activity, CalendarDetailNotificationsActivity::class.java)
            intent.putExtra(NOTIFICATION_DATA_EXTRA, notificationData)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityCalendarDetailNotificationsBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)
        // From TIRAMISU on, the class-typed getParcelableExtra is used; older versions need the
        // deprecated untyped overload. This runs on every create, so a recreated activity refills
        // the view model from the same intent.
        __viewModel.notificationData =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(NOTIFICATION_DATA_EXTRA)
            } else {
                intent.getParcelableExtra(NOTIFICATION_DATA_EXTRA, EventNotificationsData::class.java)
            }

        _viewBinding.toolbar.setOnMenuLeftClick { finish() }

        _viewBinding.notifications.verticalLayoutManager()
        // A null payload yields an empty adapter through orEmpty instead of failing.
        _viewBinding.notifications.adapter = CalendarDetailNotificationsAdapter(
            __viewModel.notificationData?.notifications().orEmpty(),
            NoOpCellListener
        )
    }
}
