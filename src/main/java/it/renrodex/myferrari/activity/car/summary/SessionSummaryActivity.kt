/*
 * Shows the summary of one session, picked by a slug. sendIntent packs the slug and a list of
 * calendar items into an Intent. onCreate unpacks them into SessionSummaryViewModel, starts the
 * load and passes each successful result to the summary view. The extra key names written in
 * sendIntent and read in onCreate must match exactly, so change them in both places together.
 */
package it.renrodex.myferrari.activity.car.summary

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.databinding.ActivitySessionSummaryBinding
import it.renrodex.myferrari.extension.readString
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.model.calendar.CalendarItem
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.Resource
import java.util.ArrayList

@AndroidEntryPoint
class SessionSummaryActivity : Hilt_SessionSummaryActivity() {
    private lateinit var viewBinding: ActivitySessionSummaryBinding

    override val _viewModel: SessionSummaryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySessionSummaryBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        viewBinding.toolbar.apply {
            setTitle("SESSION SUMMARY")
            setOnMenuLeftClick { finish() }
        }

        // A missing slug extra becomes an empty string, because the view model property is
        // non-null.
        _viewModel.slug = intent.readString("slug") ?: ""

        // Calendar items arrive as indexed extras (see sendIntent)
        val size = intent.getIntExtra("calendar_items.list.size", 0)
        val calendarItems = ArrayList<CalendarItem>()
        // A missing size extra reads as 0, which gives an empty list; with two items sent, the
        // keys item.0 and item.1 are read in order.
        for (index in 0 until size) {
            val key = "calendar_items.list.item.$index"
            // The typed getParcelableExtra overload exists only from API 33 (TIRAMISU); earlier
            // releases must use the untyped form.
            val item = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra<CalendarItem>(key)
            } else {
                intent.getParcelableExtra(key, CalendarItem::class.java)
            }
            // An index whose extra is absent or can't be read is skipped, so the list can be
            // shorter than size.
            if (item != null) {
                calendarItems.add(item)
            }
        }
        _viewModel.calendars = calendarItems

        // Starting the load before observing loses nothing, because LiveData hands its latest
        // value to a new observer. Each onCreate, including recreation after rotation, starts a
        // new load and logs another view.
        _viewModel.loadSessionSummary()
        _viewModel.sessionSummary.observe(this) {
            when (it) {
                is Resource.Success -> {
                    it.data.run { viewBinding.summary.setData(this) }
                }
                is Resource.Error -> {
                }
                is Resource.Loading -> {
                }
            }
        }

        AnalyticsLogger.log(AnalyticsEvent.F1XxSessionSummary, AnalyticsEventType.View)
    }

    companion object {
        /**
         * Writes the count, then one Parcelable extra per item in list order, which is the layout
         * onCreate reads back; the defaults let a caller pass only the activity.
         */
        fun sendIntent(
            activity: Activity,
            slug: String = "xx-programme-f1-clienti-spielberg-2021",
            calendarItems: List<CalendarItem> = emptyList(),
        ) {
            val intent = Intent(activity, SessionSummaryActivity::class.java).apply {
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
