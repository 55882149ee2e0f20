/*
 * Sends a NewCar to the add-new-car endpoint for a logged-in user and reports the outcome through
 * a Result callback. The raw String reply is read by enqueue as the type given in responseType.
 */
package it.renrodex.myferrari.model.requests

import it.renrodex.myferrari.model.garage.NewCar
import app.network2.BaseRequest
import app.network2.ServiceFactory
import app.network2.enqueue
import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

class AddNewCarRequest(val newCar: NewCar) : BaseRequest(authorization = Authorization.Logged) {
    fun load(completion: ((Result<String?>) -> Unit)) {
        // Failure and success are re-wrapped one to one, so the caller receives exactly what
        // enqueue produced.
        ServiceFactory.createService(API::class.java, fullHeaders, fullParameters)
            .post(newCar).enqueue<String?>(responseType) { result ->
                result.onFailure { completion.invoke(Result.failure(it)) }
                result.onSuccess { completion.invoke(Result.success(it)) }
            }
    }

    interface API {
        @POST("requests/add-new-car")
        fun post(@Body body: NewCar): Call<String>
    }

    /**
     * Tells enqueue to read the reply as a nullable String, matching the Result<String?> that load
     * hands back.
     */
    override val responseType: Type = object : TypeToken<String?>() {}.type
}
