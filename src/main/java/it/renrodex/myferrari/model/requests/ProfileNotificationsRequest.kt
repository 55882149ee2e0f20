package it.renrodex.myferrari.model.requests

import it.renrodex.myferrari.model.notifications.ProfileNotificationsResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.http.GET
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ProfileNotificationsRequest(
    private val page: Int,
    val category: String?
) : BaseRequest(authorization = Authorization.Logged) {
    /**
     * Page size. parameters() turns the page number into an offset, so pages count from 0. For
     * example, page 2 gives limit=50 and offset=100.
     */
    private val limit = 50
    override fun parameters(): HashMap<String, String> {
        return hashMapOf(
            "limit" to "$limit",
            "offset" to "${page * limit}"
        )
    }

    override val responseType: Type = object : TypeToken<ProfileNotificationsResponse>() {}.type

    interface API {
        @GET("notifications")
        fun get(): Call<String>
    }

    /** The suspending form the newer view models call. */
    suspend fun load(): Result<ProfileNotificationsResponse> = suspendCoroutine { c -> load { c.resume(it) } }

    fun load(completion: (Result<ProfileNotificationsResponse>) -> Unit) {

        // The category filter is added only when type is non-null. It goes into fullParameters
        // before they are handed to createService.
        // fullParameters builds a new map on each read: the filter goes into the one handed on.
        val parameters = fullParameters
        category?.let {
            parameters?.put("category", it)
        }

        val service = ServiceFactory.createService(
            API::class.java,
            fullHeaders,
            parameters,
            environment
        )

        service.get().enqueue(responseType, ProfileNotificationsCallback(completion))
    }
}
