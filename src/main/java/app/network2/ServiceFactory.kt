package app.network2

import android.os.Handler
import android.os.Looper
import android.util.Log
import apiconfig.ApiConfig
import apiconfig.CompositionConfig
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object ServiceFactory {
    /**
     * One logging interceptor is shared by every client built here, and its level is fixed when
     * the class loads.
     */
    @JvmField
    val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().setLevel(loggingLevel())

    // Body logging is enabled only when the "OkHttp" log tag is set to DEBUG on the device.
    private fun loggingLevel(): HttpLoggingInterceptor.Level =
        if (Log.isLoggable("OkHttp", Log.DEBUG)) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

    /**
     * With every default, the environment is the general API (CompositionConfig), parsing is
     * lenient, and both content-type flags are off.
     */
    fun <T> createService(
        clazz: Class<T>,
        headers: HashMap<String, String>,
        params: HashMap<String, String>?,
        environment: ApiConfig? = null,
        lenientParsing: Boolean = true,
        withEmptyContentType: Boolean = false,
        withFormContentType: Boolean = false
    ): T {
        // The removal runs before the put, so with both flags set the form content type wins. The
        // caller's headers map is changed in place.
        if (withEmptyContentType) {
            headers.remove("Content-Type")
        }

        if (withFormContentType) {
            headers["Content-Type"] = "application/x-www-form-urlencoded"
        }

        val headerQueryInterceptor = HeaderQueryInterceptor(headers, params ?: HashMap())
        // The 60-second limit applies to the whole call as well as to connect and read. The header
        // interceptor comes before logging, so the logged request already carries the added
        // headers and query.
        val httpBuilder = OkHttpClient.Builder().callTimeout(60L, TimeUnit.SECONDS)
            .connectTimeout(60L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS)
            .addInterceptor(headerQueryInterceptor).addInterceptor(loggingInterceptor)
        // The scalars converter is registered first, so String results get the raw body instead of
        // going through Gson.
        // Callbacks are delivered on the main thread, as Retrofit does on Android, also where it
        // does not detect Android (the JVM host).
        val retrofitBuilder = Retrofit.Builder().addConverterFactory(ScalarsConverterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }

        val gsonBuilder = GsonBuilder()
        if (lenientParsing) {
            gsonBuilder.setLenient()
        }

        // A null environment falls back to the general API for the base URL.
        val retrofit = retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
            .client(httpBuilder.build()).baseUrl((environment ?: CompositionConfig()).baseUrl).build()
        return retrofit.create(clazz)
    }

    /** The form with the service type as the type argument, as some requests call it. */
    inline fun <reified T> createService(
        _headers: HashMap<String, String>,
        _queries: HashMap<String, String>?,
        environment: ApiConfig? = null
    ): T = createService(T::class.java, _headers, _queries, environment)

    /** The name the request classes call createService by. */
    fun <T> create(
        clazz: Class<T>,
        headers: HashMap<String, String>,
        params: HashMap<String, String>?,
        environment: ApiConfig? = null
    ): T = createService(clazz, headers, params, environment)
}
