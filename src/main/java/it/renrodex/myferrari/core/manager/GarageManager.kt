/*
 * Keeps the user's cars in memory and lets callers read and update per-chassis data such as
 * chargers, health checks, issues and connected-car state. Reads go through cars(), which loads
 * the stored list once when the in-memory list is null and keeps it in garage.cars, so every
 * lookup by chassis shares the same Car objects. Most setters find the car with carBy, change it
 * in place and then send a GarageEvent.CarChanged naming what changed; an unknown chassis is only
 * logged. Profile and error setters forward matching events, and setCarsGarage is the step here
 * that writes the list to storage.
 */
package it.renrodex.myferrari.core.manager

import android.util.Log

import it.renrodex.myferrari.core.ApiRoom
import it.renrodex.myferrari.model.connected.HealthCheck
import it.renrodex.myferrari.model.connected.HealthCheckStatic
import it.renrodex.myferrari.model.connected.Issues
import it.renrodex.myferrari.model.connected.SmartCharger
import it.renrodex.myferrari.model.connected.VehicleHealth
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.profile.ProfileContact

import java.time.LocalDateTime

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Singleton scope keeps one instance, so the cached garage and profile are shared by every class
 * that injects it.
 */
@Singleton
class GarageManager @Inject constructor(
    private val eventManager: IEventManager,
    private val tagManager: TagManager,
    private val driveManager: DriveManager,
) : IGarageManager {

    /**
     * Assigned only by setProfileContact; setProfileError sends its event but leaves the last
     * profile in place.
     */
    override var profile: ProfileContact? = null

    /**
     * Holds the cars and the last error; cars being null means not loaded yet, so the next cars()
     * call reads storage.
     */
    override val garage = Garage()

    override suspend fun car(chassis: String): Car? =
        carBy(chassis)

    /**
     * Searches only garage.cars as it is now; unlike carBy it never loads from storage, so it
     * returns null until the cars have been loaded or set.
     */
    override suspend fun car(cardId: Long): Car? =
        garage.cars?.firstOrNull { it.id == cardId }

    // Legge le vetture salvate fuori dal main thread.
    private suspend fun loadGarage(): List<Car>? =
        withContext(Dispatchers.IO) {
            GarageStorage.load()
        }

    // Salva le vetture correnti fuori dal main thread.
    private suspend fun saveGarage() {
        withContext(Dispatchers.IO) {
            GarageStorage.save(garage.cars)
        }
    }

    override suspend fun addCharger(chassis: String, charger: SmartCharger) {
        val car = carBy(chassis)
        if (car != null) {
            // Copies the current list, treating null as empty, and appends without checking for
            // duplicates; for example two chargers become three, and setChargers then stores the
            // copy and sends the Chargers event.
            val chargers: MutableList<SmartCharger>? =
                car.smartCharges.orEmpty().toMutableList()
            chargers?.add(charger)
            val newChargers = chargers?.toList() ?: emptyList()
            setChargers(chassis, newChargers)
        } else {
            Log.d("addCharger", "addCharger no chassis: $chassis")
        }
    }

    /** The address the garage's data is read from: the general room of the backend setting. */
    fun getCurrentPropertiesURL(): String = ApiRoom.General().baseUrl

    /**
     * Returns the first car whose chassis matches, which may trigger the one-time load done by
     * cars().
     */
    override suspend fun carBy(chassis: String): Car? =
        cars()?.firstOrNull { it.chassis == chassis }

    override suspend fun cars(): List<Car>? {
        // When garage.cars is null the stored list is loaded and kept in it, so later calls use
        // the same cars.
        return garage.cars ?: loadGarage().also { garage.cars = it }
    }

    /**
     * Clears tags and drives before resetting the garage; GarageStorage is not touched, so a later
     * cars() call reloads the stored list.
     */
    override suspend fun clean() {
        tagManager.cleanTags()
        driveManager.cleanDrives()
        garage.cars = null
        garage.error = null
        cleanGarageError()
    }

    /**
     * Same reset as clean without touching tags or drives; the next lookup by chassis reloads the
     * stored cars.
     */
    override suspend fun cleanGarage() {
        garage.cars = null
        garage.error = null
    }

    override suspend fun cleanGarageError() {
        garage.error = null
    }

    override suspend fun getChargers(chassis: String): List<SmartCharger>? =
        carBy(chassis)?.smartCharges

    override suspend fun getHealthCheck(chassis: String): HealthCheck? =
        carBy(chassis)?.healthCheck

    override suspend fun getHealthCheckStatic(chassis: String): HealthCheckStatic? =
        carBy(chassis)?.healthCheckStatic

    override suspend fun getIssues(chassis: String): Issues? =
        carBy(chassis)?.issues

    override suspend fun getVehicleHealth(chassis: String): VehicleHealth? =
        carBy(chassis)?.vehicleHealth

    override suspend fun hasChassis(chassis: String): Boolean =
        carBy(chassis) != null

    override suspend fun hasGarageError(): Boolean =
        garage.hasError

    override suspend fun removeCharger(chassis: String, charger: SmartCharger) {
        val car = carBy(chassis)
        if (car != null) {
            // A null list stays null, and remove drops only the first element equal to charger; no
            // CarChanged event is sent here, whereas addCharger goes through setChargers, which
            // sends one.
            val chargers: MutableList<SmartCharger>? =
                car.smartCharges?.toMutableList()
            chargers?.remove(charger)
            car.smartCharges = chargers?.toList()
        } else {
            Log.d("removeChargers", "removeChargers no chassis: $chassis")
        }
    }

    override suspend fun removeChargers(chassis: String) {
        val car = carBy(chassis)
        if (car != null) {
            // Sets the list to null rather than empty, so getChargers then returns null; no event
            // is sent.
            car.smartCharges = null
        } else {
            Log.d("removeChargers", "removeChargers no chassis: $chassis")
        }
    }

    override suspend fun sendGarageInit() {
        // The event carries the current local time as its ISO-8601 text.
        eventManager.sendEvent(GarageEvent.Init(LocalDateTime.now().toString()))
    }

    override suspend fun setCarsGarage(cars: List<Car>?) {
        // Null stays null; the value returned by sort() becomes the in-memory list, and it is then
        // saved on the IO dispatcher.
        garage.cars = cars?.sort()
        saveGarage()
    }

    override suspend fun setChargers(chassis: String, chargers: List<SmartCharger>) {
        val car = carBy(chassis)
        if (car != null) {
            car.smartCharges = chargers
            eventManager.sendEvent(GarageEvent.CarChanged(chassis, CarChangesType.Chargers))
        } else {
            Log.d("setChargers", "setChargers no chassis: $chassis")
        }
    }

    override suspend fun setConsent(chassis: String, consentStatus: VehicleHealth.ConsentStatus) {
        val car = carBy(chassis)
        if (car != null) {
            val vehicleHealth = car.vehicleHealth
            if (vehicleHealth != null) {
                // Changes the cached object in place; a car without vehicleHealth keeps no consent
                // and gets no event.
                vehicleHealth.consentStatus = consentStatus
                eventManager.sendEvent(GarageEvent.CarChanged(chassis, CarChangesType.Consent))
            } else {
                Log.d("setConsent", "setConsent no connected car")
            }
        } else {
            Log.d("setConsent", "setConsent no chassis: $chassis")
        }
    }

    override suspend fun setGarageError(error: Throwable) {
        // The error stays set until cleanGarageError, cleanGarage or clean clears it.
        garage.error = error
        eventManager.sendEvent(GarageEvent.Error(error))
    }

    override suspend fun setHealthCheck(chassis: String, healthCheck: HealthCheck) {
        val car = carBy(chassis)
        if (car != null) {
            car.healthCheck = healthCheck
            eventManager.sendEvent(GarageEvent.CarChanged(chassis, CarChangesType.HealthCheck))
        } else {
            Log.d("setHealthCheck", "setHealthCheck no chassis: $chassis")
        }
    }

    override suspend fun setHealthCheckStatic(chassis: String, healthCheckStatic: HealthCheckStatic) {
        val car = carBy(chassis)
        if (car != null) {
            car.healthCheckStatic = healthCheckStatic
            eventManager.sendEvent(GarageEvent.CarChanged(chassis, CarChangesType.HealthCheckStatic))
        } else {
            Log.d("setHealthCheckStatic", "setHealthCheckStatic no chassis: $chassis")
        }
    }

    override suspend fun setIssues(chassis: String, issues: Issues) {
        val car = carBy(chassis)
        if (car != null) {
            car.issues = issues
            eventManager.sendEvent(GarageEvent.CarChanged(chassis, CarChangesType.Issues))
        } else {
            Log.d("setIssues", "setIssues no chassis: $chassis")
        }
    }

    override suspend fun setPrivacyMode(chassis: String, privacyMode: Boolean) {
        val car = carBy(chassis)
        if (car != null) {
            val vehicleHealth = car.vehicleHealth
            if (vehicleHealth != null) {
                // As in setConsent, only an existing vehicleHealth is changed; otherwise nothing
                // is stored and no event is sent.
                vehicleHealth.privacyMode = privacyMode
                eventManager.sendEvent(GarageEvent.CarChanged(chassis, CarChangesType.PrivacyMode))
            } else {
                Log.d("setPrivacyMode", "setPrivacyMode no connected car")
            }
        } else {
            Log.d("setPrivacyMode", "setPrivacyMode no chassis: $chassis")
        }
    }

    override suspend fun setProfileAvatar(url: String?) {
        eventManager.sendEvent(ProfileAvatarEvent.Success(url))
    }

    override suspend fun setProfileBitmapNone() {
        eventManager.sendEvent(ProfileAvatarEvent.None)
    }

    override suspend fun setProfileContact(profileContact: ProfileContact) {
        profile = profileContact
        eventManager.sendEvent(ProfileEvent.Success(profileContact))
    }

    override suspend fun setProfileError(error: Throwable?) {
        eventManager.sendEvent(ProfileEvent.Error(error))
    }

    override suspend fun setVehicleHealth(chassis: String, vehicleHealth: VehicleHealth) {
        val car = carBy(chassis)
        if (car == null) {
            Log.d("setVehicleHealth", "setVehicleHealth no chassis: $chassis")
        } else {
            // Carries over consent and end date from the car's previous vehicleHealth, so a fresh
            // payload cannot overwrite them; if the car had none, both become null on the new
            // object.
            vehicleHealth.consentStatus = car.vehicleHealth?.consentStatus
            vehicleHealth.connectedCarEndDate = car.vehicleHealth?.connectedCarEndDate
            car.vehicleHealth = vehicleHealth
            eventManager.sendEvent(GarageEvent.CarChanged(chassis, CarChangesType.VehicleHealth))
        }
    }

    // Applica block alla vettura del telaio indicato e la restituisce
    // (null se il telaio non c'è).
    override suspend fun withCar(chassis: String, block: (Car) -> Unit): Car? {
        // block runs on the cached car itself, so its changes are seen by later lookups, but no
        // CarChanged event is sent.
        val car = carBy(chassis)
        if (car != null) {
            block(car)
        }
        return car
    }
}
