/*
 * Fetches the published event catalog categories from the CMS environment, not the default one,
 * using logged-in authorization. load builds the service with fullHeaders, fullParameters and that
 * CmsNetworkConfig environment. It enqueues a GET to calendar-events-catalog/published/categories,
 * decoded as a List of EventCatalogCategory. The request's parameters() override supplies a locale
 * query value.
 */
package it.renrodex.myferrari.model.requests

import apiconfig.Authorization
import apiconfig.CmsNetworkConfig
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import app.model.EventCatalogCategory
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import retrofit2.Call
import retrofit2.http.GET

class EventCatalogCategoriesRequest: BaseRequest(environment = CmsNetworkConfig(), authorization = Authorization.Logged) {

    fun load(completion: (Result<List<EventCatalogCategory>>) -> Unit) {
        val service =
            ServiceFactory.createService(API::class.java, fullHeaders, fullParameters, environment)
        enqueue(
            service.get(),
            this.responseType,
            completion
        )
    }

    // -------------------------------------------------------------------------
    // Convenience Overrides
    // -------------------------------------------------------------------------

    override fun parameters(): HashMap<String, String> {
        // Each call returns a new single-entry map, so the locale reflects
        // CmsNetworkConfig.languageTag at the time parameters() is read.
        return hashMapOf(
            "locale" to CmsNetworkConfig.languageTag
        )
    }

    /**
     * The TypeToken keeps the List's element type, which a plain List class reference would lose
     * to erasure.
     */
    override val responseType: Type = object : TypeToken<List<EventCatalogCategory>>(){}.type

    // -------------------------------------------------------------------------
    // Retrofit Service
    // -------------------------------------------------------------------------

    interface API {

        @GET("calendar-events-catalog/published/categories")
        fun get(): Call<String?>

    }

}
