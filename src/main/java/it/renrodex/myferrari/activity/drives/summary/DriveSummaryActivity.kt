/*
 * Shows a car's drives as one list whose first three rows come from HeaderAdapter and whose
 * remaining rows come from the drive list adapter. The view model holds all the state. The
 * observers here only tell the header rows to rebind, and each row reads the view model's current
 * value again when it binds. Results from getDrivesData are passed back into the view model
 * through setDrives or setDrivesError. Any drive event from driveSummaryUiState starts a fresh
 * load. onCreate begins by loading both the km driven and the drives.
 */
package it.renrodex.myferrari.activity.drives.summary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.profile.ui.EmptyStateType
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.drives.DrivesFactory
import it.renrodex.myferrari.activity.drives.list.DriveListActivity
import it.renrodex.myferrari.adapter.trip_statistics.DriveListAdapter
import it.renrodex.myferrari.databinding.ActivityDriveSummaryBinding
import it.renrodex.myferrari.databinding.ItemDriveEmptyStateBinding
import it.renrodex.myferrari.databinding.ItemDriveKmDrivenBinding
import it.renrodex.myferrari.databinding.ViewDriveSummaryHeaderBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.fragment.dialog.drives.DriveSetTargetDialog
import it.renrodex.myferrari.model.connected.TripKmDrivenByPeriod
import it.renrodex.myferrari.model.view_models.DriveCellData
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.view.drive.DriveSummaryTitleView
import kotlinx.coroutines.launch

/**
 * The drives summary of a car: the km driven this year, month and week against the target the
 * user sets, then the last drives (each opens its detail) and the way to the whole list.
 */
@AndroidEntryPoint
class DriveSummaryActivity : Hilt_DriveSummaryActivity() {

    override val __viewModel: DriveSummaryViewModel by viewModels()

    private lateinit var binding: ActivityDriveSummaryBinding

    private val headerAdapter = HeaderAdapter()
    /**
     * The first callback opens the drive's detail. The second toggles the preferred flag: a drive
     * that is already preferred is unset, and any other drive is set.
     */
    private val drivesAdapter by lazy {
        DriveListAdapter(
            emptyList(),
            { DrivesFactory.makeDriveDetail(this, __viewModel.chassis, it.drive.id) },
            {
                if (it.drive.preferredTrip) __viewModel.driveUnsetPreferred(__viewModel.chassis, it.drive.id)
                else __viewModel.driveSetPreferred(__viewModel.chassis, it.drive.id)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDriveSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = getString(R.string.drives_summary_title)
        binding.toolbar.setOnMenuLeftClick { finish() }
        binding.driveSummary.layoutManager = LinearLayoutManager(this)
        // The header always takes positions 0 to 2, so the first drive sits at position 3.
        binding.driveSummary.adapter = ConcatAdapter(headerAdapter, drivesAdapter)

        // The km state is never read here; row 0 rebinds and reads it from the view model itself.
        __viewModel.uiStateKmDriven.observe(this) { headerAdapter.notifyItemChanged(0) }
        // Only a Success state yields drives, and every other state clears the list. Drives are
        // sorted newest first by journeyStartTime and cut to LAST_DRIVES; for example, 8 drives
        // become the 5 most recent.
        __viewModel.uiStateDrives.observe(this) {
            drivesAdapter.setDrives(
                (it as? DriveSummaryViewModel.UiStateDrives.Success)?.drives.orEmpty()
                    .sortedByDescending { drive -> drive.journeyStartTime }
                    .take(LAST_DRIVES)
                    .map { drive -> DriveCellData(drive, DriveCellData.SourceView.Summary) }
            )
            // The title's see-all button (row 1) and the empty state (row 2) both depend on the
            // drives state, so both rows rebind.
            headerAdapter.notifyItemRangeChanged(1, 2)
        }
        // A Success without data is skipped, and Loading changes nothing.
        __viewModel.getDrivesData.observe(this) {
            when (it) {
                is Resource.Success -> it.data?.let(__viewModel::setDrives)
                is Resource.Error -> __viewModel.setDrivesError(Exception(it.message))
                is Resource.Loading -> Unit
            }
        }
        // The collection runs until the activity is destroyed. Every non-null drive event triggers
        // a reload, whatever kind of event it is.
        lifecycleScope.launch {
            __viewModel.driveSummaryUiState.collect { if (it.driveEvent != null) loadDrives() }
        }

        __viewModel.loadKmDriven()
        loadDrives()
    }

    /**
     * Asks the view model to load the drives, then requests the drives for this chassis. The
     * result of that request comes back through the getDrivesData observer.
     */
    private fun loadDrives() {
        __viewModel.loadDrives()
        __viewModel.getDrives(__viewModel.chassis)
    }

    private fun openList(preferred: Boolean) {
        DrivesFactory.makeDriveList(this, __viewModel.chassis, DriveListActivity.Source.Summary, preferred)
    }

    /**
     * The dialog works in whole km, so a target of 1500.7 is shown as 1500 and stored back as a
     * Float. Rebinding row 0 rebuilds its pages from getKmDriven.
     */
    private fun editTarget() {
        DriveSetTargetDialog.show(this, __viewModel.kmDrivenTarget.toInt()) {
            __viewModel.kmDrivenTarget = it.toFloat()
            headerAdapter.notifyItemChanged(0)
        }
    }

    /** Row 0: the km driven; row 1: the title of the last drives; row 2: the empty state. */
    private inner class HeaderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The mediator is kept so that each rebind of row 0 can detach the previous one before
         * attaching a new one to the same tabs and pager.
         */
        private var kmMediator: TabLayoutMediator? = null

        override fun getItemCount(): Int = 3

        /**
         * The view type is the position, so each of the three rows gets its own layout.
         */
        override fun getItemViewType(position: Int): Int = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = parent.context.getInflater()
            val view = when (viewType) {
                0 -> ViewDriveSummaryHeaderBinding.inflate(inflater, parent, false).root
                1 -> DriveSummaryTitleView(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                else -> ItemDriveEmptyStateBinding.inflate(inflater, parent, false).root
            }
            // The holder keeps no references; onBindViewHolder binds its views again from
            // itemView.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (position) {
                0 -> bindKmDriven(ViewDriveSummaryHeaderBinding.bind(holder.itemView))
                1 -> (holder.itemView as DriveSummaryTitleView).apply {
                    title = getString(R.string.drives_last_title)
                    // "See all" is offered only once the drives have loaded successfully.
                    hasSeeAll = __viewModel.uiStateDrives.value is DriveSummaryViewModel.UiStateDrives.Success
                    onSeeAllClick = { openList(false) }
                }
                else -> ItemDriveEmptyStateBinding.bind(holder.itemView).emptyState.apply {
                    // An error shows the network state with a reload action, and Empty shows the
                    // no-drives message. Any other state, such as Success or loading, hides the
                    // row.
                    when (__viewModel.uiStateDrives.value) {
                        is DriveSummaryViewModel.UiStateDrives.Error -> {
                            visible()
                            setup(EmptyStateType.NetworkError)
                            onReloadClick = { loadDrives() }
                        }
                        DriveSummaryViewModel.UiStateDrives.Empty -> {
                            visible()
                            setup(EmptyStateType.GenericContentError)
                            message = getString(R.string.drives_empty)
                        }
                        else -> gone()
                    }
                }
            }
        }

        private fun bindKmDriven(header: ViewDriveSummaryHeaderBinding) {
            header.label.text = getString(R.string.drives_km_driven_title)
            // Success shows the pager, Error shows the off view with a retry, and any other state
            // shows the loader.
            when (__viewModel.uiStateKmDriven.value) {
                is DriveSummaryViewModel.UiStateKmDriven.Success -> {
                    header.drivesLoader.gone()
                    header.drivesOff.gone()
                    header.drivesOn.visible()
                    // The pages follow the order of the values in the map that getKmDriven
                    // returns.
                    val periods = __viewModel.getKmDriven().values.toList()
                    header.drivesRingPager.adapter = KmDrivenAdapter(periods)
                    kmMediator?.detach()
                    // Tab i gets the label of page i's period, so the tabs and pages come from the
                    // same list.
                    kmMediator = TabLayoutMediator(header.drivesRingTabs, header.drivesRingPager) { tab, index ->
                        tab.text = periods[index].period.label
                    }.also { it.attach() }
                }
                is DriveSummaryViewModel.UiStateKmDriven.Error -> {
                    header.drivesLoader.gone()
                    header.drivesOn.gone()
                    header.drivesOff.visible()
                    // Retry reloads only the km driven; the observer on uiStateKmDriven then
                    // rebinds this row.
                    header.action.setOnSafeClickListener { __viewModel.loadKmDriven() }
                }
                else -> {
                    header.drivesLoader.visible()
                    header.drivesOn.gone()
                    header.drivesOff.gone()
                }
            }
        }
    }

    /** One page per period: the km driven and the period's share of the target. */
    private inner class KmDrivenAdapter(private val periods: List<TripKmDrivenByPeriod>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = periods.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val page = ItemDriveKmDrivenBinding.inflate(parent.context.getInflater(), parent, false).root
            // A pager's pages fill it.
            page.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return object : RecyclerView.ViewHolder(page) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val period = periods[position]
            val view = ItemDriveKmDrivenBinding.bind(holder.itemView).tripStatisticsView
            view.kmTitle.text = period.period.label
            // The total is truncated rather than rounded, so 12.9 km becomes "12" followed by the
            // unit. The target below uses the same unit as the km driven.
            view.kmDescription.text = "${period.kmDriven.total.toInt()} ${period.kmDriven.unit}"
            view.targetLabel.text = getString(R.string.drives_km_driven_target)
            view.targetValue.text = "${period.targetKmDriven.toInt()} ${period.kmDriven.unit}"
            view.targetEdit.setOnSafeClickListener { editTarget() }
        }
    }

    companion object {
        private const val LAST_DRIVES = 5

        /**
         * The chassis travels under the "chassis" extra. The screen starts from the caller's
         * context, and no result is expected.
         */
        fun sendIntent(context: Context, chassis: String) {
            val intent = Intent(context, DriveSummaryActivity::class.java)
            intent.writeString("chassis", chassis)
            context.startActivity(intent)
        }
    }
}
