package it.renrodex.myferrari.activity

import adapters.LapPagerAdapter
import android.os.Bundle
import android.view.View
import extensions.fadeIn
import extensions.fadeOut
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.databinding.ActivityLaptimeDetailBinding
import app.profile.ui.EmptyStateType
import app.resources.StringResources
import app.ui.BaseActivity
import ui.LaptimeDetailArgs
import app.ui.LaptimeDetailFinishAction
import app.ui.LaptimePageChangeListener
import utils.addReferenceLine
import utils.forEachLineData
import utils.styleLineChart
import app.viewmodel.LapTimeFormatter

/**
 * Shows one pager page per lap time, with a chart for the selected lap.
 */
class LaptimeDetailActivity : BaseActivity() {
    companion object {
        const val INITIAL_LAP = 0
    }
    lateinit var viewBinding: ActivityLaptimeDetailBinding
    lateinit var viewModel: LapTimeFormatter
    var selectedLap = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureWindow()

        viewBinding = ActivityLaptimeDetailBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        //Mandatory fields
        LaptimeDetailArgs.viewModel?.let { viewModel = it } ?: showMissingViewModelError()

        // The position from LaptimeDetailArgs sets both the starting page and the first chart
        // drawn.
        selectedLap = LaptimeDetailArgs.position

        //configure UI
        viewBinding.toolbar.configure(
            leftText = StringResources.getString(R.string.myFerrari_forMe_race_communityDetails_title),
            rightIconResId = null,
            linkLambda = LaptimeDetailFinishAction(this),
            isTransparent = true
        )

        // The empty state is shown only when there are no lap times.
        viewBinding.emptyState.showStateWithDefaults(EmptyStateType.GenericContentError, null, viewModel.getLapTimes().isEmpty())

        val adapter = LapPagerAdapter(supportFragmentManager, viewModel.getLapTimes(), true)
        viewBinding.pager.adapter = adapter

        viewBinding.pager.b(LaptimePageChangeListener(this))
        // The limit equals the lap count, so every page stays loaded; for example, 5 laps keeps up
        // to 5 pages on each side.
        viewBinding.pager.offscreenPageLimit = viewModel.getLapTimes().size
        viewBinding.indicator.setViewPager(viewBinding.pager)
        viewBinding.pager.currentItem = selectedLap
        // The starting lap's chart is drawn directly rather than relying on a page-change
        // callback.
        showLap(selectedLap)
        viewBinding.loader.fadeOut()

        // The loader always fades out, but content fades in only when at least one lap exists,
        // leaving the empty state otherwise.
        if (viewModel.getLapTimes().isNotEmpty()) {
            viewBinding.mainContaier.fadeIn()
        }
    }

    fun showLap(it: Int) {
        // An out-of-range index returns without changing the chart.
        val lapTime = viewModel.getLapTimes().getOrNull(it) ?: return
        // Laps not practiced hide the chart and its title instead of drawing them.
        if (lapTime.notPracticed) {
            viewBinding.chartTitle.visibility = View.GONE
            viewBinding.chart.visibility = View.GONE
            return
        }
        viewBinding.chartTitle.text = viewModel.title(lapTime)?.uppercase()
        // Each callback replaces the chart data, so if it runs more than once the last line data
        // is shown.
        lapTime.orderedTimeTable.forEachLineData { lineData ->
            viewBinding.chart.data = lineData
            viewBinding.chart.invalidate()
        }
        // Styling and the reference line are applied after the data is set.
        viewBinding.chart.styleLineChart(lapTime)
        viewBinding.chart.addReferenceLine(viewModel.referenceTime(lapTime), lapTime.orderedTimeTable)
        viewBinding.chart.visibility = View.VISIBLE
        viewBinding.chartTitle.visibility = View.VISIBLE
        viewBinding.chart.animateX(2500)
    }
}
