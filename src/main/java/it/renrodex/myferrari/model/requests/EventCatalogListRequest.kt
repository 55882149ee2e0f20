/*
 * Fetches the published event catalog for one category from the CMS, using CmsNetworkConfig as the
 * configuration and a logged-in authorization. The constructor fixes the category, and
 * parameters() turns it into locale and categories entries. load() builds the Retrofit service
 * from the request's headers, parameters and environment, then hands either the parsed response or
 * the error to its callback.
 */
package it.renrodex.myferrari.model.requests

import app.model.EventCatalogCategory
import app.model.EventCatalogListResponse
import apiconfig.Authorization
import apiconfig.CmsNetworkConfig
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.GET

class EventCatalogListRequest(val category: EventCatalogCategory) : BaseRequest(CmsNetworkConfig(), Authorization.Logged) {
    /**
     * Passed to enqueue as the type to parse the String body into, and it must match the cast in
     * load().
     */
    override val responseType: Type = object : TypeToken<EventCatalogListResponse>() {}.type

    override fun parameters(): HashMap<String, String> {
        return hashMapOf("locale" to CmsNetworkConfig.languageTag, "categories" to category.slug)
    }

    fun load(completion: (Result<EventCatalogListResponse>) -> Unit) {
        val api = ServiceFactory.createService(API::class.java, fullHeaders, fullParameters, environment)
        // Only one of onFailure and onSuccess runs for a given Result, so completion is called
        // exactly once per load.
        api.get().enqueue(responseType) { result ->
            result.onFailure { error ->
                completion(Result.failure(error))
            }
            result.onSuccess { model ->
                completion(Result.success(model as EventCatalogListResponse))
            }
        }
    }

    interface API {

        @GET("calendar-events-catalog/published")
        fun get(): Call<String>
    }
}
