package app.network2;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import android.util.Log;

import com.google.gson.GsonBuilder;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import apiconfig.ApiConfig;
import session.SessionManager;

public final class ServiceFactory {
    /**
     * One logging interceptor is shared by every client built here, and its level is fixed when
     * the class loads.
     */
    public static final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(loggingLevel());
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    // Body logging is enabled only when the "OkHttp" log tag is set to DEBUG on the device.
    private static HttpLoggingInterceptor.Level loggingLevel() {
        return Log.isLoggable("OkHttp", Log.DEBUG) ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
    }

    // Each set bit of mask replaces the matching optional argument with its default value.
    public static Object createService$default(ServiceFactory factory, Class serviceClass, HashMap headers, HashMap parameters, ApiConfig environment, boolean lenientParsing, boolean withEmptyContentType, boolean withFormContentType, int mask) {
        // With every default bit set (8, 16, 32, 64), the environment is null, so
        // SessionManager.analytics is used, parsing is lenient, and both content-type flags are
        // off.
        if ((mask & 8) != 0) {
            environment = null;
        }

        if ((mask & 16) != 0) {
            lenientParsing = true;
        }

        if ((mask & 32) != 0) {
            withEmptyContentType = false;
        }

        if ((mask & 64) != 0) {
            withFormContentType = false;
        }

        // The removal runs before the put, so with both flags set the form content type wins. The
        // caller's headers map is changed in place and must not be null.
        if (withEmptyContentType) {
            headers.remove("Content-Type");
        }

        if (withFormContentType) {
            headers.put("Content-Type", "application/x-www-form-urlencoded");
        }

        Interceptor headerQueryInterceptor = new HeaderQueryInterceptor(headers, parameters);
        // The 60-second limit applies to the whole call as well as to connect and read. The header
        // interceptor comes before logging, so the logged request already carries the added
        // headers and query.
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder().callTimeout(60L, TimeUnit.SECONDS).connectTimeout(60L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS).addInterceptor(headerQueryInterceptor).addInterceptor(loggingInterceptor);
        // The scalars converter is registered first, so String results get the raw body instead of
        // going through Gson.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().addConverterFactory(ScalarsConverterFactory.create());

        GsonBuilder gsonBuilder;
        if (lenientParsing) {
            gsonBuilder = new GsonBuilder();
            gsonBuilder.g = true;
        } else {
            gsonBuilder = new GsonBuilder();
        }

        // A null environment falls back to SessionManager.analytics for the base URL.
        Retrofit retrofit = retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gsonBuilder.create())).client(httpBuilder.build()).baseUrl((environment == null ? SessionManager.analytics : environment).getBaseUrl()).build();
        return retrofit.create(serviceClass);
    }
}
