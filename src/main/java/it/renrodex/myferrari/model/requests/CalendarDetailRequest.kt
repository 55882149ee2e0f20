/*
 * Loads the details of one calendar entry by id for a logged-in user and hands back either a
 * CalendarDetails or the failure.
 */
package it.renrodex.myferrari.model.requests

import app.model.CalendarDetails
import app.network2.BaseRequest
import app.network2.ServiceFactory
import app.network2.enqueue
import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

class CalendarDetailRequest(val calendarId: String) : BaseRequest(authorization = Authorization.Logged) {
    fun load(completion: ((Result<CalendarDetails>) -> Unit)) {
        ServiceFactory.createService(API::class.java, getFullHeaders(), getFullParameters(), environment)
            .get(calendarId).enqueue<CalendarDetails>(responseType) { result ->
                result.onFailure { completion.invoke(Result.failure(it)) }
                // Each outcome is passed through unchanged, wrapped in a new Result of the same
                // kind.
                result.onSuccess { completion.invoke(Result.success(it)) }
            }
    }

    interface API {
        @GET("calendar/{id}")
        fun get(@Path("id") calendarId: String): Call<String>
    }

    override val responseType: Type = object : TypeToken<CalendarDetails>() {}.type
}
