/*
 * Sends a map of form fields as the body of a POST to a URL chosen by the caller, and reports only
 * success or failure. The parsed JSON object is checked by a cast and then discarded.
 */
package it.renrodex.myferrari.model.requests

import apiconfig.Authorization
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

class FormPostRequest(val path: String, val formData: HashMap<String, Any>) : BaseRequest(authorization = Authorization.Logged) {
    override val responseType: Type = object : TypeToken<JsonObject>() {}.type

    fun load(completion: (Result<Unit>) -> Unit) {
        val api = ServiceFactory.createService(API::class.java, fullHeaders, fullParameters, environment)
        api.get(path, formData).enqueue(responseType) { result ->
            result.onFailure { error ->
                completion(Result.failure(error))
            }
            // If enqueue hands over anything other than a JsonObject, the cast throws
            // ClassCastException and completion is never reached.
            result.onSuccess { model ->
                // The response content is not used, it only has to be a JSON object
                model as JsonObject
                completion(Result.success(Unit))
            }
        }
    }

    interface API {

        @POST
        fun get(@Url url: String, @Body body: HashMap<String, Any>): Call<String>
    }
}
