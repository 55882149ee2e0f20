/*
 * Fetches calendar entries between two dates for a logged-in user and returns them as an ItemPage,
 * known here as CalendarListResponse. The dates are supplied through parameters() rather than in
 * the path.
 */
package it.renrodex.myferrari.model.requests

import app.model.ItemPage as CalendarListResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.GET

class CalendarListRequest(val startDate: String, val endDate: String) : BaseRequest(authorization = Authorization.Logged) {
    fun load(completion: ((Result<CalendarListResponse>) -> Unit)) {
        ServiceFactory.createService(API::class.java, fullHeaders, fullParameters, environment)
            .get().enqueue<CalendarListResponse>(responseType) { result ->
                result.onFailure { completion.invoke(Result.failure(it)) }
                result.onSuccess { completion.invoke(Result.success(it)) }
            }
    }

    /**
     * Builds a new map on each call with exactly the keys startDate and endDate. The strings are
     * passed as given, with no format check, so the caller chooses the date format.
     */
    override fun parameters(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["startDate"] = startDate
        map["endDate"] = endDate
        return map
    }

    interface API {
        @GET("calendar")
        fun get(): Call<String>
    }

    override val responseType: Type = object : TypeToken<CalendarListResponse>() {}.type
}
