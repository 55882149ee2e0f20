/*
 * Lists the car's drives as an expandable tree of years, months and drives, built from the view
 * model's filtered drives. onCreate seeds the filter from the intent and wires the filter panel,
 * the observers and the state collector, then calls loadDrives to request drives and tags.
 * showDrives rebuilds the whole tree. It runs when drives arrive, when the view model reports a
 * filter change, and when the UI state carries a drive event. Loaded tags fill the filter panel,
 * split by tag type.
 */
package it.renrodex.myferrari.activity.drives.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.profile.ui.EmptyStateType
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.drives.DrivesFactory
import it.renrodex.myferrari.databinding.ActivityDriveListBinding
import it.renrodex.myferrari.databinding.ItemDriveBinding
import it.renrodex.myferrari.databinding.ItemDriveMonthBinding
import it.renrodex.myferrari.databinding.ItemDriveYearBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.readBool
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.extension.writeBool
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.model.drive.Drive
import it.renrodex.myferrari.model.view_models.DriveCellData
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.view.binding.bind
import it.renrodex.myferrari.view.recycler.expandable.ExpandableAdapterV2
import it.renrodex.myferrari.view.recycler.expandable.model.Item
import it.renrodex.myferrari.view.recycler.expandable.model.RootItem
import kotlinx.coroutines.launch

/**
 * The drives of the last year, by year and month (the newest year open), with the filter panel.
 * A drive opens its detail; its star sets or unsets it as a favourite.
 */
@AndroidEntryPoint
class DriveListActivity : Hilt_DriveListActivity() {

    /** Where the list was opened from. */
    enum class Source { Summary }

    override val __viewModel: DriveListViewModel by viewModels()

    private lateinit var binding: ActivityDriveListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDriveListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The intent's flag is applied only on a fresh start. After recreation, the filter the
        // view model already holds is kept rather than reset from the intent.
        if (savedInstanceState == null) {
            // copy changes only the preferred field and keeps the rest of the current filter.
            __viewModel.filter = __viewModel.filter.copy(preferred = intent.readBool(KEY_PREFERRED))
        }

        binding.toolbar.title = getString(R.string.drives_list_title)
        binding.toolbar.setOnMenuLeftClick { finish() }
        binding.drives.layoutManager = LinearLayoutManager(this)
        binding.drives.adapter = DrivesAdapter(this)
        binding.emptyState.gone()

        binding.filterView.gone()
        // The panel starts from the view model's current filter, including the preferred flag set
        // just above.
        binding.filterView.filter = __viewModel.filter
        binding.filter.contentDescription = getString(R.string.connectedCar_tripStatistics_filter_button)
        binding.filter.setOnSafeClickListener { binding.filterView.visible() }
        binding.filterView.onFilterClose = { binding.filterView.gone() }
        // Panel changes go to applyFilter. The view model answers through the listener below,
        // which redraws the list.
        binding.filterView.onFilterChanged = { __viewModel.applyFilter(it) }
        __viewModel.onFilterChangedListener = DriveListFilterChangedListener { showDrives() }
        // Reload repeats both requests and hides the empty state first.
        binding.emptyState.onReloadClick = { loadDrives() }

        __viewModel.getDrivesData.observe(this) {
            // Success redraws from filteredDrives, not from the resource's own data. An error
            // hides the loader and shows the network-error empty state.
            when (it) {
                is Resource.Loading -> binding.loader.visible()
                is Resource.Success -> showDrives()
                is Resource.Error -> {
                    binding.loader.gone()
                    binding.emptyState.visible()
                    binding.emptyState.setup(EmptyStateType.NetworkError)
                }
            }
        }
        __viewModel.getDriveTagsData.observe(this) {
            // A result without items is ignored. Core tags become the drive types and personal
            // tags become the tags. Any other tag type is dropped.
            val tags = it.data?.items ?: return@observe
            binding.filterView.setDriveTypes(tags.filter { tag -> tag.type == Drive.TagType.Core })
            binding.filterView.setTags(tags.filter { tag -> tag.type == Drive.TagType.Personal })
        }
        lifecycleScope.launch {
            // Any emitted state with a non-null driveEvent triggers a full redraw.
            __viewModel.uiState.collect { if (it.driveEvent != null) showDrives() }
        }
        loadDrives()
    }

    private fun loadDrives() {
        binding.emptyState.gone()
        binding.loader.visible()
        // The two requests are independent. The list waits only for the drives result, while tags
        // fill the filter panel whenever they arrive.
        __viewModel.getDrives(__viewModel.chassis)
        __viewModel.getDriveTags(__viewModel.chassis)
    }

    private fun showDrives() {
        binding.loader.gone()
        // The adapter gets the list even when it is empty, so old rows are cleared before the
        // empty message is shown.
        val drives = __viewModel.filteredDrives()
        (binding.drives.adapter as DrivesAdapter).setDrives(drives)
        if (drives.isEmpty()) {
            binding.emptyState.visible()
            binding.emptyState.setup(EmptyStateType.GenericContentError)
            binding.emptyState.message = getString(R.string.drives_empty)
        } else {
            binding.emptyState.gone()
        }
    }

    private fun togglePreferred(drive: Drive) {
        // The current flag decides the call: a favourite is unset, anything else is set.
        if (drive.preferredTrip) {
            __viewModel.driveUnsetPreferred(__viewModel.chassis, drive.id)
        } else {
            __viewModel.driveSetPreferred(__viewModel.chassis, drive.id)
        }
    }

    /**
     * The year's digits are the item's name, and YearHolder shows that name as is.
     */
    private class YearItem(year: Int) : Item(year.toString(), itemViewType = TYPE_YEAR)

    private class MonthItem(name: String) : Item(name, itemViewType = TYPE_MONTH)

    /**
     * The drive id serves as the item's name. Drive rows are leaves and cannot expand.
     */
    private class DriveItem(val drive: Drive) : Item(drive.id, itemViewType = TYPE_DRIVE) {
        override val canBeExpanded = false
    }

    /** Years, their months and their drives; the newest year starts open. */
    private inner class DrivesAdapter(context: Context) : ExpandableAdapterV2(context) {

        fun setDrives(drives: List<Drive>) {
            val root = RootItem()
            // groupBy keeps the order in which years first appear, so index 0 is the first drive's
            // year. For example, drives from 2024, 2024 and 2023 give two year items: 2024 open
            // and 2023 closed. The newest year is open only if filteredDrives is ordered newest
            // first.
            drives.groupBy { it.year }.entries.forEachIndexed { index, (year, ofYear) ->
                val yearItem = YearItem(year)
                yearItem.isExpanded = index == 0
                // Months are grouped by display name within their year. Every month starts open.
                ofYear.groupBy { it.monthDisplayName }.forEach { (month, ofMonth) ->
                    val monthItem = MonthItem(month)
                    monthItem.isExpanded = true
                    monthItem.addChildren(ofMonth.map { DriveItem(it) })
                    yearItem.addChild(monthItem)
                }
                root.addChild(yearItem)
            }
            // setRoot replaces the whole tree on every call, and the expansion state is rebuilt by
            // the rules above.
            setRoot(root)
        }

        /**
         * Any view type other than year or month gets a DriveHolder. The cast is unchecked because
         * H is chosen by the caller.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <H : Holder> doCreateViewHolder(parent: ViewGroup, viewType: Int): H {
            val inflater = parent.context.getInflater()
            return when (viewType) {
                TYPE_YEAR -> YearHolder(ItemDriveYearBinding.inflate(inflater, parent, false))
                TYPE_MONTH -> MonthHolder(ItemDriveMonthBinding.inflate(inflater, parent, false))
                else -> DriveHolder(ItemDriveBinding.inflate(inflater, parent, false))
            } as H
        }

        inner class YearHolder(val viewBinding: ItemDriveYearBinding) : Holder(viewBinding.root, this) {
            override fun bind(position: Int, item: Item) {
                viewBinding.year.text = item.name
                // The arrow points up (180 degrees) when open and down (0 degrees) when closed.
                // onExpandChanged applies each rotation the adapter passes while the state
                // changes.
                viewBinding.arrow.rotation = if (item.isVisuallyExpanded) 180F else 0F
            }

            override fun onExpandChanged(position: Int, item: Item, rotation: Float) {
                viewBinding.arrow.rotation = rotation
            }
        }

        inner class MonthHolder(val viewBinding: ItemDriveMonthBinding) : Holder(viewBinding.root, this) {
            override fun bind(position: Int, item: Item) {
                // Unlike the year, the month name is shown in upper case.
                viewBinding.month.text = item.name.uppercase()
                viewBinding.arrow.rotation = if (item.isVisuallyExpanded) 180F else 0F
            }

            override fun onExpandChanged(position: Int, item: Item, rotation: Float) {
                viewBinding.arrow.rotation = rotation
            }
        }

        inner class DriveHolder(val viewBinding: ItemDriveBinding) : Holder(viewBinding.root, this) {
            override fun bind(position: Int, item: Item) {
                // The cast holds because only DriveItem carries TYPE_DRIVE.
                val drive = (item as DriveItem).drive
                viewBinding.bind(DriveCellData(drive, DriveCellData.SourceView.List))
                // Both click listeners are set again on each bind, so a recycled row always acts
                // on the drive it currently shows.
                viewBinding.root.setOnSafeClickListener {
                    DrivesFactory.makeDriveDetail(this@DriveListActivity, __viewModel.chassis, drive.id)
                }
                viewBinding.preferred.setOnSafeClickListener { togglePreferred(drive) }
            }
        }
    }

    companion object {
        /**
         * These view types tell the three levels apart in doCreateViewHolder and in the items'
         * itemViewType.
         */
        private const val TYPE_YEAR = 1
        private const val TYPE_MONTH = 2
        private const val TYPE_DRIVE = 3
        private const val KEY_PREFERRED = "preferred"

        /**
         * The chassis and source go under plain keys. The preferred flag goes under KEY_PREFERRED,
         * which onCreate reads on a fresh start.
         */
        fun sendIntent(context: Context, chassis: String, source: Source, preferred: Boolean) {
            val intent = Intent(context, DriveListActivity::class.java)
            intent.writeString("chassis", chassis)
            intent.writeString("source", source.name)
            intent.writeBool(KEY_PREFERRED, preferred)
            context.startActivity(intent)
        }
    }
}
