/*
 * Shows a vehicle summary for a slug and, once it has loaded, sets up a link that opens a
 * components detail dialog. sendIntent packs the slug and calendar items as extras. onCreate
 * unpacks them into VehicleSummaryViewModel, starts the load and hands each successful result to
 * setupComponentsDetails. The extra key names must match between sendIntent and onCreate, and they
 * are the same names SessionSummaryActivity uses.
 */
package it.renrodex.myferrari.activity.car.summary

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ActivityCarVehicleSummaryBinding
import it.renrodex.myferrari.extension.readString
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.fragment.dialog.VehicleSummaryComponentsDetailsDialog
import it.renrodex.myferrari.model.calendar.CalendarItem
import it.renrodex.myferrari.model.summary.VehicleSummary
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.getStringValue
import java.util.ArrayList

@AndroidEntryPoint
class VehicleSummaryActivity : Hilt_VehicleSummaryActivity() {
    private lateinit var viewBinding: ActivityCarVehicleSummaryBinding

    override val _viewModel: VehicleSummaryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityCarVehicleSummaryBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        viewBinding.toolbar.apply {
            setTitle(getStringValue(R.string.vehicleSummary_title))
            setOnMenuLeftClick { finish() }
        }

        // A missing slug extra becomes an empty string for the non-null view model property.
        _viewModel.slug = intent.readString("slug") ?: ""

        // Calendar items arrive as indexed extras (see sendIntent)
        val size = intent.getIntExtra("calendar_items.list.size", 0)
        val calendarItems = ArrayList<CalendarItem>()
        // With no size extra the count is 0 and the list stays empty; for three items sent, the
        // keys item.0 to item.2 are read in order.
        for (index in 0 until size) {
            val key = "calendar_items.list.item.$index"
            // The typed overload exists only from API 33 (TIRAMISU); earlier releases use the
            // untyped one.
            val item = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra<CalendarItem>(key)
            } else {
                intent.getParcelableExtra(key, CalendarItem::class.java)
            }
            // Absent or unreadable entries are dropped, so the list can hold fewer items than
            // size.
            if (item != null) {
                calendarItems.add(item)
            }
        }
        _viewModel.calendars = calendarItems

        // Observing after the load has started is fine, because LiveData gives a new observer its
        // latest value. A recreated activity starts another load and logs the view again.
        _viewModel.loadVehicleSummary()
        _viewModel.vehicleSummary.observe(this) {
            when (it) {
                is Resource.Success -> {
                    // A Success whose data is null is ignored; Error and Loading change nothing on
                    // screen.
                    it.data?.run { setupComponentsDetails(this) }
                }
                is Resource.Error -> {
                }
                is Resource.Loading -> {
                }
            }
        }

        AnalyticsLogger.log(AnalyticsEvent.F1XxVehicleSummary, AnalyticsEventType.View)
    }

    /**
     * The click handler captures this summary, so each later Success calls setupUi again with the
     * newer summary. Each click builds a new dialog, shown with no tag.
     */
    private fun setupComponentsDetails(summary: VehicleSummary) {
        viewBinding.componentsDetailLink.setupUi(summary) {
            VehicleSummaryComponentsDetailsDialog.newInstance(summary).show(supportFragmentManager, null)
        }
    }

    companion object {
        /**
         * Writes the count, then one Parcelable extra per item in list order, matching what
         * onCreate reads back.
         */
        fun sendIntent(
            activity: Activity,
            slug: String = "xx-programme-f1-clienti-spielberg-2021",
            calendarItems: List<CalendarItem> = emptyList(),
        ) {
            val intent = Intent(activity, VehicleSummaryActivity::class.java).apply {
                writeString("slug", slug)
                putExtra("calendar_items.list.size", calendarItems.size)
                for ((index, item) in calendarItems.withIndex()) {
                    putExtra("calendar_items.list.item.$index", item)
                }
            }
            activity.startActivity(intent)
        }
    }
}
