/*
 * Shows the garage's cars in a tabbed pager, with a leading all-cars tab followed by one tab per
 * status. The caller passes the list model and an optional status through CachedValues in start().
 * onCreate reads them back, builds the filter list, hands it to CarsPagerAdapter and opens the tab
 * that matches the status. onDestroy releases the cached model and resets GarageState.
 */
package it.renrodex.myferrari.activity

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.databinding.ActivityCarListBinding
import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import app.pager.CarsPagerAdapter
import app.state.GarageState
import app.ui.BaseActivity
import app.ui.CachedValues
import app.ui.DispatchingClickListener
import app.ui.SearchTextWatcher
import app.util.ResourceHelper
import app.viewmodel.CarStatusFilter
import app.viewmodel.CarsListModel

class CarListActivity : BaseActivity() {

    private var selectedStatus: String? = null

    private lateinit var viewModel: CarsListModel
    private lateinit var viewBinding: ActivityCarListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logUser()


        viewBinding = ActivityCarListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // onCreate relies on start() having filled CachedValues first; with no cached model it
        // shows the error and returns before the title, pager, search box or analytics are set up.
        CachedValues.cachedResult?.let {
            viewModel = it
        } ?: run {
            showMissingViewModelError()
            return
        }
        selectedStatus = CachedValues.cachedKey

        viewBinding.mainTitle.text = ResourceHelper.getString(R.string.myFerrari_garage_title)
        viewBinding.btnAdd.setOnClickListener(DispatchingClickListener(this))

        // The first page shows every car, the others one status each
        val filters = listOf(CarStatusFilter(null)).plus(viewModel.allStatus.map { CarStatusFilter(it) })
        // Maps the requested status to a tab position. With statuses [A, B] the filters are [all,
        // A, B], so a cachedKey equal to B's value gives 2, while null or a value that matches no
        // status falls back to 0, the all-cars tab.
        val selectedKeyIndex = selectedStatus?.let { id ->
            filters.find { it.status?.value == id }?.let { selected ->
                filters.indexOf(selected).takeIf { it != -1 }
            } ?: 0
        } ?: 0

        viewBinding.carsPager.adapter = CarsPagerAdapter(supportFragmentManager, filters, viewModel)
        viewBinding.tabLayout.setupWithViewPager(viewBinding.carsPager)
        viewBinding.carsPager.currentItem = selectedKeyIndex

        viewBinding.txtSearch.addTextChangedListener(SearchTextWatcher())
        AnalyticsTracker.track(AnalyticsEvent.MyferrariGarageList, InteractionType.View)
    }

    companion object {
        fun start(activity: Activity, viewModel: CarsListModel, selectedStatus: String?) {
            val intent = Intent(activity, CarListActivity::class.java)
            // Handed over through static holders and read back in onCreate
            CachedValues.cachedResult = viewModel
            CachedValues.cachedKey = selectedStatus
            activity.startActivity(
                intent,
                ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        logUser()
    }

    override fun onDestroy() {
        // The model stays cached during a configuration change so the recreated activity finds it
        // in onCreate, whereas GarageState is reset on every destroy, rotation included.
        if (!isChangingConfigurations) CachedValues.cachedResult = null
        GarageState.setCurrent(null)
        super.onDestroy()
    }
}
