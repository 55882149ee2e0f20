package it.renrodex.myferrari.view.connected

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import it.renrodex.myferrari.MyFerrariApp
import it.renrodex.myferrari.databinding.ViewConnectedBatteryBinding
import it.renrodex.myferrari.databinding.ViewConnectedHealthCheckBinding
import it.renrodex.myferrari.databinding.ViewConnectedPowerTrainBinding
import it.renrodex.myferrari.databinding.ViewConnectedTabsBinding
import it.renrodex.myferrari.databinding.ViewConnectedWheelsBinding
import it.renrodex.myferrari.extension.dp2pxi
import it.renrodex.myferrari.extension.fixedSize
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.hapticClick
import it.renrodex.myferrari.extension.horizontalLayoutManager
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.fragment.dialog.car.CarInfoDialog.InfoType
import it.renrodex.myferrari.model.view_models.ConnectedCarDetailData
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.view.ImageCheckGroupView.Item
import it.renrodex.myferrari.view.connected.ConnectedTabItem.BatteryCheck
import it.renrodex.myferrari.view.connected.ConnectedTabItem.HealthStatus
import it.renrodex.myferrari.view.connected.ConnectedTabItem.PowerTrain
import it.renrodex.myferrari.view.connected.ConnectedTabItem.SeeAll
import it.renrodex.myferrari.view.connected.ConnectedTabItem.WheelsCheck

/**
 * Tab strip above a horizontally paged RecyclerView. Swiping a page checks the matching tab, and
 * both paths report the chosen item through onTabClick.
 */
class ConnectedTabsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val binding: ViewConnectedTabsBinding

    /**
     * -1 means nothing is selected yet. update() restores a selection only when this is above -1.
     */
    private var selectedIndex = -1

    var onTabClick: ((ConnectedTabItem) -> Unit)? = null
    var onInfoClick: ((InfoType) -> Unit)? = null
    var openSeeAll: (() -> Unit)? = null

    /**
     * Loading wins over the other states. Clearing it shows the empty state or the pager,
     * depending on isEmpty.
     */
    var isLoading = false
        set(value) {
            field = value

            if (field) {
                binding.loader.visible()
                binding.emptyState.invisible()
                binding.connected.invisible()
            } else {
                binding.loader.invisible()

                if (isEmpty) {
                    binding.emptyState.visible()
                } else {
                    binding.connected.visible()
                }
            }
        }

    /**
     * Empty wins over loading. Clearing it falls back to the loader if isLoading is still true,
     * otherwise to the pager.
     */
    var isEmpty = false
        set(value) {
            field = value

            if (field) {
                binding.loader.invisible()
                binding.emptyState.visible()
                binding.connected.invisible()
            } else {
                binding.emptyState.invisible()

                if (isLoading) {
                    binding.loader.visible()
                } else {
                    binding.connected.visible()
                }
            }
        }

    /**
     * The index must be inside connectedTabs, or the lookup throws. onTabClick fires even when the
     * index is unchanged.
     */
    fun resetConnectedSelectedTab(index: Int = 0) {
        selectedIndex = index
        binding.tabs.checkOnly(selectedIndex)
        onTabClick?.invoke(connectedTabs[selectedIndex])
    }

    /**
     * Rebinding the page makes the holder log its analytics event again.
     */
    fun showTab() {
        if (selectedIndex >= 0 && selectedIndex < connectedTabs.size) {
            binding.connected.adapter?.notifyItemChanged(selectedIndex)
            binding.connected.layoutManager?.scrollToPosition(selectedIndex)
        }
    }

    /**
     * Holds every visible tab, including SeeAll. The adapter holds the same list without SeeAll,
     * and the scroll listener uses a page position directly as a tab index. The two line up only
     * while SeeAll follows every paged item.
     */
    private val connectedTabs = arrayListOf<ConnectedTabItem>()
    /**
     * The lambda reads onInfoClick when clicked, so a callback assigned after construction still
     * takes effect.
     */
    private val adapter = ConnectedAdapter { onInfoClick?.invoke(it) }
    private val snapHelper = PagerSnapHelper()

    init {
        binding = ViewConnectedTabsBinding.inflate(LayoutInflater.from(context), this, true)

        selectedIndex = -1
        orientation = VERTICAL
        selectedIndex = -1

        binding.emptyState.setOnReloadClick {
            openSeeAll?.invoke()
        }

        // "it" indexes connectedTabs, so the tab setup and connectedTabs must stay in the same
        // order.
        binding.tabs.setOnCheckedChanged {
            binding.connected.hapticClick()
            onTabClick?.invoke(connectedTabs[it])
        }

        binding.tabs.isEnabled = false

        binding.connected.horizontalLayoutManager()
        binding.connected.fixedSize()
        binding.connected.adapter = adapter

        binding.connected.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // findSnapView returns null when no child is laid out, for example with an empty
                // list. That case maps to -1 and is ignored.
                val newItemPosition = recyclerView.layoutManager!!.let { layoutManager ->
                    snapHelper.findSnapView(layoutManager)?.let {
                        layoutManager.getPosition(it)
                    } ?: -1
                }

                if (newItemPosition == -1) {
                    return
                }

                // onScrolled fires on every scroll step. Acting only when the snapped page changes
                // gives one haptic and one callback per page.
                if (newItemPosition != selectedIndex) {
                    selectedIndex = newItemPosition

                    recyclerView.hapticClick()

                    binding.tabs.checkOnly(selectedIndex)

                    onTabClick?.invoke(connectedTabs[selectedIndex])
                }
            }
        })

        snapHelper.attachToRecyclerView(binding.connected)
    }

    /**
     * Rebuilds tabs from the enum order. Battery, power train and wheels appear only when their
     * section is non-null. Every other item is always kept.
     */
    fun update(connectedDetail: ConnectedCarDetailData) {

        val tabs = ConnectedTabItem.values()
            .filter { item ->
                when (item) {
                    BatteryCheck -> connectedDetail.sectionStatus?.battery != null
                    PowerTrain -> connectedDetail.sectionStatus?.powerTrain != null
                    WheelsCheck -> connectedDetail.sectionStatus?.wheels != null
                    else -> true
                }
            }

        // Captured before connectedTabs is rebuilt so the same position can be reselected
        // afterwards.
        val previousIndex = selectedIndex

        connectedTabs.clear()
        connectedTabs.addAll(tabs)

        // Only the first item starts checked. SeeAll is the only item passed false as the fourth
        // argument.
        binding.tabs.setup(tabs.mapIndexed { i, it ->
            Item(
                it.iconId,
                it.title,
                i == 0,
                it != SeeAll,
                it.getAlertIcon(connectedDetail.sectionStatus)
            )
        })

        // 6 dp converted to whole pixels.
        binding.tabs.itemMargin = 6.dp2pxi

        // SeeAll has no page of its own.
        adapter.tabs = tabs.minus(SeeAll)

        snapHelper.attachToRecyclerView(binding.connected)

        // The adapter receives connectedDetail only here. Until a selection exists, pages bind
        // with no data.
        if (previousIndex > -1) {
            adapter.connectedDetail = connectedDetail

            resetConnectedSelectedTab(previousIndex)

            showTab()
        }
    }

    /**
     * One page per tab, using the enum ordinal as the view type.
     */
    class ConnectedAdapter constructor(
        val onInfoClick: (InfoType) -> Unit
    ) :
        RecyclerView.Adapter<ConnectedAdapter.Holder>() {

        // Backing list, refilled in place whenever tabs changes
        var tabsImpl: MutableList<ConnectedTabItem> = ArrayList()

        var tabs: List<ConnectedTabItem>
            get() = tabsImpl
            set(value) {
                // An equal list causes no change. Otherwise every old row is reported removed and
                // every new row inserted, so all pages rebind.
                if (value != tabsImpl) {
                    notifyItemRangeRemoved(0, tabsImpl.size)
                    tabsImpl.clear()
                    val size = value.size
                    tabsImpl.addAll(value)
                    notifyItemRangeInserted(0, size)
                }
            }

        var connectedDetail: ConnectedCarDetailData? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            // Any ordinal not matched here, such as SeeAll, gets an empty holder.
            return when (viewType) {
                HealthStatus.ordinal -> {
                    Holder(
                        ViewConnectedHealthCheckBinding.inflate(
                            parent.context.getInflater(),
                            parent,
                            false
                        )
                    )
                }
                BatteryCheck.ordinal -> {
                    Holder(
                        ViewConnectedBatteryBinding.inflate(
                            parent.context.getInflater(),
                            parent,
                            false
                        )
                    )
                }

                PowerTrain.ordinal -> {
                    Holder(
                        ViewConnectedPowerTrainBinding.inflate(
                            parent.context.getInflater(),
                            parent,
                            false
                        )
                    )
                }

                WheelsCheck.ordinal -> {
                    Holder(
                        ViewConnectedWheelsBinding.inflate(
                            parent.context.getInflater(),
                            parent,
                            false
                        )
                    )
                }

                else -> {
                    Holder(null)
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            return tabs[position].ordinal
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(tabs[position])
        }

        override fun getItemCount() = tabs.size

        inner class Holder(var viewBinding: ViewBinding?) :
            RecyclerView.ViewHolder(viewBinding?.root ?: View(MyFerrariApp.app)) {
            /**
             * Binds nothing while connectedDetail is null. Each bind with data logs a view event,
             * so recycling a page logs it again.
             */
            fun bind(tabItem: ConnectedTabItem) {
                when (viewBinding) {
                    is ViewConnectedHealthCheckBinding -> {
                        connectedDetail?.let {
                            (viewBinding as ViewConnectedHealthCheckBinding).bind(
                                connectedDetail = it,
                                onInfoClick = onInfoClick
                            )

                            logEvent(
                                AnalyticsEvent.ConnectedCarVehicleCheck,
                                it.carVin,
                                it.carName
                            )
                        }
                    }

                    is ViewConnectedBatteryBinding -> {
                        connectedDetail?.let {
                            (viewBinding as ViewConnectedBatteryBinding).bind(
                                connectedDetail = it,
                                onInfoClick = onInfoClick
                            )

                            logEvent(
                                AnalyticsEvent.ConnectedCarBatteryCheck,
                                it.carVin,
                                it.carName
                            )
                        }
                    }

                    is ViewConnectedPowerTrainBinding -> {
                        connectedDetail?.let {
                            (viewBinding as ViewConnectedPowerTrainBinding).bind(
                                connectedDetail = it,
                                onInfoClick = onInfoClick
                            )

                            logEvent(
                                AnalyticsEvent.ConnectedCarPowertrain,
                                it.carVin,
                                it.carName
                            )
                        }
                    }

                    is ViewConnectedWheelsBinding -> {
                        connectedDetail?.let {
                            (viewBinding as ViewConnectedWheelsBinding).bind(
                                connectedDetail = it,
                                onInfoClick = onInfoClick
                            )

                            logEvent(
                                AnalyticsEvent.ConnectedCarWheelsBrakes,
                                it.carVin,
                                it.carName
                            )
                        }
                    }

                    else -> {
                    }
                }
            }

            /**
             * vin and name are put into the map as given, null included.
             */
            private fun logEvent(
                type: AnalyticsEvent,
                carVin: String?,
                carNickName: String?
            ) {
                AnalyticsLogger.log(
                    type,
                    AnalyticsEventType.View,
                    hashMapOf(
                        "vin" to carVin,
                        "name" to carNickName
                    )
                )
            }
        }
    }
}
