/*
 * Fetches a pin-registration profile without authentication and hands it back as a ProfilePinGet.
 * The constructor's email is turned into a single "hash" entry by parameters(). get puts the pin
 * into the URL path, builds the call through ServiceFactory with fullHeaders and fullParameters,
 * and passes the decoded result to the callback.
 */
package it.renrodex.myferrari.model.requests.pinRegistration

import app.model.ProfilePinGet
import app.network2.BaseRequest
import app.network2.ServiceFactory
import app.network2.enqueue
import apiconfig.Authorization
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.security.MessageDigest

class PRProfileGetRequest(val email: String)
    : BaseRequest(authorization = Authorization.Anonymous) {

    override val responseType: Type = object : TypeToken<ProfilePinGet>() {}.type

    // The email is sent as the hex-encoded SHA-256 digest of its UTF-8 bytes
    override fun parameters(): HashMap<String, String> {
        val input = MessageDigest.getInstance("SHA-256").digest(email.toByteArray())
        var result = ""
        // Each digest byte becomes exactly two lowercase hex characters, with byte 0x0a giving
        // "0a", so the 32-byte SHA-256 digest yields a 64-character string.
        for (i in input.indices) {
            result += "%02x".format(input[i])
        }
        return hashMapOf(
            "hash" to result
        )
    }

    interface API {
        @GET("profile/pin-registration/{pin}")
        fun get(@Path("pin") pin: String): Call<String>
    }

    fun get(pin: String, completion: (Result<ProfilePinGet>) -> Unit) {
        enqueue(
            ServiceFactory.create(API::class.java, fullHeaders, fullParameters).get(pin),
            responseType
        ) { result ->
            result.onFailure {
                completion(Result.failure(it))
            }
            result.onSuccess {
                // The cast assumes enqueue decoded the body using responseType; any other type
                // would throw inside this callback.
                completion(Result.success(it as ProfilePinGet))
            }
        }
    }
}
