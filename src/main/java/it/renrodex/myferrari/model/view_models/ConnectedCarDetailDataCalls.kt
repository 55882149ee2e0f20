/*
 * Each function returns the property of the same name unchanged. It takes its return type from
 * that property by inference, so changing a property's type also changes the function's.
 */
package it.renrodex.myferrari.model.view_models

// The connected detail's readings in the call form its views use (detail.getCharger() for detail.charger).
fun ConnectedCarDetailData.getBatteryCharging() = batteryCharging
fun ConnectedCarDetailData.getBatteryVoltage() = batteryVoltage
fun ConnectedCarDetailData.getCharger() = charger
fun ConnectedCarDetailData.getChargerRemainingHours() = chargerRemainingHours
fun ConnectedCarDetailData.getChargerStatus() = chargerStatus
fun ConnectedCarDetailData.getDateToNextInspection() = dateToNextInspection
fun ConnectedCarDetailData.getDistanceToNextInspection() = distanceToNextInspection
fun ConnectedCarDetailData.getHasCharger() = hasCharger
fun ConnectedCarDetailData.getOilLevelStatus() = oilLevelStatus
fun ConnectedCarDetailData.getPhevBatteryBars() = phevBatteryBars
fun ConnectedCarDetailData.getPhevBatteryPercent() = phevBatteryPercent
fun ConnectedCarDetailData.getPhevBatteryWidgetBars() = phevBatteryWidgetBars
fun ConnectedCarDetailData.getPhevChargeRemainingTimeLabel() = phevChargeRemainingTimeLabel
fun ConnectedCarDetailData.getPhevChargingStatus() = phevChargingStatus
fun ConnectedCarDetailData.getTyres() = tyres
fun ConnectedCarDetailData.getVehicleType() = vehicleType
/**
 * Keeps the property's is-form rather than becoming getIsPhev. Kotlin lets a property and a
 * function share the name isPhev.
 */
fun ConnectedCarDetailData.isPhev() = isPhev
