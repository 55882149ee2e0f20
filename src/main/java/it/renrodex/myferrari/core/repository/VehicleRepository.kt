/*
 * Fetches a car owner's vehicle data from VehicleApi and keeps each successful response body in
 * one in-memory map, so repeat reads skip the network. Every read method runs on Dispatchers.IO
 * and builds a string key from a type prefix plus its arguments. It returns the cached body unless
 * forceRefresh is set; otherwise it calls the API, caches the body on HTTP success and wraps it in
 * a Result, turning any exception into a failure through asSWMBackendException. The vehicle list
 * is also published to a replaying shared flow. Car creation and document upload bypass the cache
 * and report through Resource; cleanCacheMap empties every cached entry.
 */
package it.renrodex.myferrari.core.repository

import android.net.Uri
import it.renrodex.myferrari.activity.car.interest_to_sell.InterestToSellUiState
import it.renrodex.myferrari.core.manager.GarageManager
import it.renrodex.myferrari.core.network.api.VehicleApi
import it.renrodex.myferrari.model.dealer.AfterSalesDealers
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.CarsResponse
import it.renrodex.myferrari.model.garage.Classiche
import it.renrodex.myferrari.model.garage.Configuration
import it.renrodex.myferrari.model.garage.Document
import it.renrodex.myferrari.model.garage.NewCar
import it.renrodex.myferrari.model.garage.Premium
import it.renrodex.myferrari.model.opportunities.Opportunities
import it.renrodex.myferrari.extension.toByteArray
import it.renrodex.myferrari.model.utils.multipartData
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.resource
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

/**
 * Being a singleton, one instance and so one cache and one vehicle flow are shared by everything
 * that injects this repository.
 */
@Singleton
class VehicleRepository @Inject constructor(
    private val api: VehicleApi,
    private val garageManager: GarageManager,
) : IVehicleRepository {

    companion object {
        const val TAG = "vehicleRepository"
    }

    /**
     * Holds response bodies of several unrelated types under one map; each key prefix is used by
     * one method only, so a read can cast the value back to that method's type. Wrapping in
     * synchronizedMap makes single get and put calls atomic, since reads happen on IO threads.
     */
    private val responseCache: MutableMap<String, Any?> =
        Collections.synchronizedMap(HashMap<String, Any?>())

    /**
     * Has no forceRefresh flag, so once a car list is cached for the current properties URL, only
     * cleanCacheMap or a change of that URL makes it hit the network again.
     */
    override suspend fun vehicles(): Result<CarsResponse> = withContext(Dispatchers.IO) {
        try {
            val propertiesURL = garageManager.getCurrentPropertiesURL()
            // The key changes with the properties URL, so each URL keeps its own cached car list,
            // and switching back to an earlier URL serves its old entry.
            val cacheKey = "cars:$propertiesURL"

            // Serve the cached response body if there is one
            (responseCache[cacheKey] as? CarsResponse)?.let { cached ->
                return@withContext Result.success(cached)
            }

            // A cache hit returns above without emitting to vehicleFlow; only a network fetch
            // reaches the emit below.
            val response = api.vehicles()
            // Caching happens before the body check. A successful response with a null body stores
            // null, which the `as?` cast reads as a miss, so the next call fetches again.
            writeCache(cacheKey, response)

            val body = response.body()
            if (!response.isSuccessful || body == null) throw HttpException(response)

            // Publishes only the items list, not the whole response, and only after a successful
            // body is in hand.
            _vehicleFlow.tryEmit(body.items)
            return@withContext Result.success(body)
        } catch (e: Exception) {
            // Every exception, HttpException included, goes through asSWMBackendException before
            // it is wrapped.
            return@withContext Result.failure<CarsResponse>(e.asSWMBackendException())
        }
    }

    override suspend fun configurations(
        id: Long?,
        orderId: Long?,
        forceRefresh: Boolean,
    ): Result<List<Configuration>> = withContext(Dispatchers.IO) {
        try {
            val propertiesURL = garageManager.getCurrentPropertiesURL()
            // The key combines the properties URL with id and orderId. A null value becomes the
            // text "null", so calls with the same null values share one entry.
            val cacheKey = "configurations:$propertiesURL:$id:$orderId"

            if (!forceRefresh) {
                (responseCache[cacheKey] as? List<Configuration>)?.let { cached ->
                    return@withContext Result.success(cached)
                }
            }

            val response = api.configurationsOptional(
                id = id,
                orderId = orderId,
            )
            // With forceRefresh true the read is skipped but the write still runs, so a successful
            // refresh replaces the old entry for later non-forced calls.
            writeCache(cacheKey, response)

            val body = response.body()
            if (!response.isSuccessful || body == null) throw HttpException(response)

            return@withContext Result.success(body)
        } catch (e: Exception) {
            return@withContext Result.failure<List<Configuration>>(
                e.asSWMBackendException()
            )
        }
    }

    override suspend fun documents(chassis: String, forceRefresh: Boolean): Result<List<Document>> =
        withContext(Dispatchers.IO) {
            try {
                // Keyed by chassis alone, so the same chassis yields the same entry whatever the
                // properties URL. For example, documents("ABC", false) called twice fetches once
                // and serves the second call from "document:ABC".
                val cacheKey = "document:$chassis"

                if (!forceRefresh) {
                    (responseCache[cacheKey] as? List<Document>)?.let { cached ->
                        return@withContext Result.success(cached)
                    }
                }

                val response = api.documents(
                    chassis = chassis,
                )
                writeCache(cacheKey, response)

                val body = response.body()
                if (!response.isSuccessful || body == null) throw HttpException(response)

                return@withContext Result.success(body)
            } catch (e: Exception) {
                return@withContext Result.failure<List<Document>>(e.asSWMBackendException())
            }
        }

    override suspend fun classiche(chassis: String, forceRefresh: Boolean): Result<Classiche> =
        withContext(Dispatchers.IO) {
            try {
                // Same read-through pattern as documents, under its own prefix so a Classiche body
                // never sits under a list key.
                val cacheKey = "classiche:$chassis"

                if (!forceRefresh) {
                    (responseCache[cacheKey] as? Classiche)?.let { cached ->
                        return@withContext Result.success(cached)
                    }
                }

                val response = api.classiche(
                    chassis = chassis,
                )
                writeCache(cacheKey, response)

                val body = response.body()
                if (!response.isSuccessful || body == null) throw HttpException(response)

                return@withContext Result.success(body)
            } catch (e: Exception) {
                return@withContext Result.failure<Classiche>(e.asSWMBackendException())
            }
        }

    override suspend fun manuals(model: String, forceRefresh: Boolean): Result<List<Document>> =
        withContext(Dispatchers.IO) {
            try {
                // Keyed by model rather than chassis, so all cars of one model share a cached
                // manuals list.
                val cacheKey = "manuals:$model"

                if (!forceRefresh) {
                    (responseCache[cacheKey] as? List<Document>)?.let { cached ->
                        return@withContext Result.success(cached)
                    }
                }

                val response = api.manuals(
                    model = model,
                )
                writeCache(cacheKey, response)

                val body = response.body()
                if (!response.isSuccessful || body == null) throw HttpException(response)

                return@withContext Result.success(body)
            } catch (e: Exception) {
                return@withContext Result.failure<List<Document>>(e.asSWMBackendException())
            }
        }

    override suspend fun opportunities(
        chassis: String,
        forceRefresh: Boolean,
    ): Result<Opportunities> = withContext(Dispatchers.IO) {
        try {
            // A failed call leaves any earlier cached Opportunities untouched, since writeCache
            // ignores unsuccessful responses.
            val cacheKey = "opportunities:$chassis"

            if (!forceRefresh) {
                (responseCache[cacheKey] as? Opportunities)?.let { cached ->
                    return@withContext Result.success(cached)
                }
            }

            val response = api.opportunities(
                chassis = chassis,
            )
            writeCache(cacheKey, response)

            val body = response.body()
            if (!response.isSuccessful || body == null) throw HttpException(response)

            return@withContext Result.success(body)
        } catch (e: Exception) {
            return@withContext Result.failure<Opportunities>(e.asSWMBackendException())
        }
    }

    override suspend fun premium(chassis: String, forceRefresh: Boolean): Result<Premium> =
        withContext(Dispatchers.IO) {
            try {
                val cacheKey = "premium:$chassis"

                if (!forceRefresh) {
                    (responseCache[cacheKey] as? Premium)?.let { cached ->
                        return@withContext Result.success(cached)
                    }
                }

                val response = api.premium(
                    chassis = chassis,
                )
                writeCache(cacheKey, response)

                val body = response.body()
                if (!response.isSuccessful || body == null) throw HttpException(response)

                return@withContext Result.success(body)
            } catch (e: Exception) {
                return@withContext Result.failure<Premium>(e.asSWMBackendException())
            }
        }

    override suspend fun afterSalesReferenceDealer(
        chassis: String,
        forceRefresh: Boolean,
    ): Result<AfterSalesDealers> = withContext(Dispatchers.IO) {
        try {
            // The prefix differs from the method name; any other code reading or invalidating this
            // entry must use "afterSalesDealer:".
            val cacheKey = "afterSalesDealer:$chassis"

            if (!forceRefresh) {
                (responseCache[cacheKey] as? AfterSalesDealers)?.let { cached ->
                    return@withContext Result.success(cached)
                }
            }

            val response = api.afterSalesReferenceDealer(
                chassis = chassis,
            )
            writeCache(cacheKey, response)

            val body = response.body()
            if (!response.isSuccessful || body == null) throw HttpException(response)

            return@withContext Result.success(body)
        } catch (e: Exception) {
            return@withContext Result.failure<AfterSalesDealers>(e.asSWMBackendException())
        }
    }

    /** The car's after-sales dealers as the genuine detail shows them: Loading, then the answer. */
    fun getAfterSalesDealers(chassis: String): Flow<Resource<AfterSalesDealers>> = flow {
        // Loading is emitted before any work, so a collector sees it even when the answer is then
        // served from the cache.
        emit(Resource.Loading())
        // Passes forceRefresh false, so a cached dealer answer is reused; the Result is converted
        // to a Resource by resource().
        emit(afterSalesReferenceDealer(chassis, false).resource())
    }

    override suspend fun addNewCar(newCar: NewCar): Resource<String> = withContext(Dispatchers.IO) {
        try {
            // Not cached, so it does not change any entry a later vehicles() call reads; the car
            // list stays as cached until cleanCacheMap runs.
            val response = api.addNewCar(newCar)
            val body = response.body()
            if (!response.isSuccessful || body == null) throw HttpException(response)
            // Success carries only the esito field of the body, not the whole response.
            Resource.Success(body.esito)
        } catch (e: Exception) {
            // Any failure, HTTP or network, becomes an Error holding only the exception message.
            Resource.Error(e.message ?: "")
        }
    }

    override suspend fun updateVehicleDocument(chassis: String, uri: Uri): Resource<Unit> = withContext(Dispatchers.IO) {
        try {
            // If the Uri cannot be read, checkNotNull throws an IllegalStateException with "cannot
            // read" and the Uri; the catch below turns it into an Error with that text.
            val bytes = checkNotNull(uri.toByteArray()) { "cannot read $uri" }
            // The multipart request is built with an empty field map and only the file bytes.
            val response = api.updateVehicleDocument(chassis, multipartData(hashMapOf(), bytes))
            // Only the status is checked; no body is read, and the cached documents for this
            // chassis are left unchanged.
            if (!response.isSuccessful) throw HttpException(response)
            Resource.Success(Unit)
        } catch (e: Exception) {
            Resource.Error(e.message ?: "")
        }
    }

    override fun cleanCacheMap(){
        // Clears every key at once, so the next call of each read method goes to the network;
        // vehicleFlow keeps replaying its last list.
        responseCache.clear()
    }

    // Only successful responses are cached
    private fun writeCache(key: String, response: Response<*>) {
        if (response.isSuccessful) {
            // The key is overwritten even when an entry already exists, which is what lets
            // forceRefresh calls replace stale data.
            responseCache[key] = response.body()
        }
    }

    /**
     * A replay of 1 means a collector that subscribes later still receives the most recent car
     * list at once.
     */
    private val _vehicleFlow = MutableSharedFlow<List<Car>>(replay = 1)
    override val vehicleFlow: SharedFlow<List<Car>>
        get() = _vehicleFlow

    /**
     * Starts from a default InterestToSellUiState and is exposed read-only through
     * interestToSellUiState.
     */
    private val _interestToSellState = MutableStateFlow(InterestToSellUiState())
    val interestToSellUiState: StateFlow<InterestToSellUiState> = _interestToSellState

}
