/*
 * Builds a Retrofit proxy for an API interface on each call, using a new OkHttp client whose
 * interceptors add the room headers and parameters, then auth, then logging. The auth interceptor
 * and token authenticator come from Hilt entry points on MyFerrariApp.app. They are resolved
 * lazily on the first build, so the app object must exist by then.
 */
package it.renrodex.myferrari.service.network

import com.google.gson.GsonBuilder
import dagger.hilt.EntryPoints
import it.renrodex.myferrari.MyFerrariApp
import it.renrodex.myferrari.core.ApiRoom
import it.renrodex.myferrari.core.Core
import it.renrodex.myferrari.core.network.AuthInterceptor
import it.renrodex.myferrari.core.network.TokenAuthenticator
import it.renrodex.myferrari.service.NotificationService
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import unnamed.LogSink
import unnamed.RoomAuthInterceptor

object APIBuilder {

    /**
     * At level NONE this interceptor passes requests through without writing anything.
     */
    private val loggingInterceptor = HttpLoggingInterceptor(LogSink(2))
        .apply { level = HttpLoggingInterceptor.Level.NONE }

    // Auth interceptor
    private val authInterceptor = lazy { EntryPoints.get(MyFerrariApp.app, NotificationService.AuthInterceptorEntryPoint::class.java).authInterceptor() }

    // Authenticator
    private val tokenAuthenticator = lazy { EntryPoints.get(MyFerrariApp.app, NotificationService.TokenAuthenticatorEntryPoint::class.java).tokenAuthenticator() }

    fun <T> buildService(apiType: Class<T>,
                         headers: HashMap<String, String>,
                         parameters: HashMap<String, String>,
                         environment: ApiRoom? = null,
                         serializeNulls: Boolean = true,
                         multipart: Boolean = false,
                         postFormURLEncoded: Boolean = false): T {

        // The caller's headers map is changed in place. Dropping Content-Type lets Retrofit and
        // OkHttp set the multipart header with its boundary.
        if (multipart) {
            headers.remove("Content-Type")
        }

        if (postFormURLEncoded) {
            headers["Content-Type"] = "application/x-www-form-urlencoded"
        }

        val roomAuthInterceptor = RoomAuthInterceptor(headers, parameters, 1)

        // Each call makes a new client with 60-second timeouts and no cache. Interceptors run in
        // the order they are added.
        val okHttpClient = OkHttpClient.Builder()
            .callTimeout(60L, TimeUnit.SECONDS)
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .addInterceptor(roomAuthInterceptor)
            .addInterceptor(authInterceptor.value)
            .addInterceptor(loggingInterceptor)
            .cache(null)

        // Scalars goes first, so String bodies and results stay raw text and Gson handles the
        // rest. With serializeNulls, null fields are sent as JSON null instead of being left out.
        val builder = Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(
                if (serializeNulls) GsonConverterFactory.create(GsonBuilder().serializeNulls().create()) else GsonConverterFactory.create(GsonBuilder().create())
            )
            .client(okHttpClient.authenticator(tokenAuthenticator.value).build())

        // The when subject is always the name "general", so without an environment the General
        // room is used. A missing map entry throws.
        val room = environment ?: when (ApiRoom.General::class.java.simpleName.lowercase()) {
            "general" -> Core.roomsMap[ApiRoom.Type.General]!! as ApiRoom.General
            "content" -> Core.roomsMap[ApiRoom.Type.Content]!! as ApiRoom.General
            else -> Core.roomsMap[ApiRoom.Type.Thron]!! as ApiRoom.General
        }

        return builder
            .baseUrl(room.baseUrl)
            .build()
            .create(apiType)
    }

}
