package it.renrodex.myferrari.model.garage

import it.renrodex.myferrari.model.connected.Issue

/**
 * What a garage card shows of its car, in the order CarCell builds it: status, genuine badge,
 * connected flag, alerts and notifications, title or logo, picture, vehicle data, the connected
 * readings and the battery issue of an ICE car.
 */
data class CarCellConfiguration(
    val status: Car.Status?,
    val isGenuine: Boolean,
    val connectedCar: Boolean,
    val alerts: List<CarCellInfoType>,
    val notifications: List<CarCellInfoType>,
    val title: String,
    val logoName: String?,
    val imageType: CarCellImageType,
    val imageUrl: String?,
    val vehicleInformations: Car.CarVehicleInformations,
    val connected: ConnectedCarCellConfiguration?,
    val iceBatteryIssue: Issue.IssueType?
)
