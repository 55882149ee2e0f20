package it.renrodex.myferrari.model.connected

val SmartCharger.isCharging : Boolean
    get() = status?.charging?.status == SmartCharger.ChargingStatus.Charging
/**
 * Charging with zero remaining hours; a null remaining time never counts as maintaining.
 */
val SmartCharger.isMaintaining : Boolean
    get() = status?.charging?.status == SmartCharger.ChargingStatus.Charging && status?.remainingTime?.hours == 0
