package it.renrodex.myferrari.model.requests

import apiconfig.Authorization
import app.network2.BaseRequest
import app.network2.ServiceFactory
import com.google.gson.reflect.TypeToken
import it.renrodex.myferrari.model.utils.EmptyResponse
import it.renrodex.myferrari.model.utils.multipartData
import java.lang.reflect.Type
import network.enqueue
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Uploads a document (a PDF) to the documents of one chassis (its MAN media). A logged-in session
 * is required.
 */
class UploadDocumentRequest(val chassis: String, val data: ByteArray) : BaseRequest(authorization = Authorization.Logged) {

    /** Success carries no data: callers get only Unit. Failures pass through unchanged. */
    fun upload(completion: (Result<Unit>) -> Unit) {
        val service = ServiceFactory.createService(API::class.java, fullHeaders, fullParameters, environment)
        enqueue(
            service.upload(chassis, multipartData(HashMap(), data)),
            responseType
        ) { result: Result<EmptyResponse> ->
            result
                .onFailure { completion(Result.failure(it)) }
                .onSuccess { completion(Result.success(Unit)) }
        }
    }

    override val responseType: Type = object : TypeToken<EmptyResponse>() {}.type

    interface API {
        @Multipart
        @POST("media/MAN/{chassis}")
        fun upload(@Path("chassis") chassis: String, @Part params: List<MultipartBody.Part>): Call<String?>
    }
}
