/*
 * Turns a connected-car DataItem into a typed BatteryValue by matching its type string, wrapping
 * the same item in the matching subtype.
 */
package it.renrodex.myferrari.model.connected

/**
 * Matching is exact and case-sensitive; any unlisted type yields null, so this suits mapNotNull
 * over mixed items.
 */
val DataItem.battery: BatteryValue?
    get() = when (type) {
        "hvb_charging_time_remaining" -> BatteryValue.HvbChargingTimeRemaining(this)
        "hvb_distance_remaining" -> BatteryValue.HvbDistanceRemaining(this)
        "hvb_charging_status" -> BatteryValue.HvbChargingStatus(this)
        "soc_indicator_bars" -> BatteryValue.SocIndicatorBars(this)

        "hv_battery_temperature" -> BatteryValue.HvBatteryTemperature(this)
        "hvb_soc" -> BatteryValue.HvbSoc(this)

        "dcdc_battery_temperature" -> BatteryValue.DcDcTemperature(this)
        "battery_voltage_by_device" -> BatteryValue.VoltageByDevice(this)
        "battery_voltage_by_vehicle" -> BatteryValue.VoltageByVehicle(this)
        "lvb_soc" -> BatteryValue.LvbSoc(this)
        "lvb_soc_sts" -> BatteryValue.LvbSocSts(this)
        else -> null
    }
