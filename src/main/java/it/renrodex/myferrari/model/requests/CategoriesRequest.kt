/*
 * Fetches published news categories from the CMS environment, passing the app's language tag as
 * the locale. The parsed list of Category is handed to the caller as a Result, with a failure's
 * exception passed on unchanged.
 */
package it.renrodex.myferrari.model.requests

import app.model.Category
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import apiconfig.CmsNetworkConfig
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.GET

/**
 * Unlike the other requests here, this one passes no authorization and sets a CMS environment in
 * place of the default one.
 */
internal class CategoriesRequest : BaseRequest(
    environment = CmsNetworkConfig()
) {

    override val responseType: Type = object : TypeToken<List<Category>>() {}.type

    /**
     * These parameters hold only the locale entry.
     */
    override fun parameters(): HashMap<String, String> {
        return hashMapOf(
            "locale" to CmsNetworkConfig.getLanguageTag()
        )
    }

    fun load(completion: ((Result<List<Category>>) -> Unit)) {
        ServiceFactory.create(API::class.java, fullHeaders, fullParameters, environment)
            .get().enqueue(responseType) { result: Result<List<Category>> ->
                when {
                    // A failed Result always carries an exception, so the assertion holds.
                    result.isFailure -> completion(Result.failure(result.exceptionOrNull()!!))
                    else -> completion(Result.success(result.getOrThrow()))
                }
            }
    }

    interface API {
        @GET("news/published/categories")
        fun get(): Call<String>
    }

}
