package it.renrodex.myferrari.activity

import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import app.binding.ChartDetailBinding
import charts.ChartDataBuilder
import charts.ChartRenderer
import com.github.mikephil.charting.charts.LineChart
import de.hdodenhof.circleimageview.CircleImageView
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.ActivityToolbar
import it.renrodex.myferrari.view.EmptyStateView
import me.relex.circleindicator.CircleIndicator
import app.profile.ui.EmptyStateType
import app.resources.StringResources
import app.ui.BaseActivity
import app.ui.CarHolder2
import app.ui.CommunityDetailUpdate
import app.ui.FinishCommunityDetail
import app.viewmodel.CommunityDetailViewModel

/**
 * Lap chart screen. The view model comes from CarHolder2.car, and the binding is built by hand
 * from the inflated layout.
 */
class CommunityDetailActivity : BaseActivity() {

    companion object {
        const val defaultValue = 0
    }

    lateinit var viewBinding: ChartDetailBinding
    lateinit var viewModel: CommunityDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTransitions()

        val view = layoutInflater.inflate(R.layout.activity_community_detail, null, false)

        // Every child view of the layout is required
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val chartView = ViewBindings.findChildViewById<LineChart>(view, R.id.chart)
            ?: missingView(R.id.chart)
        val chartTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.chart_title)
            ?: missingView(R.id.chart_title)
        val emptyState = ViewBindings.findChildViewById<EmptyStateView>(view, R.id.empty_state)
            ?: missingView(R.id.empty_state)
        val headerContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.header_container)
            ?: missingView(R.id.header_container)
        val imgProfile = ViewBindings.findChildViewById<CircleImageView>(view, R.id.img_profile)
            ?: missingView(R.id.img_profile)
        val imgProfileContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.img_profile_container)
            ?: missingView(R.id.img_profile_container)
        val indicator = ViewBindings.findChildViewById<CircleIndicator>(view, R.id.indicator)
            ?: missingView(R.id.indicator)
        val loader = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loader)
            ?: missingView(R.id.loader)
        // The id is spelled main_contaier. The lookup and the error message must both use that
        // same id.
        val mainContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.main_contaier)
            ?: missingView(R.id.main_contaier)
        val name = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.name)
            ?: missingView(R.id.name)
        val number = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.number)
            ?: missingView(R.id.number)
        val pager = ViewBindings.findChildViewById<ViewPager>(view, R.id.pager)
            ?: missingView(R.id.pager)
        val toolbarView = ViewBindings.findChildViewById<ActivityToolbar>(view, R.id.toolbar)
            ?: missingView(R.id.toolbar)

        // Arguments are positional and must follow the ChartDetailBinding constructor order. The
        // root must be a ConstraintLayout.
        this.viewBinding = ChartDetailBinding(
            view as ConstraintLayout, chartView, chartTitle, emptyState, headerContainer, imgProfile,
            imgProfileContainer, indicator, loader, mainContainer, name, number, pager, toolbarView
        )
        setContentView(viewBinding.root)

        // When car is null, showMissingViewModelError runs and viewModel is not assigned here.
        CarHolder2.Companion.car?.let { viewModel = it }
            ?: showMissingViewModelError()

        val toolbarField = this.viewBinding.toolbar
        val toolbar = toolbarField as ActivityToolbar
        toolbar.configure(
            title = StringResources.get(R.string.myFerrari_forMe_race_communityDetails_title),
            subtitle = null,
            closeListener = FinishCommunityDetail(this),
            edges = true
        )

        val emptyStateField = this.viewBinding.emptyState
        val stateView = emptyStateField as EmptyStateView
        val stateType = EmptyStateType.GenericContentError
        val header = null
        stateView.setState(stateType, header, false)

        // Loading starts only after the toolbar and empty state are configured.
        this.viewModel.loadData(CommunityDetailUpdate(this))

        // Tracked on every onCreate, so recreating the activity, for example on rotation, records
        // another view event.
        AnalyticsTracker.track(AnalyticsEvent.ForyouRacingClub,InteractionType.View)
    }

    /**
     * Shows the lap at index. If lapTimes is null or the index is out of range, nothing changes.
     * With 3 laps, index 3 or -1 gives null.
     */
    fun showLap(index: Int) {
        val lap = viewModel.lapTimes?.let { lapTimes ->
            lapTimes.getOrNull(index)
        }
        if (lap == null) {
            return
        }

        val notPracticed = lap.notPracticed
        // A lap that was not practiced hides the title and the chart and returns before any chart
        // data is built.
        if (notPracticed) {
            val titleText = viewBinding.titleText
            val visibility = View.GONE
            titleText.visibility = visibility
            val chartField = viewBinding.chart
            val chart = chartField as LineChart
            val visibility2 = View.GONE
            chart.visibility = visibility2
            return
        }

        val titleText = viewBinding.titleText
        val trackTitle = viewModel.title(lap)
        // A null title leaves null text, which clears the title.
        val text: String? = trackTitle?.let { lap: String? -> lap!!.uppercase() }
        titleText.text = text

        val orderedTimeTable = lap.orderedTimeTable
        // The chart is redrawn with invalidate() each time build hands back data.
        ChartDataBuilder.build(orderedTimeTable) { data ->
            val chartField = viewBinding.chart
            val chart = chartField as LineChart
            chart.data = data
            val chartField1 = viewBinding.chart
            val chart1 = chartField1 as LineChart
            chart1.invalidate()
        }

        val chartField = viewBinding.chart
        val lineChart = chartField as LineChart
        // Styling and the reference line both use the same ordered time table that was passed to
        // the builder.
        ChartRenderer.styleChart(lineChart, lap)
        val referenceTime = viewModel.referenceTime(lap)
        val orderedTimeTable2 = lap.orderedTimeTable
        val chartField1 = viewBinding.chart
        val chart = chartField1 as LineChart
        ChartRenderer.drawReference(
            chart,
            referenceTime,
            orderedTimeTable2
        )

        // The chart and title are made visible again because an earlier not-practiced lap may have
        // set them to GONE.
        val chartField2 = viewBinding.chart
        val chart2 = chartField2 as LineChart
        val visibility2 = View.VISIBLE
        chart2.visibility = visibility2

        val titleText2 = viewBinding.titleText
        val visibility3 = View.VISIBLE
        titleText2.visibility = visibility3

        val chartField3 = viewBinding.chart
        val chart3 = chartField3 as LineChart
        val duration = 2500
        chart3.animateX(duration)
    }
}
