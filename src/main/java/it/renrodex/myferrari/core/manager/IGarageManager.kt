/*
 * Declares the access point to the shared Garage, which holds the cars, and to the profile
 * contact. Cars are looked up by chassis or by id. Per-chassis consent, privacy mode, vehicle
 * health, issues, health checks and smart chargers are set and read, along with the garage and
 * profile errors and the profile avatar.
 */
package it.renrodex.myferrari.core.manager

import it.renrodex.myferrari.model.connected.HealthCheck
import it.renrodex.myferrari.model.connected.HealthCheckStatic
import it.renrodex.myferrari.model.connected.Issues
import it.renrodex.myferrari.model.connected.SmartCharger
import it.renrodex.myferrari.model.connected.VehicleHealth
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.profile.ProfileContact

interface IGarageManager {
    /**
     * Garage is a class at a high level that contains all the car's information.
     */
    val garage: Garage

    val profile: ProfileContact?
    suspend fun hasGarageError(): Boolean = garage.hasError
    /**
     * The default only delegates to clean(), so an implementation that overrides clean() changes
     * both calls.
     */
    suspend fun cleanGarage() = clean()
    /**
     * Clears only the stored error. The cars and the profile stay as they are.
     */
    suspend fun cleanGarageError() {
        garage.error = null
    }

    suspend fun sendGarageInit()
    suspend fun car(chassis: String): Car?
    suspend fun car(cardId: Long): Car?
    suspend fun carBy(chassis: String): Car?
    suspend fun cars(): List<Car>?
    suspend fun setCarsGarage(cars: List<Car>?)
    suspend fun hasChassis(chassis: String): Boolean?
    suspend fun setConsent(chassis: String, consentStatus: VehicleHealth.ConsentStatus)
    suspend fun setPrivacyMode(chassis: String, privacyMode: Boolean)
    suspend fun setGarageError(error: Throwable)
    suspend fun setProfileError(error: Throwable?)
    suspend fun setVehicleHealth(chassis: String, vehicleHealth: VehicleHealth)
    suspend fun setIssues(chassis: String, issues: Issues)
    suspend fun setHealthCheck(chassis: String, healthCheck: HealthCheck)
    suspend fun setHealthCheckStatic(chassis: String, healthCheckStatic: HealthCheckStatic)

    suspend fun getVehicleHealth(chassis: String): VehicleHealth?
    suspend fun getIssues(chassis: String): Issues?
    suspend fun getHealthCheck(chassis: String): HealthCheck?
    suspend fun getHealthCheckStatic(chassis: String): HealthCheckStatic?
    suspend fun removeChargers(chassis: String)
    /**
     * Three forms are offered: setChargers replaces the whole charger list of a chassis, while
     * addCharger and removeCharger change one entry.
     */
    suspend fun setChargers(chassis: String, chargers: List<SmartCharger>)
    suspend fun addCharger(chassis: String, charger: SmartCharger)
    suspend fun removeCharger(chassis: String, charger: SmartCharger)
    suspend fun getChargers(chassis: String): List<SmartCharger>?
    suspend fun setProfileContact(profileContact: ProfileContact)
    /**
     * The url is nullable, so a caller can pass no avatar address at all.
     */
    suspend fun setProfileAvatar(url: String?)
    suspend fun setProfileBitmapNone()
    suspend fun clean()
    suspend fun withCar(chassis: String, block: (car: Car) -> Unit): Car?

}
