/*
 * Loads the user's garage cars. The Boolean overload picks its source by the constructor used.
 * With a CoreRepository it calls getVehicles in a main-scope coroutine; otherwise it falls back to
 * the Retrofit GET on garage/vehicles through the other load. On success the full list is stored
 * in the garage manager before the caller gets it, narrowed to cars with connected services when
 * connected is true.
 */
package it.renrodex.myferrari.model.requests

import it.renrodex.myferrari.model.garage.CarsResponse
import app.network2.BaseRequest
import it.renrodex.myferrari.core.manager.IGarageManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.model.garage.Car
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.network2.ServiceFactory
import network.enqueue
import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.GET

internal class CarsRequest() : BaseRequest(authorization = Authorization.Logged) {

    /**
     * This stays null after the no-argument constructor, which sends load(connected, ...) down the
     * network path.
     */
    private var coreRepository: CoreRepository? = null

    /** The form the push handling uses: the cars come through the core repository. */
    constructor(coreRepository: CoreRepository) : this() {
        this.coreRepository = coreRepository
    }

    /**
     * Reads the cars, keeps them in the garage and hands them on; for a connected-car message only
     * the cars with connected services.
     */
    fun load(connected: Boolean, garageManager: IGarageManager, completion: (Result<List<Car>>) -> Unit) {
        // When there is no repository, this starts the network load and returns at once;
        // completion runs later from its callback.
        val repository = coreRepository ?: return load { response ->
            val result = response.map { it.items }
            // The network callback moves onto the main scope before touching the garage manager
            // and the caller.
            MainScope().launch {
                // A failed result skips the garage update and reaches completion as a failure.
                result.onSuccess { garageManager.setCarsGarage(it) }
                completion(result.map { cars -> if (connected) cars.filter { it.hasConnectedServices } else cars })
            }
        }
        // The repository call runs inside the coroutine, so this function returns before the cars
        // arrive.
        MainScope().launch {
            val result = repository.getVehicles().map { it.items }
            // The garage always gets the unfiltered list. For example, with three cars of which
            // one has connected services and connected true, the garage stores three and
            // completion receives one.
            result.onSuccess { garageManager.setCarsGarage(it) }
            completion(result.map { cars -> if (connected) cars.filter { it.hasConnectedServices } else cars })
        }
    }

    override val responseType: Type = object : TypeToken<CarsResponse>() {}.type


    /**
     * This is the network path, also used by the Boolean overload when no repository was given.
     */
    fun load(completion: ((Result<CarsResponse>) -> Unit)) {
        ServiceFactory.create(API::class.java, fullHeaders, fullParameters, environment)
            .get().enqueue(responseType) { result: Result<CarsResponse> ->
                when {
                    result.isFailure -> completion(Result.failure(result.exceptionOrNull()!!))
                    else -> completion(Result.success(result.getOrThrow()))
                }
            }
    }

    interface API {
        @GET("garage/vehicles")
        fun get(): Call<String>
    }

}
