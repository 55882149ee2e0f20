/*
 * Declares the garage contract: a shared stream of cars, suspend lookups of a car's related data
 * keyed by chassis, model or configuration ids, cleanCacheMap, and two write operations. Most
 * calls return Result, while adding a car and uploading a document return Resource, so callers
 * must handle two wrapper types.
 */
package it.renrodex.myferrari.core.repository

import android.net.Uri
import it.renrodex.myferrari.model.dealer.AfterSalesDealers
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.CarsResponse
import it.renrodex.myferrari.model.garage.Classiche
import it.renrodex.myferrari.model.garage.Configuration
import it.renrodex.myferrari.model.garage.Document
import it.renrodex.myferrari.model.garage.NewCar
import it.renrodex.myferrari.model.garage.Premium
import it.renrodex.myferrari.model.opportunities.Opportunities
import it.renrodex.myferrari.util.Resource

import kotlinx.coroutines.flow.SharedFlow

interface IVehicleRepository {

    /**
     * Exposed as a read-only SharedFlow, so consumers can collect cars but cannot emit them
     * through this type.
     */
    val vehicleFlow: SharedFlow<List<Car>>
    suspend fun vehicles(): Result<CarsResponse>

    /**
     * Defaults declared here also govern calls through implementations, because Kotlin overrides
     * cannot restate default values.
     */
    suspend fun opportunities(chassis: String, forceRefresh: Boolean = false):
            Result<Opportunities>

    suspend fun documents(chassis: String, forceRefresh: Boolean = false):
            Result<List<Document>>

    suspend fun manuals(model: String, forceRefresh: Boolean = false): Result<List<Document>>

    suspend fun premium(chassis: String, forceRefresh: Boolean = false): Result<Premium>

    suspend fun classiche(chassis: String, forceRefresh: Boolean = false): Result<Classiche>

    suspend fun afterSalesReferenceDealer(
        chassis: String,
        forceRefresh: Boolean = false
    ):
            Result<AfterSalesDealers>

    /**
     * Both ids are nullable, so implementations must handle either or both being absent.
     */
    suspend fun configurations(id: Long?,
                               orderId: Long?,
                               forceRefresh: Boolean = false):
            Result<List<Configuration>>

    fun cleanCacheMap()

    /** Sends the request to add [newCar] to the garage; success carries the backend's outcome. */
    suspend fun addNewCar(newCar: NewCar): Resource<String>

    /** Uploads the PDF at [uri] as a document of the car [chassis]. */
    suspend fun updateVehicleDocument(chassis: String, uri: Uri): Resource<Unit>
}
