/*
 * Loads the full detail of one event catalog item from the CMS environment, with logged-in
 * authorization. The item's slug selects the path calendar-events-catalog/published/{slug}, and a
 * locale parameter comes from CmsNetworkConfig.languageTag through the parameters() override. load
 * builds the service from the request's headers, parameters and environment, then passes the call
 * and the EventCatalogDetail type to enqueue for the caller's completion.
 */
package it.renrodex.myferrari.model.requests

import apiconfig.Authorization
import apiconfig.CmsNetworkConfig
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import it.renrodex.myferrari.model.event_catalog.EventCatalogDetail
import it.renrodex.myferrari.model.event_catalog.EventCatalogItem
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

class EventCatalogDetailRequest(val eventItem: EventCatalogItem): BaseRequest(environment = CmsNetworkConfig(), authorization = Authorization.Logged) {

    fun load(completion: (Result<EventCatalogDetail>) -> Unit) {
        val service = ServiceFactory.createService(API::class.java, fullHeaders, fullParameters, environment)
        enqueue(
            service.get(this.eventItem.slug),
            this.responseType,
            completion
        )
    }

    // -------------------------------------------------------------------------
    // Convenience Overrides
    // -------------------------------------------------------------------------

    override fun parameters(): HashMap<String, String> {
        // A new map is built on each call, so the locale follows whatever
        // CmsNetworkConfig.languageTag holds when parameters are collected.
        return hashMapOf(
            "locale" to CmsNetworkConfig.languageTag
        )
    }

    override val responseType: Type = object : TypeToken<EventCatalogDetail>(){}.type

    // -------------------------------------------------------------------------
    // Retrofit Service
    // -------------------------------------------------------------------------

    interface API {

        /**
         * Unlike the other services, the return type here is a non-null Call<String>. Retrofit
         * percent-encodes the slug, so a slug containing "/" is sent as "%2F" and stays inside
         * this one segment.
         */
        @GET("calendar-events-catalog/published/{slug}")
        fun get(@Path("slug") slug: String): Call<String>

    }

}
