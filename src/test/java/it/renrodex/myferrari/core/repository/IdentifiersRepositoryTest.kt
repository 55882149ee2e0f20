/*
 * Exercises IdentifiersRepository on the logged-in Retrofit client that NetworkModule builds, with
 * the auth interceptor and the token authenticator sharing one SessionManager. The client talks to
 * a MockWebServer whose address is set as the backend url before each test and cleared after it.
 * The tests cover the races cache, the failure that a backend error becomes, a call made with an
 * expired kept token before any sign-in client exists, and a renewal after each 401. racesAnswered
 * swaps the server's queue for a dispatcher wherever the answers must follow the path and a fixed
 * order.
 */
package it.renrodex.myferrari.core.repository

import android.app.Activity
import it.renrodex.myferrari.core.Core
import it.renrodex.myferrari.core.json.JsonModule
import it.renrodex.myferrari.core.manager.SessionDataContainer
import it.renrodex.myferrari.core.manager.SessionManager
import it.renrodex.myferrari.core.module.NetworkModule
import it.renrodex.myferrari.core.network.AuthInterceptor
import it.renrodex.myferrari.core.network.TokenAuthenticator
import it.renrodex.myferrari.start.Stand
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The identifiers repository on the app's own logged-in Retrofit client (NetworkModule), against a
 * local server that the backend.url setting names; the sign-in renewed when its token has expired.
 */
@RunWith(RobolectricTestRunner::class)
class IdentifiersRepositoryTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // Set before repository() builds the Retrofit client, so the client's requests reach the
        // local server.
        System.setProperty(Core.BACKEND_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun tearDown() {
        server.shutdown()
        // Clearing the properties and the session's static tokens keeps one test's url, account
        // and tokens from reaching the next.
        System.clearProperty(Core.BACKEND_URL_PROPERTY)
        System.clearProperty("msal.account")
        SessionDataContainer.authorization = ""
        SessionDataContainer.accessToken = ""
    }

    /**
     * Each call makes a fresh SessionManager on the main dispatcher, unless a test passes in one
     * it has prepared.
     */
    private fun repository(
        sessionManager: SessionManager = SessionManager(RuntimeEnvironment.getApplication(), Dispatchers.Main)
    ): IdentifiersRepository {
        val retrofit = NetworkModule.provideRetrofitGeneralEnvironmentLogged(
            NetworkModule.provideGeneralOkHttpClientLogged(),
            AuthInterceptor(sessionManager),
            TokenAuthenticator(sessionManager),
            JsonModule.provideGson()
        )
        return IdentifiersRepository(NetworkModule.provideIdentifiersApi(retrofit))
    }

    @Test
    fun racesAreServedFromTheCacheUntilARefreshIsForced() = runBlocking {
        // The two answers differ in their program, club-challenge then f1-clienti, so a cached
        // result can be told from a fresh one.
        server.enqueue(MockResponse().setBody("""{"market":["it"],"program":["club-challenge"],"group":"g"}"""))
        server.enqueue(MockResponse().setBody("""{"market":["it"],"program":["f1-clienti"],"group":"g"}"""))
        val repository = repository()

        val first = repository.racesParticipant().getOrThrow()
        val cached = repository.racesParticipant().getOrThrow()
        val refreshed = repository.racesParticipant(forceRefresh = true).getOrThrow()

        assertTrue(first.didJoinClubChallenge)
        assertEquals(first, cached)
        assertTrue(refreshed.didJoinF1XX)
        // Three calls made only two requests, which shows that the second call never reached the
        // server.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun aBackendErrorIsAFailureCarryingItsCodeAndMessage() = runBlocking {
        // A 403 whose body carries the message that the exception must expose.
        server.enqueue(MockResponse().setResponseCode(403).setBody("""{"message":"Consents missing"}"""))

        val error = repository().avatar().exceptionOrNull()

        assertTrue(error is SWMBackendException)
        assertEquals(403, (error as SWMBackendException).code)
        assertEquals("Consents missing", error.message)
    }

    /** The server answers the races with these codes in turn (200: the races), anything else with 404. */
    private fun racesAnswered(vararg codes: Int) {
        // The answers are taken in order under a lock, because the server may dispatch requests on
        // more than one thread. With 401 then 200, for example, the first races request is refused
        // and its retry succeeds. An empty queue, or any other path, gets 404.
        val answers = ArrayDeque(codes.toList())
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(answers) {
                val code = if (request.path?.endsWith("/races-participant") == true) answers.removeFirstOrNull() else null
                if (code == null) MockResponse().setResponseCode(404)
                else MockResponse().setResponseCode(code).setBody(if (code == 200) """{"market":["it"],"program":["club-challenge"],"group":"g"}""" else "")
            }
        }
    }

    @Test
    fun aRestoredSessionsCallIsServedBeforeTheSignInClientIsMade() = runBlocking {
        // After a restart the kept token's expiry is not known, so it counts as expired; the
        // sign-in client is made by the start page, which a restored screen has not passed.
        racesAnswered(200)
        val sessionManager = SessionManager(RuntimeEnvironment.getApplication(), Dispatchers.Main)
        // Date(0) gives the kept token an expiry long past, so it counts as expired.
        sessionManager.setMSalToken("kept-token", Date(0))

        // The timeout fails the test instead of letting it hang if the call waits for a sign-in
        // that never comes.
        val races = withTimeout(10_000) { repository(sessionManager).racesParticipant() }

        assertTrue(races.getOrThrow().didJoinClubChallenge)
    }

    @Test
    fun eachTokenTheServerRefusesIsRenewedAndTheCallMadeAgain() = runBlocking {
        // An account for the sign-in is set through the msal.account property; tearDown clears it
        // again.
        System.setProperty("msal.account", "alex.rowan@example.com")
        val sessionManager = SessionManager(RuntimeEnvironment.getApplication(), Dispatchers.Main)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // initMsalClient must run before loginMSal; both run on the IO dispatcher while the test
        // waits for them to finish.
        val signIn = async(Dispatchers.IO) { sessionManager.initMsalClient(activity); sessionManager.loginMSal(activity) }
        assertTrue(Stand.waitFor { signIn.isCompleted })
        val repository = repository(sessionManager)

        // The same address, refused once in each of two calls.
        racesAnswered(401, 200, 401, 200)
        // Four answers for two calls: each call is refused once with 401, and its retry after the
        // renewal gets 200. A call with no answer left would get 404 and fail.
        repeat(2) {
            // forceRefresh sends each call to the server instead of the cache, so both calls meet
            // a refusal.
            val call = async(Dispatchers.IO) { repository.racesParticipant(forceRefresh = true) }
            assertTrue(Stand.waitFor { call.isCompleted })
            assertTrue(call.await().isSuccess)
        }
    }
}
