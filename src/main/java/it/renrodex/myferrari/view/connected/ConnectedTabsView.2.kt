package it.renrodex.myferrari.view.connected

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import it.renrodex.myferrari.R
import it.renrodex.myferrari.adapter.CCAlertCardAdapter
import it.renrodex.myferrari.databinding.ViewConnectedBatteryBinding
import it.renrodex.myferrari.databinding.ViewConnectedHealthCheckBinding
import it.renrodex.myferrari.databinding.ViewConnectedPowerTrainBinding
import it.renrodex.myferrari.databinding.ViewConnectedWheelsBinding
import it.renrodex.myferrari.extension.drawable
import it.renrodex.myferrari.extension.fixedSize
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.gridLayoutManager
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.fragment.dialog.car.CarInfoDialog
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
import it.renrodex.myferrari.util.getColorValue
import it.renrodex.myferrari.util.getDrawable
import it.renrodex.myferrari.util.getStringValue
import it.renrodex.myferrari.view.AlertCardView
import it.renrodex.myferrari.view.CarDataView
import unnamed.AlertCardAdapterListener
import unnamed.AlertCardClickAction
import unnamed.BatteryInfoClickListener
import unnamed.HealthCheckInfoClickListener
import unnamed.PhevBatteryInfoClickListener
import unnamed.PowerTrainInfoClickListener
import unnamed.WheelsInfoClickListener

fun ViewConnectedHealthCheckBinding.bind(connectedDetail: ConnectedCarDetailData, onInfoClick: (CarInfoDialog.InfoType) -> Unit) {

    // Order is kept: car issues first, then alerts, then notifications. Only car issues carry id,
    // rawType and category; the other two pass null for both fields. A null issues object adds
    // nothing.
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
                body = it.body,
                ccicon = it.ccicon,
                rawType = null,
                category = null
            )
        } + connectedDetail.car.getNotifications().map {
        CCAlertCardAdapter.CCAlertContainer(
            title = it.title.uppercase(),
            body = it.body,
            ccicon = it.ccicon,
            rawType = null,
            category = null
        )
    }

    connectedDetail.imageURL?.let {
        val options = RequestOptions()
        // The AVIF Accept header is sent with this image request.
        val headers = LazyHeaders.Builder().addHeader("Accept", "image/avif").build()
        val glideUrl = GlideUrl(it, headers)
        Glide
            .with(this@bind.root.context)
            .load(glideUrl)
            .apply(options)
            .addListener(object : RequestListener<Drawable> {
                // Returning false leaves failure handling to Glide and the target.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                // Returning true tells Glide the resource was handled, so the drawable is set on
                // car here rather than by the target.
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

    alerts.adapter = CCAlertCardAdapter(listAlerts, AlertCardAdapterListener(this, connectedDetail))
    // The list is hidden when the combined issues, alerts and notifications are empty.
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


    // The two leading spaces separate the text from the start drawable set just below.
    updateTitle.text = "  ${connectedDetail.lastUpdateFormat.uppercase()}"
    updateTitle.setCompoundDrawablesWithIntrinsicBounds(
        getDrawable(
            if (connectedDetail.needsUpdate) R.drawable.ic_car_connected_red
            else R.drawable.ic_cc_car_connected
        ), null, null, null
    )
    // The tint is applied only on the up-to-date path, so the red icon keeps its own colour when
    // an update is needed.
    if (connectedDetail.needsUpdate) {
        updateSubTitle.visible()
    } else {
        updateTitle.compoundDrawables.firstOrNull()?.setTint(getColorValue(R.color.subtitle_medium_color))
        updateSubTitle.gone()
    }


    //Setup Info button
    infoIcon.setOnSafeClickListener(HealthCheckInfoClickListener(onInfoClick))
}

fun ViewConnectedBatteryBinding.bind(data: ConnectedCarDetailData, onInfoClick: (CarInfoDialog.InfoType) -> Unit) {

    //Setup figurini
    carImg.setupFigurini(
        root.context,
        data.car,
        VehicleSection.Battery(BatterySectionStatus.Generic),
        data.sectionStatus?.battery?.figuriniIssues.orEmpty()
    )

    // Only a Warning status carries an issue array. Any other status, or no status, takes the
    // plain info path with the voltage override. A Warning with an empty array goes through
    // setupInfoAlert, which falls back to setupInfo without the voltage override.
    val batteryIssues = (data.sectionStatus?.battery as? VehicleSectionStatus.Warning)?.array
    if(batteryIssues != null) {
        setupInfoAlert(data.car, alertBatteryStatus, batteryStatus, data.detailsStatus?.battery, data.chassis, batteryIssues)
    } else {
        // Voltage text is parsed as a float, so a value that does not parse gives null and the
        // section status is shown instead. Below 11 the low label is shown, from 11 up to but not
        // including 15 nothing overrides, and 15 or more shows the failure title. For example
        // "10.8" gives the low label, "12.4" gives null and "15.0" gives the failure title.
        val batteryStatusString: String? = getBatteryVoltage(data).first.toFloatOrNull()?.let {
            when {
                it < 11f -> getStringValue(R.string.connectedCar_generic_low).uppercase()
                it < 15f -> null
                else -> getStringValue(R.string.connectedCar_singleFailure_title).uppercase()
            }
        }
        setupInfo(alertBatteryStatus, batteryStatus, data.detailsStatus?.battery, batteryStatusString)
    }

    batteryVoltage.value = getBatteryVoltage(data).first
    batteryVoltage.unit = getBatteryVoltage(data).second


    // A PHEV relabels the charge tile as the HV battery level and uses its own info listener. The
    // charger visibility check below runs only for non-PHEV cars.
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
            // Invisible keeps the tile's space in the layout when there is no charger.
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

fun ViewConnectedPowerTrainBinding.bind(data: ConnectedCarDetailData, onInfoClick: (CarInfoDialog.InfoType) -> Unit) {

    //Setup figurini
    carImg.setupFigurini(root.context, data.car, VehicleSection.Powertrain,
        data.sectionStatus?.powerTrain?.figuriniIssues.orEmpty()
    )

    val powerTrainIssues = (data.sectionStatus?.powerTrain as? VehicleSectionStatus.Warning)?.array

    if(powerTrainIssues != null) {
        setupInfoAlert(data.car, alertPowerTrain, powerTrain, data.detailsStatus?.powerTrain, data.chassis, powerTrainIssues)
    } else {
        setupInfo(alertPowerTrain, powerTrain, data.detailsStatus?.powerTrain)
    }

    // Each helper returns a value and unit pair. The first element is the value and the second is
    // the unit.
    oilLevel.value = getOilLevelStatus(data).first
    oilLevel.unit = getOilLevelStatus(data).second

    distanceToService.value = getDistanceToNextInspection(data).first
    distanceToService.unit = getDistanceToNextInspection(data).second

    dateOfNextInspection.value = getDateToNextInspection(data).first
    dateOfNextInspection.unit = getDateToNextInspection(data).second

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

fun ViewConnectedWheelsBinding.bind(data: ConnectedCarDetailData, onInfoClick: (CarInfoDialog.InfoType) -> Unit) {

    //Setup figurini
    carImg.setupFigurini(root.context, data.car, VehicleSection.Wheels,
        data.sectionStatus?.wheels?.figuriniIssues.orEmpty()
    )

    // One Warning array feeds both the tyre and brake cards, split by category ignoring case.
    // Issues with a null or any other category appear on neither card.
    val tyreIssues = (data.sectionStatus?.wheels as? VehicleSectionStatus.Warning)?.array
        ?.filter { it.category?.lowercase() == "tyres" }

    // An empty filter result also counts as no issues here, so the plain status is shown.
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


    // A position not matched here is ignored. A position missing from the list keeps whatever
    // value its view already had.
    getTyres(data).forEach {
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

fun ConstraintLayout.setupFigurini(context: Context, car: Car, section: VehicleSection, issues: List<Issue>) {
    // Cleared first so a rebind does not stack a second set of layers. Each drawable fills the
    // parent and is added in the order returned, so later ones draw on top.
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

fun setupInfo(alertCardView: AlertCardView, dataView: CarDataView, status: DetailStatus?, overrideValue: String? = null) {
    alertCardView.gone()
    dataView.visible()
    // An override replaces the status text and clears the icon, so a stale status icon is not left
    // beside it.
    if(overrideValue != null) {
        dataView.value = overrideValue
        dataView.valueIcon = null
    } else {
        dataView.value = status?.status.orEmpty()
        dataView.valueIcon = status?.icon
    }
}

fun setupInfoAlert(car: Car, alertCardView: AlertCardView, dataView: CarDataView, status: DetailStatus?, chassis: String, issueList: List<Issue>) {
    // An empty list shows the plain status with no override value.
    if(issueList.isEmpty()) {
        setupInfo(alertCardView, dataView, status)
    } else {
        // Invisible rather than gone keeps the data view's space, so the layout does not shift
        // when the alert card replaces it.
        dataView.invisible()
        alertCardView.visible()
        // With more than one issue the title is the count plus the alerts label, for example "3
        // ALERTS". With exactly one it is that issue's title.
        val alertTitle =
                if(issueList.size > 1) "${issueList.size} ${getStringValue(R.string.generic_alerts).uppercase()}"
                else issueList.firstOrNull()?.title?.uppercase().orEmpty()
        val alertBodyText =
                if(issueList.size > 1) getStringValue(R.string.generic_tapToSee)
                else issueList.firstOrNull()?.caption.orEmpty()
        // Several issues use the section status icon; a single issue uses its own icon.
        val alertIcon: Drawable? =
                if(issueList.size > 1) status?.icon
                else issueList.firstOrNull()?.ccIcon
        // The click action gets an issue only when there is exactly one; otherwise it gets null.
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
