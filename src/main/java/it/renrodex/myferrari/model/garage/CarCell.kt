/*
 * Wraps a Car for a garage list cell, with flags marking placeholder and show-all cells. Every
 * property is recomputed from the car on each read. carAlerts merges issues with alerts, and
 * carInfo picks a single summary entry by priority. configuration bundles all derived values into
 * a CarCellConfiguration.
 */
package it.renrodex.myferrari.model.garage

import android.os.Parcelable

import it.renrodex.myferrari.model.connected.Issues

import kotlinx.parcelize.Parcelize

@Parcelize
data class CarCell(
    var car: Car = Car.NULL,
    val isPlaceholder: Boolean = false,
    val isShowAll: Boolean = false
) : Parcelable {

    val title: String
        get() = this.car.name

    val carStatus: Car.Status
        get() = this.car.status

    /**
     * A null logoModelName still yields the bare prefix logo_, so this getter never actually
     * returns null.
     */
    val logoName: String?
        get() = "logo_" + (car.logoModelName ?: "")

    val imageUrl: String?
        get() = car.coverWrapper?.first

    val imageType: CarCellImageType
        get() = this.car.imageType

    val issues: Issues?
        get() = this.car.issues

    /**
     * Returns false when genuine or its configuration list is null, or when the list is empty.
     */
    val isGenuine: Boolean
        get() = car.genuine?.genuineConfigurations?.isNotEmpty() ?: false

    val carAlerts: List<CarCellInfoType>
        get() {
            // Issues come first, with a null caption turned into an empty string. One Alert per
            // car alert follows, and with no issues only the alerts remain.
            val issuesConfig: List<CarCellInfoType> =
                this.issues?.all?.map { issue ->
                    CarCellInfoType.Issue(issue.title, issue.caption ?: "", issue.severity)
                } ?: emptyList()
            val alerts = car.getAlerts().map {
                CarCellInfoType.Alert(it.title)
            }
            return issuesConfig + alerts
        }
    val carNotifications: List<CarCellInfoType>
        get() = car.getNotifications().map {
            CarCellInfoType.Notification(it.title, it.body)
        }

    val carInfo: CarCellInfoType
        get() {
            // Priority runs from the first alert's title, to the first notification's title and
            // body, to a Standard entry. For example, no alerts and two notifications shows the
            // first notification.
            return car.getAlerts().firstOrNull()?.let {
                CarCellInfoType.Alert(it.title)
            } ?: run {
                car.getNotifications().firstOrNull()?.let {
                    CarCellInfoType.Notification(
                        it.title,
                        it.body
                    )
                } ?: CarCellInfoType.Standard()
            }
        }

    /**
     * A new configuration is built on each read, and the positional arguments must follow the
     * CarCellConfiguration constructor order.
     */
    val configuration: CarCellConfiguration
        get() = CarCellConfiguration(
            this.carStatus, this.isGenuine, this.isConnected, this.carAlerts,
            this.carNotifications, this.title, this.logoName, this.imageType,
            this.imageUrl, this.car.vehicleInformations, this.getConnectedConfiguration(),
            getIceBatteryIssue()
        )
}
