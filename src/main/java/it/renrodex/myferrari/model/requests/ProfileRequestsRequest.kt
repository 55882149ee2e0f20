/*
 * Loads one page of the logged-in user's requests, optionally narrowed by a type code.
 * parameters() gives limit and offset for paging, load adds the type filter and creates the
 * Retrofit service, and ProfileRequestsCallback turns the parsed body into a
 * ProfileRequestResponse for the caller.
 */
package it.renrodex.myferrari.model.requests

import app.model.ProfileRequestResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.http.GET
import java.lang.reflect.Type

class ProfileRequestsRequest(
    private val page: Int,
    val type: String?
) : BaseRequest(authorization = Authorization.Logged) {
    private val limit = 50
    /**
     * Offset is page times the fixed limit of 50, so page 0 asks for items from offset 0 and page
     * 3 from offset 150; the first 50 items come with page 0.
     */
    override fun parameters(): HashMap<String, String> {
        return hashMapOf(
            "limit" to "$limit",
            "offset" to "${page * limit}"
        )
    }

    override val responseType: Type = object : TypeToken<ProfileRequestResponse>() {}.type

    interface API {
        @GET("requests")
        fun get(): Call<String>
    }

    fun load(completion: (Result<ProfileRequestResponse>) -> Unit) {

        // A non-null type is stored under the "typeCode" key of fullParameters before the service
        // is created; a null type leaves the parameters untouched.
        type?.let {
            fullParameters["typeCode"] = it
        }

        val service = ServiceFactory.createService(
            API::class.java,
            fullHeaders,
            fullParameters,
            environment
        )

        service.get().enqueue(responseType, ProfileRequestsCallback(completion))
    }
}
