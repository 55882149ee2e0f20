package it.renrodex.myferrari.view.connected

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import it.renrodex.myferrari.R
import it.renrodex.myferrari.model.connected.CarSectionStatus
import it.renrodex.myferrari.util.getDrawable
import it.renrodex.myferrari.util.getStringValue

/**
 * The connected car's tabs in the order the tab strip shows them. Each but SeeAll has a page
 * (the ordinal is its view type); SeeAll has none and stays last.
 */
enum class ConnectedTabItem(@DrawableRes val iconId: Int, @StringRes private val titleId: Int) {
    HealthStatus(R.drawable.ic_cc_tab_health, R.string.connectedCar_section_general_title),
    BatteryCheck(R.drawable.ic_cc_tab_battery, R.string.connectedCar_section_battery_generic),
    PowerTrain(R.drawable.ic_cc_tab_powertrain, R.string.connectedCar_section_powertrain_title),
    WheelsCheck(R.drawable.ic_cc_tab_wheels, R.string.connectedCar_section_wheels_title),
    SeeAll(R.drawable.ic_cc_tab_see_all, R.string.connectedCar_tab_seeAll);

    val title: String get() = getStringValue(titleId)

    val icon: Drawable? get() = getDrawable(iconId)

    /** The alert badge of the tab's section (its red or amber issues); null without one and for SeeAll. */
    fun getAlertIcon(status: CarSectionStatus?): Drawable? = when (this) {
        HealthStatus -> status?.general?.tabIcon
        BatteryCheck -> status?.battery?.tabIcon
        PowerTrain -> status?.powerTrain?.tabIcon
        WheelsCheck -> status?.wheels?.tabIcon
        SeeAll -> null
    }
}
