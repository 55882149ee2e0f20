/*
 * Detail pager for a list of lap times that opens on a chosen lap and draws that lap's time chart.
 * sendIntent packs the data and start index into the intent, and onCreate reads them back into the
 * Hilt view model. Each page change calls showLap, which redraws the single chart below the pager
 * for that lap. Missing data falls back to an empty list, which shows the empty state and keeps
 * the content hidden.
 */
package it.renrodex.myferrari.activity.for_me.laptime.detail

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.adapter.pager.LapTimeDataPagerAdapter
import it.renrodex.myferrari.databinding.ActivityLaptimeDetailBinding
import it.renrodex.myferrari.extension.fadeIn
import it.renrodex.myferrari.extension.fadeOut
import it.renrodex.myferrari.model.view_models.LaptimeDetailData
import it.renrodex.myferrari.util.ChartUtility
import it.renrodex.myferrari.util.getStringValue
import it.renrodex.myferrari.util.setChartLimitLines
import it.renrodex.myferrari.util.setupUI
import app.profile.ui.EmptyStateType

@AndroidEntryPoint
class LaptimeDetailActivity : Hilt_LaptimeDetailActivity() {
    companion object {
        const val INITIAL_LAP = 0

        /** The lap times of the list, opened on the tapped one. */
        fun sendIntent(activity: Activity, laptimeDetail: LaptimeDetailData, position: Int = INITIAL_LAP) {
            // These extra keys have to match the ones read back in onCreate.
            val intent = Intent(activity, LaptimeDetailActivity::class.java)
            intent.putExtra("laptime_detail", laptimeDetail)
            intent.putExtra("selected_index", position)
            activity.startActivity(intent)
        }
    }
    override val _viewModel: LaptimeDetailViewModel by viewModels()
    lateinit var viewBinding: ActivityLaptimeDetailBinding
    lateinit var viewModel: LaptimeDetailData
    var selectedLap = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityLaptimeDetailBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        //Mandatory fields
        _viewModel.laptimeDetail = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("laptime_detail")
        } else {
            // From API 33 on, the typed overload replaces the deprecated untyped call above.
            intent.getParcelableExtra("laptime_detail", LaptimeDetailData::class.java)
        }
        _viewModel.selectedIndex = intent.getIntExtra("selected_index", INITIAL_LAP)
        // A missing extra yields an empty list instead of a crash, so the screen stays usable.
        viewModel = _viewModel.laptimeDetail ?: LaptimeDetailData(emptyList())

        // The position from the intent sets both the starting page and the first chart
        // drawn.
        selectedLap = _viewModel.selectedIndex ?: INITIAL_LAP

        //configure UI
        viewBinding.toolbar.setup(
            getStringValue(R.string.myFerrari_forMe_race_communityDetails_title),
            onLeftClick = { finish() }
        )

        // The empty-state view is told whether there are no laps at all.
        viewBinding.emptyState.setup(EmptyStateType.GenericContentError, null, viewModel.lapTimes.isEmpty())

        val adapter = LapTimeDataPagerAdapter(supportFragmentManager, viewModel.lapTimes, true)
        viewBinding.pager.adapter = adapter

        // Swiping to a page redraws the chart for that lap.
        viewBinding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showLap(position)
        })
        // Keeping every page alive avoids rebuilding fragments while swiping; ViewPager raises a
        // value below 1, such as zero laps, to 1.
        viewBinding.pager.offscreenPageLimit = viewModel.lapTimes.size
        viewBinding.indicator.setViewPager(viewBinding.pager)
        viewBinding.pager.currentItem = selectedLap
        // This explicit call covers index 0, where the listener does not fire because the page
        // does not change.
        showLap(selectedLap)
        viewBinding.loader.fadeOut()

        if (viewModel.lapTimes.isNotEmpty()) {
            // With no laps, the content stays hidden and only the empty state shows.
            viewBinding.mainContaier.fadeIn()
        }
    }

    fun showLap(it: Int) {
        // An out-of-range index, for example any index on an empty list, leaves the chart as it
        // is.
        val lapTime = viewModel.lapTimes.getOrNull(it) ?: return
        // Laps that were not practiced have no times to plot, so the chart and its title are
        // hidden.
        if (lapTime.notPracticed) {
            viewBinding.chartTitle.visibility = View.GONE
            viewBinding.chart.visibility = View.GONE
            return
        }
        viewBinding.chartTitle.text = viewModel.title(lapTime)?.uppercase()
        // The chart receives the line data built from the ordered time table through this
        // callback, and is redrawn there.
        ChartUtility.setChartData(lapTime.orderedTimeTable) { lineData ->
            viewBinding.chart.data = lineData
            viewBinding.chart.invalidate()
        }
        viewBinding.chart.setupUI(lapTime)
        // The limit lines are placed from the lap's reference time against the same time table.
        viewBinding.chart.setChartLimitLines(viewModel.referenceTime(lapTime), lapTime.orderedTimeTable)
        viewBinding.chart.visibility = View.VISIBLE
        viewBinding.chartTitle.visibility = View.VISIBLE
        // The x-axis animation, 2500 ms, replays every time a lap is shown.
        viewBinding.chart.animateX(2500)
    }
}
