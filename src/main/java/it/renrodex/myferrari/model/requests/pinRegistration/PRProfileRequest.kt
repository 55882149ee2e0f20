/*
 * Loads the country and citizenship lists needed for pin registration, alongside the pin and
 * profile passed in. load starts both requests at once and tracks them with a DispatchGroup. Each
 * request stores its list in a public field, and the completion runs once both have finished.
 * Callers should read countries and citizenships only after load reports success.
 */
package it.renrodex.myferrari.model.requests.pinRegistration

import app.model.Citizenship
import app.model.CitizenshipResponse
import app.model.Country
import app.model.CountriesResponse
import it.renrodex.myferrari.model.utils.EmptyResponse
import app.model.ProfilePinGet
import app.network2.BaseRequest
import apiconfig.Authorization
import concurrency.DispatchGroup
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class PRProfileRequest(val pin: String, val profile: ProfilePinGet)
    : BaseRequest(authorization = Authorization.Anonymous) {

    /**
     * Both lists stay empty until load runs; a failed request leaves its list unchanged.
     */
    var countries: List<Country> = emptyList()
    var citizenships: List<Citizenship> = emptyList()

    override val responseType: Type = object : TypeToken<EmptyResponse>() {}.type

    interface API {
        @GET("profile/pin-registration/{pin}")
        fun get(@Path("pin") pin: String): Call<String>
    }

    private fun loadCitizenship(completion: (Result<Unit>) -> Unit) {
        CitizenshipRequest().get { result ->
            result.onFailure { completion(Result.failure(it)) }

            result.onSuccess {
                // On success the whole list is replaced, not merged.
                citizenships = (it as CitizenshipResponse).items
                completion(Result.success(Unit))
            }
        }
    }

    private fun loadCountries(completion: (Result<Unit>) -> Unit) {
        CountriesRequest().get { result ->
            result.onFailure { completion(Result.failure(it)) }

            result.onSuccess {
                countries = (it as CountriesResponse).items
                completion(Result.success(Unit))
            }
        }
    }

    fun load(completion: (Result<Unit>) -> Unit) {
        val dg = DispatchGroup()
        // Both callbacks write to this variable, so if both requests fail, the one that finishes
        // last decides which error is reported.
        var error : Throwable? = null

        // Each enter happens before its request starts, so the group cannot count down to zero
        // before both requests are registered.
        dg.enter()
        loadCountries { result ->
            result.onFailure { error = it }
            // leave runs on failure as well as success, so a failed request still lets notify
            // fire.
            dg.leave()
        }
        dg.enter()
        loadCitizenship { result ->
            result.onFailure { error = it }
            dg.leave()
        }

        // Reports the last recorded load error, or success when there was none
        dg.notify {
            error?.let {
                completion(Result.failure(it))
            } ?: completion(Result.success(Unit))
        }
    }
}
