/*
 * Shows a connected car's status as a strip of tabs above a horizontally paged RecyclerView with
 * one page per vehicle section, plus loader and empty-state views. update() keeps only the
 * ConnectedTabItem values whose section status exists, rebuilds the tab strip and the adapter
 * list, hands the data to ConnectedAdapter and restores the earlier selection. The selection lives
 * in selectedIndex and is kept in step both ways: a snapped page checks its tab, and a checked tab
 * updates the index, each time reporting the item through onTabClick. Each page holder picks one
 * of the bind extensions below by its binding type. Those extensions fill the section views
 * through the shared setupFigurini, setupInfo and setupInfoAlert helpers and log an analytics View
 * event.
 */
package it.renrodex.myferrari.view.connected

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import it.renrodex.myferrari.MyFerrariApp
import it.renrodex.myferrari.R
import it.renrodex.myferrari.adapter.CCAlertCardAdapter
import it.renrodex.myferrari.databinding.ViewConnectedBatteryBinding
import it.renrodex.myferrari.databinding.ViewConnectedHealthCheckBinding
import it.renrodex.myferrari.databinding.ViewConnectedPowerTrainBinding
import it.renrodex.myferrari.databinding.ViewConnectedTabsBinding
import it.renrodex.myferrari.databinding.ViewConnectedWheelsBinding
import it.renrodex.myferrari.extension.dp2pxi
import it.renrodex.myferrari.extension.drawable
import it.renrodex.myferrari.extension.fixedSize
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.gridLayoutManager
import it.renrodex.myferrari.extension.hapticClick
import it.renrodex.myferrari.extension.horizontalLayoutManager
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.fragment.dialog.car.CarInfoDialog
import it.renrodex.myferrari.fragment.dialog.car.CarInfoDialog.InfoType
import it.renrodex.myferrari.model.connected.BatterySectionStatus
import it.renrodex.myferrari.model.connected.DetailStatus
import it.renrodex.myferrari.model.connected.Issue
import it.renrodex.myferrari.model.connected.Tyre
import it.renrodex.myferrari.model.connected.VehicleSection
import it.renrodex.myferrari.model.connected.VehicleSectionStatus
import it.renrodex.myferrari.model.connected.sortByLevel
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.getAlerts
import it.renrodex.myferrari.model.garage.getNotifications
import it.renrodex.myferrari.model.view_models.ConnectedCarDetailData
import it.renrodex.myferrari.model.view_models.getBatteryVoltage
import it.renrodex.myferrari.model.view_models.getCharger
import it.renrodex.myferrari.model.view_models.getDateToNextInspection
import it.renrodex.myferrari.model.view_models.getDistanceToNextInspection
import it.renrodex.myferrari.model.view_models.getOilLevelStatus
import it.renrodex.myferrari.model.view_models.getTyres
import it.renrodex.myferrari.model.view_models.isPhev
import it.renrodex.myferrari.service.FiguriniService
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.getColorValue
import it.renrodex.myferrari.util.getDrawable
import it.renrodex.myferrari.util.getStringValue
import it.renrodex.myferrari.view.AlertCardView
import it.renrodex.myferrari.view.CarDataView
import it.renrodex.myferrari.view.ImageCheckGroupView.Item
import it.renrodex.myferrari.view.connected.ConnectedTabItem.BatteryCheck
import it.renrodex.myferrari.view.connected.ConnectedTabItem.HealthStatus
import it.renrodex.myferrari.view.connected.ConnectedTabItem.PowerTrain
import it.renrodex.myferrari.view.connected.ConnectedTabItem.SeeAll
import it.renrodex.myferrari.view.connected.ConnectedTabItem.WheelsCheck
import unnamed.AlertCardAdapterListener
import unnamed.AlertCardClickAction
import unnamed.BatteryInfoClickListener
import unnamed.HealthCheckInfoClickListener
import unnamed.PhevBatteryInfoClickListener
import unnamed.PowerTrainInfoClickListener
import unnamed.WheelsInfoClickListener

class ConnectedTabsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val binding: ViewConnectedTabsBinding

    /**
     * Index into connectedTabs of the section shown. -1 means nothing has been selected yet, and
     * it also makes update() skip restoring a selection.
     */
    private var selectedIndex = -1

    /**
     * Receives the item on every selection change, whether it comes from a tab check, a page snap
     * or resetConnectedSelectedTab. The tab-check handler does not scroll the pager itself.
     */
    var onTabClick: ((ConnectedTabItem) -> Unit)? = null
    var onInfoClick: ((InfoType) -> Unit)? = null
    /**
     * Invoked when the empty state's reload action is clicked.
     */
    var openSeeAll: (() -> Unit)? = null

    /**
     * When both flags are true, the setter that ran last decides what shows. Example: isLoading =
     * true then isEmpty = true shows the empty state; clearing isEmpty afterwards brings the
     * loader back, because isLoading is still true.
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
     * Mirrors isLoading: turning it on hides the loader even while loading, and turning it off
     * falls back to the loader or the pager depending on isLoading.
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
     * Checks the tab at index and reports its item. index must lie within connectedTabs, otherwise
     * the lookup throws IndexOutOfBoundsException, so a call before update() has filled the list
     * fails. It does not move the pager; showTab does that.
     */
    fun resetConnectedSelectedTab(index: Int = 0) {
        selectedIndex = index
        binding.tabs.checkOnly(selectedIndex)
        onTabClick?.invoke(connectedTabs[selectedIndex])
    }

    /**
     * Rebinds the selected page, which also logs its analytics event again, and jumps to it
     * without animation. A selectedIndex of -1 or past the end of connectedTabs does nothing.
     */
    fun showTab() {
        if (selectedIndex >= 0 && selectedIndex < connectedTabs.size) {
            binding.connected.adapter?.notifyItemChanged(selectedIndex)
            binding.connected.layoutManager?.scrollToPosition(selectedIndex)
        }
    }

    /**
     * Declared above the init block because Kotlin runs property initializers and init blocks in
     * source order, and init uses adapter and snapHelper. connectedTabs holds the tab-strip order,
     * SeeAll included.
     */
    private val connectedTabs = arrayListOf<ConnectedTabItem>()
    /**
     * The lambda reads onInfoClick each time it runs, so a listener assigned after construction
     * still receives the pages' info clicks.
     */
    private val adapter = ConnectedAdapter { onInfoClick?.invoke(it) }
    private val snapHelper = PagerSnapHelper()

    init {
        // attachToRoot true adds the inflated views straight into this LinearLayout.
        binding = ViewConnectedTabsBinding.inflate(LayoutInflater.from(context), this, true)

        selectedIndex = -1
        orientation = VERTICAL
        selectedIndex = -1

        // The empty state's reload action is routed to openSeeAll.
        binding.emptyState.setOnReloadClick {
            openSeeAll?.invoke()
        }

        // Checking a tab gives haptic feedback on the pager and reports the item.
        binding.tabs.onCheckedChanged = {
            binding.connected.hapticClick()
            // SeeAll has no page: the page shown stays selected.
            if (connectedTabs[it] != SeeAll) selectedIndex = it
            onTabClick?.invoke(connectedTabs[it])
        }

        binding.tabs.isEnabled = false

        // A horizontal layout plus the PagerSnapHelper attached at the end of init makes each
        // fling settle on a single page.
        binding.connected.horizontalLayoutManager()
        binding.connected.fixedSize()
        binding.connected.adapter = adapter

        // Runs on every scroll step, not only when scrolling stops, so the checked tab follows the
        // page nearest the snap point while the user is still dragging.
        binding.connected.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // findSnapView returns the child the helper would snap to. No such child, for
                // example while the pager is empty, yields -1. The !! relies on the layout manager
                // set above in init.
                val newItemPosition = recyclerView.layoutManager!!.let { layoutManager ->
                    snapHelper.findSnapView(layoutManager)?.let {
                        layoutManager.getPosition(it)
                    } ?: -1
                }

                if (newItemPosition == -1) {
                    return
                }

                // Only a change of page acts, so dragging within one page gives a single haptic
                // click and a single onTabClick rather than one per scroll step. The adapter
                // position is used directly as an index into connectedTabs.
                if (newItemPosition != selectedIndex) {
                    selectedIndex = newItemPosition

                    recyclerView.hapticClick()

                    binding.tabs.checkOnly(selectedIndex)

                    onTabClick?.invoke(connectedTabs[selectedIndex])
                }
            }
        })

        // Attached after the adapter and scroll listener are in place. Attaching the same helper
        // to the same RecyclerView again, as update() does, returns without change.
        snapHelper.attachToRecyclerView(binding.connected)
    }

    /**
     * The earlier selection survives by item, not by position. Example: with PowerTrain selected
     * at index 2 of [HealthStatus, BatteryCheck, PowerTrain, ...], new data without a battery
     * status gives [HealthStatus, PowerTrain, ...], so PowerTrain is reselected at 1. If the old
     * item is gone, indexOf gives -1 and coerceAtLeast(0) selects the first tab.
     */
    fun update(connectedDetail: ConnectedCarDetailData) {

        // HealthStatus, SeeAll and any other item are always kept. The three section tabs appear
        // only when their entry in sectionStatus is non-null, and the enum order is preserved.
        val tabs = ConnectedTabItem.values()
            .filter { item ->
                when (item) {
                    BatteryCheck -> connectedDetail.sectionStatus?.battery != null
                    PowerTrain -> connectedDetail.sectionStatus?.powerTrain != null
                    WheelsCheck -> connectedDetail.sectionStatus?.wheels != null
                    else -> true
                }
            }

        // Captured before connectedTabs is rebuilt so the same item can be reselected
        // afterwards.
        val previousIndex = selectedIndex
        val previousItem = connectedTabs.getOrNull(previousIndex)

        connectedTabs.clear()
        connectedTabs.addAll(tabs)

        // Item's third argument is true only for the first tab, and its fourth is true only for
        // tabs other than SeeAll. The last argument is the alert icon each item derives from
        // sectionStatus.
        binding.tabs.setup(tabs.mapIndexed { i, it ->
            Item(
                it.iconId,
                it.title,
                i == 0,
                it != SeeAll,
                it.getAlertIcon(connectedDetail.sectionStatus)
            )
        })

        binding.tabs.itemMargin = 6.dp2pxi

        // Pages exclude SeeAll, so the adapter list can be one item shorter than connectedTabs.
        adapter.tabs = tabs.minus(SeeAll)

        snapHelper.attachToRecyclerView(binding.connected)

        // The adapter receives connectedDetail only here.
        adapter.connectedDetail = connectedDetail

        // adapter.tabs only notifies when the list changes, so an unchanged tab list leaves pages
        // bound to the old data; showTab's notifyItemChanged then rebinds the selected page. With
        // no earlier selection (previousIndex -1), neither call runs.
        if (previousIndex > -1) {
            resetConnectedSelectedTab(tabs.indexOf(previousItem).coerceAtLeast(0))

            showTab()
        }
    }

    /**
     * Builds one page per section item from that section's view binding. View types are the items'
     * enum ordinals, so each section gets its own layout and a recycled holder only receives the
     * same kind of item.
     */
    class ConnectedAdapter constructor(
        val onInfoClick: (InfoType) -> Unit
    ) :
        RecyclerView.Adapter<ConnectedAdapter.Holder>() {

        // Backing list, refilled in place whenever tabs changes
        var tabsImpl: MutableList<ConnectedTabItem> = ArrayList()

        /**
         * Setting a list equal to the current one, compared element by element, does nothing, not
         * even a rebind. Any other list is announced as a full removal followed by a full
         * insertion. Example: going from [A, B] to [A, C] notifies two removed, then two inserted.
         */
        var tabs: List<ConnectedTabItem>
            get() = tabsImpl
            set(value) {
                if (value != tabsImpl) {
                    notifyItemRangeRemoved(0, tabsImpl.size)
                    tabsImpl.clear()
                    val size = value.size
                    tabsImpl.addAll(value)
                    notifyItemRangeInserted(0, size)
                }
            }

        var connectedDetail: ConnectedCarDetailData? = null

        /**
         * A view type other than the four sections, such as SeeAll's, gets a holder with no
         * binding, and its bind does nothing.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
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

        /**
         * A holder with a null binding wraps a blank View made from the application context, so
         * RecyclerView still gets an item view.
         */
        inner class Holder(var viewBinding: ViewBinding?) :
            RecyclerView.ViewHolder(viewBinding?.root ?: View(MyFerrariApp.app)) {
            fun bind(tabItem: ConnectedTabItem) {
                // Picks the branch by the binding's type, not by tabItem. Each branch binds only
                // when connectedDetail is set; otherwise the page stays unfilled and nothing is
                // logged until it is bound again. Every successful bind logs a View event, so a
                // rebind after scrolling back or through showTab logs again.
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
                                data = it,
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
                                data = it,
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
                                data = it,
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
             * vin and name are put into the map as given.
             */
            private fun logEvent(
                type: AnalyticsEvent,
                carVin: String,
                carNickName: String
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

/**
 * Fills the health-check page: the car image, one combined alert list, four extra-info values and
 * the last-update header, then wires the info button.
 */
fun ViewConnectedHealthCheckBinding.bind(connectedDetail: ConnectedCarDetailData, onInfoClick: (CarInfoDialog.InfoType) -> Unit) {

    // Alerts come from car.issues first, then getAlerts, then getNotifications, and every title is
    // upper-cased. Only issue entries pass an id, type and category; the other two sources pass no
    // id and set type and category to null.
    val listAlerts : List<CCAlertCardAdapter.CCAlertContainer> = connectedDetail.car.issues?.all.orEmpty()
        .map {
            CCAlertCardAdapter.CCAlertContainer(
                it.id,
                it.title.uppercase(),
                it.caption,
                it.ccIcon,
                it.rawType,
                it.category
            )
        } + connectedDetail.car.getAlerts().map {
            CCAlertCardAdapter.CCAlertContainer(
                title = it.title.uppercase(),
                subtitle = it.body,
                icon = it.ccicon,
                type = null,
                category = null
            )
        } + connectedDetail.car.getNotifications().map {
        CCAlertCardAdapter.CCAlertContainer(
            title = it.title.uppercase(),
            subtitle = it.body,
            icon = it.ccicon,
            type = null,
            category = null
        )
    }

    // Without an imageURL the car view is left as it was. The request sends an Accept header
    // asking for AVIF images.
    connectedDetail.imageURL?.let {
        val options = RequestOptions()
        val headers = LazyHeaders.Builder().addHeader("Accept", "image/avif").build()
        val glideUrl = GlideUrl(it, headers)
        Glide
            .with(this@bind.root.context)
            .load(glideUrl)
            .apply(options)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                // Returning true tells Glide that the listener handled the result, so the target
                // given to into() is not updated, and the listener sets the drawable on car
                // itself. onLoadFailed returns false, so failures still reach the target.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    car.setImageDrawable(resource)
                    return true
                }
            })
            .into(car)
    }

    //Setup Alerts
    alerts.gridLayoutManager(1)
    alerts.fixedSize()

    // AlertCardAdapterListener receives this binding and connectedDetail. The list is set to gone
    // when empty, so it takes no space.
    alerts.adapter = CCAlertCardAdapter(listAlerts, AlertCardAdapterListener(this, connectedDetail))
    if(listAlerts.isEmpty()) {
        alerts.gone()
    } else {
        alerts.visible()
    }

    //Setup Extra Info
    manettino.value = connectedDetail.detailsStatus?.manettino?.status ?: ""
    manettino.valueIcon = connectedDetail.detailsStatus?.manettino?.icon
    lights.value  = connectedDetail.detailsStatus?.lights?.status ?: ""
    lights.valueIcon = connectedDetail.detailsStatus?.lights?.icon
    adas.value  = connectedDetail.detailsStatus?.adas?.status ?: ""
    adas.valueIcon = connectedDetail.detailsStatus?.adas?.icon
    fluid.value  = connectedDetail.detailsStatus?.fluid?.status ?: ""
    fluid.valueIcon = connectedDetail.detailsStatus?.fluid?.icon


    // The two leading spaces separate the text from the start drawable set next. When needsUpdate
    // is true, the red icon is used and the subtitle is shown. Otherwise the default icon is
    // tinted with subtitle_medium_color and the subtitle is gone. compoundDrawables puts the start
    // drawable first, which is the one just set.
    updateTitle.text = "  ${connectedDetail.lastUpdateFormat.uppercase()}"
    updateTitle.setCompoundDrawablesWithIntrinsicBounds(
        getDrawable(
            if (connectedDetail.needsUpdate) R.drawable.ic_car_connected_red
            else R.drawable.ic_cc_car_connected
        ), null, null, null
    )
    if (connectedDetail.needsUpdate) {
        updateSubTitle.visible()
    } else {
        updateTitle.compoundDrawables.firstOrNull()?.setTint(getColorValue(R.color.subtitle_medium_color))
        updateSubTitle.gone()
    }


    //Setup Info button
    infoIcon.setOnSafeClickListener(HealthCheckInfoClickListener(onInfoClick))
}

/**
 * Fills the battery page: the section figurini, a status field that shows either alerts or a
 * value, the voltage, a charger field titled for PHEV or conventional batteries, the battery
 * widget and the update header.
 */
fun ViewConnectedBatteryBinding.bind(data: ConnectedCarDetailData, onInfoClick: (CarInfoDialog.InfoType) -> Unit) {

    //Setup figurini
    carImg.setupFigurini(
        root.context,
        data.car,
        VehicleSection.Battery(BatterySectionStatus.Generic),
        data.sectionStatus?.battery?.figuriniIssues.orEmpty()
    )

    // Only a Warning status carries an issue array. With one, setupInfoAlert shows the alert card,
    // or falls back to the plain value if the array is empty. Any other status shows a value
    // derived from the voltage.
    val batteryIssues = (data.sectionStatus?.battery as? VehicleSectionStatus.Warning)?.array
    if(batteryIssues != null) {
        setupInfoAlert(data.car, alertBatteryStatus, batteryStatus, data.detailsStatus?.battery, data.chassis, batteryIssues)
    } else {
        // The voltage text is parsed as a float. Below 11 it shows the generic low label; from 11
        // up to, but not including, 15 it gives null, so the battery detail status is shown; 15 or
        // more shows the single-failure title. Example: "12.4" gives the detail status, and "10.9"
        // gives the low label. Text that does not parse also gives null.
        val batteryStatusString: String? = data.getBatteryVoltage().first.toFloatOrNull()?.let {
            when {
                it < 11f -> getStringValue(R.string.connectedCar_generic_low).uppercase()
                it < 15f -> null
                else -> getStringValue(R.string.connectedCar_singleFailure_title).uppercase()
            }
        }
        setupInfo(alertBatteryStatus, batteryStatus, data.detailsStatus?.battery, batteryStatusString)
    }

    // The first part of the voltage pair is the value, and the second is the unit.
    batteryVoltage.value = data.getBatteryVoltage().first
    batteryVoltage.unit = data.getBatteryVoltage().second


    // For a PHEV, the charger field is retitled for the high-voltage battery, and its visibility
    // is not changed here. For other cars, it is hidden when getCharger() is null.
    if(data.isPhev()) {
        batteryCharge.title = getStringValue(R.string.connectedCar_hvbLevel_title)
        batteryCharge.titleIcon = root.context.drawable(R.drawable.ic_battery_phev)

        //Setup Charger Information Icon
        this.infoIcon.setOnSafeClickListener(PhevBatteryInfoClickListener(onInfoClick))
    } else {
        batteryCharge.title = getStringValue(R.string.connectedCar_battery_charger_defaultName)
        batteryCharge.titleIcon = root.context.drawable(R.drawable.ic_battery)

        //Setup Charger value
        if(data.getCharger() == null)
            // invisible, not gone, so the field keeps its space in the layout.
            batteryCharge.invisible()
        else
            batteryCharge.visible()

        //Setup Charger Information Icon
        this.infoIcon.setOnSafeClickListener(BatteryInfoClickListener(onInfoClick))
    }

    this.batteryWidget.bind(data)

    updateTitle.text = "  ${data.lastUpdateFormat.uppercase()}"
    updateTitle.setCompoundDrawablesWithIntrinsicBounds(
        getDrawable(
            if (data.needsUpdate) R.drawable.ic_car_connected_red
            else R.drawable.ic_cc_car_connected
        ), null, null, null
    )

    if (data.needsUpdate) {
        updateSubTitle.visible()
    } else {
        updateTitle.compoundDrawables.firstOrNull()?.setTint(getColorValue(R.color.subtitle_medium_color))
        updateSubTitle.gone()
    }
}

/**
 * Fills the powertrain page in the same way as the battery page: the figurini, a status field that
 * shows alerts for a Warning status, the oil level and the distance and date to the next
 * inspection as value-and-unit pairs, the update header and the info button.
 */
fun ViewConnectedPowerTrainBinding.bind(data: ConnectedCarDetailData, onInfoClick: (CarInfoDialog.InfoType) -> Unit) {

    //Setup figurini
    carImg.setupFigurini(root.context, data.car, VehicleSection.Powertrain,
        data.sectionStatus?.powerTrain?.figuriniIssues.orEmpty()
    )

    // A non-Warning status has no issue array and shows the powertrain detail status as plain
    // text.
    val powerTrainIssues = (data.sectionStatus?.powerTrain as? VehicleSectionStatus.Warning)?.array

    if(powerTrainIssues != null) {
        setupInfoAlert(data.car, alertPowerTrain, powerTrain, data.detailsStatus?.powerTrain, data.chassis, powerTrainIssues)
    } else {
        setupInfo(alertPowerTrain, powerTrain, data.detailsStatus?.powerTrain)
    }

    oilLevel.value = data.getOilLevelStatus().first
    oilLevel.unit = data.getOilLevelStatus().second

    distanceToService.value = data.getDistanceToNextInspection().first
    distanceToService.unit = data.getDistanceToNextInspection().second

    dateOfNextInspection.value = data.getDateToNextInspection().first
    dateOfNextInspection.unit = data.getDateToNextInspection().second

    updateTitle.text = "  ${data.lastUpdateFormat.uppercase()}"
    updateTitle.setCompoundDrawablesWithIntrinsicBounds(
        getDrawable(
            if (data.needsUpdate) R.drawable.ic_car_connected_red
            else R.drawable.ic_cc_car_connected
        ), null, null, null
    )
    if (data.needsUpdate) {
        updateSubTitle.visible()
    } else {
        updateTitle.compoundDrawables.firstOrNull()?.setTint(getColorValue(R.color.subtitle_medium_color))
        updateSubTitle.gone()
    }

    //Setup Info button
    infoIcon.setOnSafeClickListener(PowerTrainInfoClickListener(onInfoClick))

}

/**
 * Fills the wheels page: the figurini, separate tyre and brake status fields, four tyre values by
 * position, the update header and the info button.
 */
fun ViewConnectedWheelsBinding.bind(data: ConnectedCarDetailData, onInfoClick: (CarInfoDialog.InfoType) -> Unit) {

    //Setup figurini
    carImg.setupFigurini(root.context, data.car, VehicleSection.Wheels,
        data.sectionStatus?.wheels?.figuriniIssues.orEmpty()
    )

    // Issues are split by their lower-cased category compared with exact words: "Tyres" passes the
    // tyre filter but "Tyre" does not, and only "brake" in any letter case reaches the brake
    // field. Issues of any other category appear in neither field. Each non-empty group is ordered
    // by sortByLevel before display.
    val tyreIssues = (data.sectionStatus?.wheels as? VehicleSectionStatus.Warning)?.array
        ?.filter { it.category?.lowercase() == "tyres" }

    if(!tyreIssues.isNullOrEmpty()) {
        setupInfoAlert(data.car, alertTyres, tyres, data.detailsStatus?.wheels, data.chassis, tyreIssues.sortByLevel())
    } else {
        setupInfo(alertTyres, tyres, data.detailsStatus?.wheels)
    }

    val brakeIssues = (data.sectionStatus?.wheels as? VehicleSectionStatus.Warning)?.array
        ?.filter { it.category?.lowercase() == "brake" }

    if(!brakeIssues.isNullOrEmpty()) {
        setupInfoAlert(data.car, alertBrake, brakeWear, data.detailsStatus?.breakWare, data.chassis, brakeIssues.sortByLevel())
    } else {
        setupInfo(alertBrake, brakeWear, data.detailsStatus?.breakWare)
    }


    // Only the positions present in getTyres() are written. A position that is missing keeps what
    // its view showed before, and any other position value is ignored.
    data.getTyres().forEach {
        when(it.position) {
            Tyre.Position.FrontLeft -> {
                tyreFrontLeft.value = it.value
                tyreFrontLeft.unit = it.unit
            }
            Tyre.Position.FrontRight -> {
                tyreFrontRight.value = it.value
                tyreFrontRight.unit = it.unit
            }
            Tyre.Position.RearLeft -> {
                tyreRearLeft.value = it.value
                tyreRearLeft.unit = it.unit
            }
            Tyre.Position.RearRight -> {
                tyreRearRight.value = it.value
                tyreRearRight.unit = it.unit
            }
            else -> {
                //Nothing
            }
        }
    }

    updateTitle.text = "  ${data.lastUpdateFormat.uppercase()}"
    updateTitle.setCompoundDrawablesWithIntrinsicBounds(
        getDrawable(
            if (data.needsUpdate) R.drawable.ic_car_connected_red
            else R.drawable.ic_cc_car_connected
        ), null, null, null
    )
    if (data.needsUpdate) {
        updateSubTitle.visible()
    } else {
        updateTitle.compoundDrawables.firstOrNull()?.setTint(getColorValue(R.color.subtitle_medium_color))
        updateSubTitle.gone()
    }
    //Setup Info button
    infoIcon.setOnSafeClickListener(WheelsInfoClickListener(onInfoClick))
}

/**
 * Clears the layout, then stacks one full-size, fit-centred image for each drawable from
 * FiguriniService in list order. Later children draw over earlier ones, so the list order is the
 * layer order.
 */
fun ConstraintLayout.setupFigurini(context: Context, car: Car, section: VehicleSection, issues: List<Issue>) {
    removeAllViews()
    FiguriniService.getFigurini(car, section, issues)
        .forEach { drawable ->
            addView(AppCompatImageView(context).apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
                )
                scaleType = ImageView.ScaleType.FIT_CENTER
                setImageDrawable(drawable)
            })
        }
}

/**
 * Shows the value view and hides the alert card with gone. A non-null overrideValue replaces the
 * status text and clears the icon; otherwise a null status gives empty text and no icon.
 */
fun setupInfo(alertCardView: AlertCardView, dataView: CarDataView, status: DetailStatus?, overrideValue: String? = null) {
    alertCardView.gone()
    dataView.visible()
    if(overrideValue != null) {
        dataView.value = overrideValue
        dataView.valueIcon = null
    } else {
        dataView.value = status?.status.orEmpty()
        dataView.valueIcon = status?.icon
    }
}

/**
 * Shows the alert card in place of the value view when issueList is non-empty, and falls back to
 * setupInfo when it is empty. The value view is made invisible, so it keeps its space.
 */
fun setupInfoAlert(car: Car, alertCardView: AlertCardView, dataView: CarDataView, status: DetailStatus?, chassis: String, issueList: List<Issue>) {
    if(issueList.isEmpty()) {
        setupInfo(alertCardView, dataView, status)
    } else {
        dataView.invisible()
        alertCardView.visible()
        // One issue shows its own upper-cased title, caption and icon. Several show the count
        // followed by the upper-cased generic_alerts string, the tap-to-see text and the status
        // icon. Example: three issues give a title starting with "3 ".
        val alertTitle =
                if(issueList.size > 1) "${issueList.size} ${getStringValue(R.string.generic_alerts).uppercase()}"
                else issueList.firstOrNull()?.title?.uppercase().orEmpty()
        val alertBodyText =
                if(issueList.size > 1) getStringValue(R.string.generic_tapToSee)
                else issueList.firstOrNull()?.caption.orEmpty()
        val alertIcon: Drawable? =
                if(issueList.size > 1) status?.icon
                else issueList.firstOrNull()?.ccIcon
        // Only a single issue is passed to the click action. With several, the action receives
        // null along with the card, chassis and car.
        val clickIssue =
                if(issueList.size == 1) issueList.firstOrNull()
                else null
        alertCardView.bindView(
            alertTitle, alertBodyText, alertIcon,
            AlertCardClickAction(
                alertCardView,
                chassis,
                clickIssue,
                car
            )
        )
    }
}
