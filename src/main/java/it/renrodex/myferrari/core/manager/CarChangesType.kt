package it.renrodex.myferrari.core.manager

/** Which part of a car a GarageEvent.CarChanged reports as changed. */
enum class CarChangesType {
    Chargers,
    Consent,
    HealthCheck,
    HealthCheckStatic,
    Issues,
    PrivacyMode,
    VehicleHealth
}
