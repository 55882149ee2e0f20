package it.renrodex.myferrari.model.connected

/**
 * Keys must match the raw type exactly and case-sensitively, hyphens and underscores included.
 * Unknown types are logged and give null, so callers must skip nulls.
 */
val DataItem.healthStatus: HealthStatus?
get() = when (type) {
    "external_temperature" -> HealthStatus.ExternalTemperature(this)
    "fuel_level_percentage" -> HealthStatus.FuelPercentage(this)
    "odometer" -> HealthStatus.Odometer(this)
    "oil_level_warning_status" -> HealthStatus.OilLevelWarningStatus(this)
    "fuel_volume" -> HealthStatus.FuelVolume(this)
    "fuel_bar_count" -> HealthStatus.FuelBarCount(this)
    "low_fuel_warning" -> HealthStatus.LowFuelWarning(this)
    "network-strength" -> HealthStatus.NetworkStrength(this)
    "date-of-next-inspection" -> HealthStatus.DateOfNextInspection(this)
    "distance_to_empty" -> HealthStatus.DistanceToEmpty(this)
    "distance-to-inspection" -> HealthStatus.DistanceToInspection(this)
    "time-to-inspection" -> HealthStatus.TimeToInspection(this)
    else -> {
        println("Missing type $type")
        null
    }
}
