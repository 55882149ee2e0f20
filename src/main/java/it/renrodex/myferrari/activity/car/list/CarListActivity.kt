/*
 * Shows the garage as tabs of car cards: a pager whose pages are nested RecyclerViews, one per
 * CarListViewModel.CarTab, each listing CarCell cards. onCreate wires the view model. The cars
 * LiveData drives onCarsLoaded or onCarsError, search text calls filter, and swipe and reload call
 * getCarList. Two flows feed updateCar and open CarDetailActivity. CarPagerAdapter keeps the
 * tab-to-cells map in a LinkedHashMap, and pages and tab titles are both looked up by position in
 * its key order. Card clicks go back through the view model's onCarClick, and consent requests are
 * routed to requestConsent.
 */
package it.renrodex.myferrari.activity.car.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.activity.car.detail.CarDetailActivity
import it.renrodex.myferrari.core.manager.GarageEvent
import it.renrodex.myferrari.databinding.ActivityCarListBinding
import it.renrodex.myferrari.databinding.ItemGarageCardBinding
import it.renrodex.myferrari.databinding.ItemRecyclerBinding
import it.renrodex.myferrari.extension.dp2pxi
import it.renrodex.myferrari.extension.fixedSize
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.inflater
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.readString
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.spacer
import it.renrodex.myferrari.extension.suppressAnimationChange
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.model.connected.VehicleHealth
import it.renrodex.myferrari.model.garage.CarCell
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.view.binding.bind
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CarListActivity : Hilt_CarListActivity() {

    /**
     * Hilt supplies the view model through viewModels(); this property overrides one declared by
     * the base class.
     */
    override val _viewModel: CarListViewModel by viewModels()
    private lateinit var _viewBinding: ActivityCarListBinding
    private lateinit var carPagerAdapter: CarPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityCarListBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)
        _viewModel.init()
        // Falls back to an empty string when the extra is absent; sendIntent always writes a
        // non-null value.
        _viewModel.setOpeningStatus(intent.readString("opening_status")?:"")
        // Opens CarEmptyActivity and finishes this screen so it does not stay on the back stack.
        _viewBinding.toolbar.setOnMenuRightClick {
            CarEmptyActivity.sendIntent(this)
            finish()
        }
        carPagerAdapter = CarPagerAdapter(this)
        _viewBinding.cars.adapter = carPagerAdapter
        // Tab titles come from the adapter's map by position, so they follow the key order of
        // carMapImpl.
        TabLayoutMediator(_viewBinding.tabs, _viewBinding.cars) { tab, position ->
            tab.text = carPagerAdapter.title(position)
        }.attach()
        _viewBinding.emptyState.setOnReloadClick {
            _viewModel.getCarList()
        }
        _viewBinding.searchText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke re-filters; the results arrive through the cars LiveData
                // observed below.
                _viewModel.filter(s.toString())
            }
        })
        // Null means the load failed; any non-null map, even an empty one, is treated as loaded.
        _viewModel.cars.observe(this) { cars ->
            if (cars == null) {
                onCarsError()
            } else {
                onCarsLoaded(cars)
            }
        }
        _viewBinding.swipeToRefresh.setOnRefreshListener {
            _viewModel.getCarList(refresh = true)
        }
        // Collected in lifecycleScope, so collection ends when the activity is destroyed.
        lifecycleScope.launch {
            _viewModel.garageEvents.collect { event ->
                updateCar(event)
            }
        }
        lifecycleScope.launch {
            // Each emission opens the detail screen for that chassis and car id, optionally on the
            // connected settings.
            _viewModel.carDetail.collect { CarDetailActivity.sendIntent(this@CarListActivity, it.chassis, it.carId, it.openConnectedSettings) }
        }
        AnalyticsLogger.log(AnalyticsEvent.MyferrariGarageList, AnalyticsEventType.View)
    }

    /**
     * Hides the empty state and the loader, rebuilds the tabs in the map's key order, then hands
     * the map to the pager.
     */
    private fun onCarsLoaded(cars: Map<CarListViewModel.CarTab, List<CarCell>>) {
        // With only the "see all" entry there is nothing to search or switch between
        if (cars.containsOnlySeeAll()) {
            _viewBinding.search.gone()
            _viewBinding.tabs.gone()
        } else {
            _viewBinding.search.visible()
            _viewBinding.tabs.visible()
        }
        _viewBinding.emptyState.invisible()
        _viewBinding.loader.invisible()
        _viewBinding.cars.visible()
        // Tabs are rebuilt from scratch so tabs from an earlier result or filter do not remain.
        _viewBinding.tabs.removeAllTabs()
        for (carTab in cars.keys) {
            val tab = _viewBinding.tabs.newTab()
            tab.text = carTab.title
            _viewBinding.tabs.addTab(tab)
        }
        // The setter sends the remove and insert notifications that rebind every page.
        carPagerAdapter.carMap = cars
    }

    private fun onCarsError() {
        _viewBinding.emptyState.visible()
        _viewBinding.cars.invisible()
        _viewBinding.loader.invisible()
    }

    /**
     * Asks the view model for the refreshed cell and patches it into every tab that lists the same
     * chassis. Nothing changes if cellFor returns null or the cell has no chassis. Example: a car
     * listed in tabs 0 and 2 produces two notifyItemChanged calls.
     */
    private fun updateCar(event: GarageEvent) {
        lifecycleScope.launch {
            val cell = _viewModel.cellFor(event) ?: return@launch
            for (position in 0 until carPagerAdapter.itemCount) {
                carPagerAdapter.updateChassis(cell.car.chassis ?: return@launch, cell, position)
            }
        }
    }

    class CarPagerAdapter(
        private val carListActivity: CarListActivity
    ): RecyclerView.Adapter<CarPagerAdapter.Holder>() {
        /**
         * Replacing the map reports all old pages as removed and all new ones as inserted, with no
         * diff. For example, 3 pages are removed and then 2 are inserted.
         */
        var carMap: Map<CarListViewModel.CarTab, List<CarCell>>
            get() = carMapImpl
            set(value) {
                notifyItemRangeRemoved(0, carMapImpl.keys.size)
                carMapImpl.clear()
                carMapImpl.putAll(value)
                notifyItemRangeInserted(0, carMapImpl.keys.size)
            }
        /**
         * Insertion order is kept, which the position-to-tab lookups below depend on.
         */
        private val carMapImpl = LinkedHashMap<CarListViewModel.CarTab, List<CarCell>>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            // Every page forwards consent status requests to the view model.
            return Holder(ItemRecyclerBinding.inflate(parent.context.inflater, parent, false)) { status ->
                carListActivity._viewModel.requestConsent(status)
            }
        }

        override fun getItemCount(): Int {
            return carMapImpl.keys.size
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // The position selects the nth key; the key set is copied to a list on each call.
            val key = carMapImpl.keys.toList()[position]
            carMapImpl[key]?.let { car ->
                holder.bind(car)
            } ?: holder.bind(emptyList())
        }

        fun title(position: Int) = carMapImpl.keys.toList()[position].title

        fun getCarCount(position: Int): Int {
            val key = carMapImpl.keys.toList()[position]
            return carMapImpl[key]?.size ?: 0
        }

        /**
         * Returns -1 when the tab does not contain the chassis, and null only when the tab has no
         * list.
         */
        fun indexOfChassis(chassis: String, position: Int): Int? {
            val key = carMapImpl.keys.toList()[position]
            val carList = carMapImpl[key]
            return carList?.indexOfFirst { carCell ->
                carCell.car.chassis == chassis
            }
        }

        /**
         * Replaces the car inside the existing CarCell and refreshes the whole page at that
         * position. Show-all and placeholder cells are never touched. An index of -1 fails the
         * bounds check, so a chassis that is not found is ignored.
         */
        fun updateChassis(chassis: String, cell: CarCell, position: Int) {
            val index = indexOfChassis(chassis, position)
            index?.let { i ->
                val key = carMapImpl.keys.toList()[position]
                val carList = carMapImpl[key]
                carList?.let { carCells ->
                    if (i >= 0 && i < carCells.size && !carCells[i].isShowAll && !carCells[i].isPlaceholder) {
                        carCells[i].car = cell.car
                        notifyItemChanged(position)
                    }

                }
            }

        }

        /**
         * Each page hosts a nested RecyclerView; its CarPageAdapter is created once per holder and
         * reused on every bind.
         */
        inner class Holder(
            val binding: ItemRecyclerBinding,
            val openDialog: (status: VehicleHealth.ConsentStatus) -> Unit
        ): RecyclerView.ViewHolder(binding.root) {
            init {
                binding.root.suppressAnimationChange()
                binding.root.fixedSize()
                // Card clicks go to onCarClick together with openDialog, so consent prompts end up
                // at requestConsent.
                binding.root.adapter = CarPageAdapter(carListActivity) { carCell ->
                    carListActivity._viewModel.onCarClick(carCell, openDialog)
                }
                // Spacing is 24dp between cards and 16dp after the last one, converted to pixels.
                binding.root.spacer(
                    SpacerItemDecoration(
                        spacingSize = 24.dp2pxi,
                        lastItemSpacingSize = 16.dp2pxi
                    )
                )
            }

            fun bind(cars: List<CarCell>) {
                (binding.root.adapter as CarPageAdapter).cars = cars
            }
        }
    }

    /**
     * Flat list of car cards for a single tab, replaced in full through the cars setter.
     */
    class CarPageAdapter(
        context: Context,
        private val adapterOnClick: (CarCell)->Unit
    ): RecyclerView.Adapter<CarPageAdapter.CarHolder>() {
        /**
         * Item ids are the positions themselves, used together with setHasStableIds(true) in init.
         */
        override fun getItemId(position: Int): Long = position.toLong()
        /**
         * Only one card layout is used, so every item shares view type 0.
         */
        override fun getItemViewType(position: Int): Int = 0
        var cars: List<CarCell>
            get() = carsImpl
            set(value) {
                // Like the pager, it reports a full removal and then a full insertion, e.g. 5 out
                // and 4 in.
                notifyItemRangeRemoved(0, carsImpl.size)
                carsImpl.clear()
                carsImpl.addAll(value)
                notifyItemRangeInserted(0, carsImpl.size)
            }
        private val carsImpl = ArrayList<CarCell>()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarHolder {
            return CarHolder(ItemGarageCardBinding.inflate(parent.context.inflater, parent, false))
        }

        override fun onBindViewHolder(holder: CarHolder, position: Int) {
            holder.bind(carsImpl[position])
        }

        override fun getItemCount(): Int = carsImpl.size

        fun isEmpty() = carsImpl.isEmpty()

        init {
            setHasStableIds(true)
        }
        inner class CarHolder(val binding: ItemGarageCardBinding): RecyclerView.ViewHolder(binding.root) {
            init {
                binding.root.setOnSafeClickListener {
                    // Read at click time; the position is NO_POSITION while the item is being
                    // removed, and such clicks are dropped.
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) adapterOnClick(carsImpl[position])
                }
            }
            fun bind(car: CarCell) {
                binding.bind(car)
            }
        }
    }

    companion object {
        /**
         * Starts the list screen; a null openingStatus is written as an empty string, which
         * onCreate reads back.
         */
        fun sendIntent(activity: Activity, openingStatus: String? = null) {
            Intent(activity, CarListActivity::class.java).apply {
                writeString("opening_status", openingStatus?: "")
            }.also(activity::startActivity)
        }
    }
}

/**
 * True only when the map has exactly one key, All, whose list holds a single show-all cell. {All:
 * [showAll]} gives true, {All: [showAll, car]} gives false, and a map without All gives false.
 */
fun Map<CarListViewModel.CarTab, List<CarCell>>.containsOnlySeeAll(): Boolean {
    return (size == 1) && this[CarListViewModel.CarTab.All]?.let { it.size == 1 && it[0].isShowAll } ?: run { false }
}
