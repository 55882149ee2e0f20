/*
 * Holds the garage's cars and the home-screen cells built from them. loadData fetches vehicles in
 * a coroutine, stores them in cars and rebuilds homeCellViewModels before handing the cells to the
 * callback. The alert checks and chassis lookups read that same cars list, so they find nothing
 * until a load has succeeded. The private update helpers change matching Car objects in place.
 */
package it.renrodex.myferrari.model.view_models

import dagger.hilt.EntryPoints
import it.renrodex.myferrari.MyFerrariApp
import it.renrodex.myferrari.model.connected.HealthCheck
import it.renrodex.myferrari.model.connected.HealthCheckStatic
import it.renrodex.myferrari.model.connected.Issues
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.CarAlertType
import it.renrodex.myferrari.model.garage.CarCell
import it.renrodex.myferrari.model.garage.getAlerts
import it.renrodex.myferrari.model.garage.getNotifications
import it.renrodex.myferrari.service.NotificationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.Serializable
import kotlin.Result

class CarListViewModel : Serializable {
    var cars: List<Car> = emptyList()
    var homeCellViewModels: List<CarCell> = mutableListOf()

    // Shows at most four cars; an empty garage gets a call-to-action cell, more than four a "see all" cell
    private fun makeHomeCellViewModels(cars: List<Car>): List<CarCell> {
        val newCells =
            if (cars.isEmpty()) mutableListOf(CarCell(isPlaceholder = true))
            else this.cars.take(4).map {
                CarCell(
                    car = it,
                )
            }.toMutableList()
        // numberOfCars reads this.cars, so six cars give four car cells plus one show-all cell,
        // five cells in all.
        if (numberOfCars > 4) {
            newCells.add(CarCell(isShowAll = true))
        }
        return newCells
    }

    fun loadData(
        scope: CoroutineScope,
        completion: (Result<List<CarCell>>) -> Unit
    ) {
        // The garage's cars, then the home's cells made of them.
        scope.launch {
            // The repository is looked up from the application's Hilt entry point each time a load
            // runs.
            val coreRepository = EntryPoints.get(MyFerrariApp.app, NotificationService.CoreRepositoryEntryPoint::class.java).coreRepository()
            // On failure map passes the error through untouched, so cars and the cells keep their
            // previous values.
            completion(coreRepository.getVehicles().map { response ->
                cars = response.items
                homeCellViewModels = makeHomeCellViewModels(cars)
                homeCellViewModels
            })
        }
    }

    /**
     * Returns the first car whose chassis matches ignoring case, or null, in which case the update
     * helpers change nothing.
     */
    private fun carByChassis(chassis: String?): Car? {
        return this.cars.find {
            it.chassis.equals(chassis, ignoreCase = true)
        }
    }

    private fun updateCarStaticData(chassis: String, healthCheckStatic: HealthCheckStatic) {
        carByChassis(chassis)?.healthCheckStatic = healthCheckStatic
    }

    private fun updateCar(chassis: String, check: HealthCheck) {
        carByChassis(chassis)?.healthCheck = check
    }

    private fun updateCar(chassis: String, issues: Issues) {
        carByChassis(chassis)?.issues = issues
    }

    /**
     * Recomputed on every read from the current cars.
     */
    val hasAlerts: Boolean
        get() {
            val (alerts, notifications) = this.getAlertsAndNotifications()
            return alerts.isNotEmpty() || notifications.isNotEmpty()
        }

    /**
     * Returns alerts and notifications as separate lists of (type, car) pairs in car order; a car
     * with several alerts appears once per alert.
     */
    fun getAlertsAndNotifications(): Pair<List<Pair<CarAlertType, Car>>, List<Pair<CarAlertType, Car>>> {
        val cellViewModels = this.cars.map { CarCell(car = it) }
        val alerts = buildList {
            for (cellViewModel in cellViewModels) {
                addAll(cellViewModel.car.getAlerts().map {
                    it to cellViewModel.car
                })
            }
        }
        val notifications = buildList {
            for (cellViewModel in cellViewModels) {
                addAll(cellViewModel.car.getNotifications().map {
                    it to cellViewModel.car
                })
            }
        }
        return alerts to notifications
    }

    private val numberOfCars: Int
        get() = this.cars.size
}
