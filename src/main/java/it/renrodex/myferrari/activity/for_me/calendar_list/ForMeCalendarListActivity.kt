/*
 * Shows a tabbed pager of calendar items passed in by another screen. Each sendIntent writes the
 * list as one size extra plus one Parcelable extra per index. onCreate reads those extras back
 * with the same keys, stores the items and the optional title in the view model, and builds the
 * pager from the view model's copy. Tab selections and the screen view are reported to
 * AnalyticsLogger. If the key strings in sendIntent and onCreate stop matching, the screen opens
 * empty.
 */
package it.renrodex.myferrari.activity.for_me.calendar_list

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.adapter.pager.ForMeCalendarPagerAdapter
import it.renrodex.myferrari.databinding.ActivityForMeCalendarListBinding
import it.renrodex.myferrari.extension.readString
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.model.calendar.CalendarItem
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger

@AndroidEntryPoint
class ForMeCalendarListActivity : Hilt_ForMeCalendarListActivity() {

    override val _viewModel: ForMeCalendarListViewModel by viewModels()
    lateinit var _viewBinding: ActivityForMeCalendarListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _viewBinding = ActivityForMeCalendarListBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        // Rebuild the calendar list from the indexed extras written by sendIntent
        val size = intent.getIntExtra("calendar_items.list.size", 0)
        // If the size extra is missing, it defaults to 0, the loop never runs and the pager gets
        // no pages.
        val items = ArrayList<Parcelable>()
        for (i in 0 until size) {
            val key = "calendar_items.list.item.$i"
            // Below API 33 (TIRAMISU) only the untyped getParcelableExtra is available. From 33
            // on, the class-typed overload is used.
            val item: Parcelable? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(key)
            } else {
                intent.getParcelableExtra(key, Parcelable::class.java)
            }
            // An absent index is skipped, so the list can end up shorter than the size extra.
            if (item != null) {
                items.add(item)
            }
        }
        // The cast is unchecked. A non-CalendarItem element fails only later, when something reads
        // it as CalendarItem.
        @Suppress("UNCHECKED_CAST")
        _viewModel.calendars = items as List<CalendarItem>

        _viewModel.title = intent.readString("title")

        // With no title extra the toolbar keeps its layout title, which is always the case for the
        // fragment overload of sendIntent.
        _viewModel.title.let { title ->
            if (title != null) {
                _viewBinding.toolbar.title = title
            }
        }

        _viewModel.calendars.let { calendars ->

            val calendarsList = calendars ?: listOf()

            val pagerAdapter = ForMeCalendarPagerAdapter(
                supportFragmentManager,
                calendarsList
            )
            _viewBinding.calendarsPager.adapter = pagerAdapter
            // Creates one tab per pager page, so tab positions match page indices.
            _viewBinding.tabLayout.setupWithViewPager(_viewBinding.calendarsPager)

            _viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Position 0 logs "future". Every other position, or a null tab, logs "past";
                    // for example, tab 1 sends filter=past.
                    AnalyticsLogger.log(
                        AnalyticsEvent.ForyouEventListFilter,
                        AnalyticsEventType.Tap,
                        hashMapOf(
                            "filter" to if (tab?.position == 0) "future" else "past"
                        )
                    )
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}

            })

            AnalyticsLogger.log(AnalyticsEvent.ForyouEventList, AnalyticsEventType.View)

        }

    }

    companion object {
        fun sendIntent(activity: Activity, calendarItems: List<CalendarItem>, title: String? = null) {
            val intent = Intent(activity, ForMeCalendarListActivity::class.java)

            intent.writeString("title", title)

            intent.putExtra("calendar_items.list.size", calendarItems.size)
            for ((index, p) in calendarItems.withIndex()) {
                // An item that does not implement Parcelable throws ClassCastException here,
                // before any activity starts.
                intent.putExtra("calendar_items.list.item.$index", p as Parcelable)
            }

            activity.startActivity(intent)
        }

        /**
         * Writes the same list extras but no title, and starts the activity through the fragment.
         */
        fun sendIntent(activity: Activity, fragment: Fragment, calendarItems: List<CalendarItem>) {
            val intent = Intent(activity, ForMeCalendarListActivity::class.java)

            intent.putExtra("calendar_items.list.size", calendarItems.size)
            for ((index, p) in calendarItems.withIndex()) {
                intent.putExtra("calendar_items.list.item.$index", p as Parcelable)
            }

            fragment.startActivity(intent)
        }
    }
}
