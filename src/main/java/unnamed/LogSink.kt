package unnamed

import it.renrodex.myferrari.extension.logd
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Where the HTTP logging interceptors write: 1 for the injected API clients (NetworkModule), 2 for
 * the clients APIBuilder builds.
 */
class LogSink(private val id: Int) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        logd(message, if (id == 1) "OkHttp" else "APIBuilder")
    }
}
