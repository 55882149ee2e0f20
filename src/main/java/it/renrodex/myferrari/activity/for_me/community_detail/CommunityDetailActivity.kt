/*
 * Shows one community member's profile header and a pager of laps, each drawn as a chart. onCreate
 * copies the CommunityDetailData extra into the view model, registers an observer on
 * communityDetailsData and then asks the view model to load. A Success result runs fillUI; an
 * Error result swaps the loader for the empty state. fillUI builds the lap pager and routes each
 * page selection to showLap, which reads lapTimes and communityDetailData from the view model.
 */
package it.renrodex.myferrari.activity.for_me.community_detail

import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.profile.ui.EmptyStateType
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.adapter.pager.LapTimeDataPagerAdapter
import it.renrodex.myferrari.databinding.ActivityCommunityDetailBinding
import it.renrodex.myferrari.extension.fadeIn
import it.renrodex.myferrari.extension.fadeOut
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.model.race.avatarUrl
import it.renrodex.myferrari.model.race.profileFullName
import it.renrodex.myferrari.model.race.profileNumber
import it.renrodex.myferrari.model.view_models.CommunityDetailData
import it.renrodex.myferrari.util.ChartUtility
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.getStringValue
import it.renrodex.myferrari.util.setChartLimitLines
import it.renrodex.myferrari.util.setupUI

/**
 * Lap chart screen of one community member. It expects a CommunityDetailData extra under
 * "community_detail_data", so start it through sendIntent.
 */
@AndroidEntryPoint
class CommunityDetailActivity : Hilt_CommunityDetailActivity() {

    companion object {
        const val defaultValue = 0

        /**
         * Wraps the parcelable data under the same key that onCreate reads back, and starts the
         * screen from the caller's activity.
         */
        fun sendIntent(activity: Activity, communityDetailData: CommunityDetailData) {
            val intent = Intent(activity, CommunityDetailActivity::class.java)
            intent.putExtra("community_detail_data", communityDetailData)
            activity.startActivity(intent)
        }
    }

    lateinit var viewBinding: ActivityCommunityDetailBinding
    /**
     * Created lazily by viewModels() and scoped to this activity, so it survives configuration
     * changes; _viewModel exposes the same instance to the superclass.
     */
    val viewModel: CommunityDetailViewModel by viewModels()

    override val _viewModel: CommunityDetailViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityCommunityDetailBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // The typed getParcelableExtra exists only from API 33 (TIRAMISU), so older versions use
        // the deprecated untyped call. In either case a missing extra leaves communityDetailData
        // null.
        viewModel.communityDetailData = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("community_detail_data")
        } else {
            intent.getParcelableExtra("community_detail_data", CommunityDetailData::class.java)
        }

        viewBinding.toolbar.configure(
            title = getStringValue(R.string.myFerrari_forMe_race_communityDetails_title),
            onCloseClick = { finish() }
        )

        viewBinding.emptyState.setState(EmptyStateType.GenericContentError, null, false)

        // The observer is bound to this activity's lifecycle and is registered before
        // getCommunityDetails runs; states other than Success and Error are ignored.
        viewModel.communityDetailsData.observe(this) {
            when (it) {
                is Resource.Success -> fillUI()
                is Resource.Error -> {
                    // The loader still fades out and the empty state fades in instead of the content.
                    viewBinding.loader.fadeOut()
                    viewBinding.emptyState.setVisibilityFade(true)
                }
                else -> {}
            }
        }

        this.viewModel.getCommunityDetails()

        AnalyticsTracker.INSTANCE.track(AnalyticsEvent.ForyouRacingClub, InteractionType.View, hashMapOf())
    }

    private fun fillUI() {
        viewBinding.profileImage.setImage(viewBinding.root, viewModel.profile?.avatarUrl)
        viewBinding.name.text = viewModel.profile?.profileFullName ?: ""
        // Missing profile data gives an empty name and the number "0".
        viewBinding.number.text = viewModel.profile?.profileNumber ?: "0"
        // A null lap list becomes empty, which gives an adapter with no pages.
        val laps = viewModel.lapTimes.orEmpty()
        viewBinding.pager.adapter = LapTimeDataPagerAdapter(supportFragmentManager, laps)
        viewBinding.pager.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showLap(position)
        })
        // Keeps every lap page alive.
        viewBinding.pager.offscreenPageLimit = laps.size
        viewBinding.indicator.setViewPager(viewBinding.pager)
        // The listener reacts only to later page changes, so the first lap is drawn directly.
        showLap(0)
        viewBinding.loader.fadeOut()
        viewBinding.mainContainer.fadeIn()
    }

    /**
     * An index outside lapTimes, or a null list, leaves the chart as it was.
     */
    fun showLap(index: Int) {
        val lap = viewModel.lapTimes?.let { lapTimes ->
            lapTimes.getOrNull(index)
        }
        if (lap == null) {
            return
        }

        // A lap that was not practiced hides the title and the chart and skips all chart setup.
        if (lap.notPracticed) {
            viewBinding.chartTitle.visibility = View.GONE
            viewBinding.chart.visibility = View.GONE
            return
        }

        val trackTitle = viewModel.communityDetailData?.title(lap)
        // let runs only for a non-null title, so the !! always has a value; a null title clears
        // the text.
        viewBinding.chartTitle.text = trackTitle?.let { title: String? -> title!!.uppercase() }

        ChartUtility.setChartData(lap.orderedTimeTable) { data ->
            viewBinding.chart.data = data
            viewBinding.chart.invalidate()
        }

        viewBinding.chart.setupUI(lap)
        // Without communityDetailData, the reference time passed to the limit lines is null.
        val referenceTime = viewModel.communityDetailData?.referenceTime(lap)
        viewBinding.chart.setChartLimitLines(
            referenceTime,
            lap.orderedTimeTable
        )

        // Both views are made visible again here because an earlier not-practiced page may have
        // hidden them.
        viewBinding.chart.visibility = View.VISIBLE

        viewBinding.chartTitle.visibility = View.VISIBLE

        val duration = 2500
        viewBinding.chart.animateX(duration)
    }
}
