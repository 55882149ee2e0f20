/*
 * Exercises the request path from a Retrofit call built by ServiceFactory, through the enqueue
 * extension, to a Result. A local MockWebServer acts as the backend: its URL is put in a system
 * property before each test and cleared after it. send queues one reply, builds a call with one
 * header and one query parameter, and runs the main looper until the callback fills the result.
 * The test checks a parsed body, the request's path and header, and which failure a 500, a 404 and
 * a malformed body each become.
 */
package app.network2

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import it.renrodex.myferrari.core.Core
import network.enqueue
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import retrofit2.Call
import retrofit2.http.GET
import java.util.concurrent.TimeUnit

/** The older request layer: ServiceFactory's client and the enqueue mapping of replies to results. */
@RunWith(RobolectricTestRunner::class)
class ApiCallsTest {
    interface Api {
        @GET("profile/name")
        fun get(): Call<String>
    }

    data class Name(val first: String)

    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        /**
         * Set before any service is built, so that the calls made in send reach this server.
         */
        System.setProperty(Core.BACKEND_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(Core.BACKEND_URL_PROPERTY)
    }

    private fun send(reply: MockResponse): Result<Name> {
        server.enqueue(reply)
        var result: Result<Name>? = null
        // The header map goes onto the request and the query map becomes a query parameter. The
        // request still arrives under /general/, which the test checks below.
        val call = ServiceFactory.createService(Api::class.java, hashMapOf("X-Client" to "app"), hashMapOf("locale" to "it-IT")).get()
        // The Api method is declared as Call<String>, but the body is parsed to Name by the
        // TypeToken given here.
        call.enqueue<Name>(object : TypeToken<Name>() {}.type) { result = it }
        val deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10)
        // Robolectric runs main-looper work only when the looper is idled, so this loop idles it
        // until the callback has set the result or 10 s have passed. If no result comes, the !!
        // below throws.
        while (result == null && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
        return result!!
    }

    @Test
    fun repliesBecomeValuesOrTheMatchingFailures() {
        assertEquals(Name("Ada"), send(MockResponse().setBody("""{"first":"Ada"}""")).getOrThrow())
        // Each send queues exactly one reply, so the first recorded request is the one from this
        // send.
        val request = server.takeRequest()
        assertEquals("/general/profile/name?locale=it-IT", request.path)
        assertEquals("app", request.getHeader("X-Client"))

        // assertSame requires the very ApiErrors objects, not equal copies: 500 maps to
        // internalError and 404 to notFound.
        assertSame(ApiErrors.internalError, send(MockResponse().setResponseCode(500)).exceptionOrNull())
        assertSame(ApiErrors.notFound, send(MockResponse().setResponseCode(404)).exceptionOrNull())
        // A 200 reply whose body is not JSON fails with Gson's own exception, not with an
        // ApiErrors value.
        assertTrue(send(MockResponse().setBody("{not json")).exceptionOrNull() is JsonSyntaxException)
    }
}
