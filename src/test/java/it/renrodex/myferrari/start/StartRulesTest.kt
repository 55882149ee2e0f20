/*
 * Tests the rules behind the start jobs: the route SessionManager picks after sign-in, the
 * newsletter page counter, and the update check in updateRequired. The session helper writes
 * identifiers and waits until they are stored in the "MyFerrariApp" preferences. The route helper
 * evaluates with a notification repository that always succeeds, and waits for the greeting time
 * to be written whenever the result is Greetings. Each test sees only what it writes, since
 * Robolectric gives every test a new application.
 */
package it.renrodex.myferrari.start

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import it.renrodex.myferrari.activity.app.update.updateRequired
import it.renrodex.myferrari.compose.ui.init.route.InitRoute
import it.renrodex.myferrari.core.manager.SessionManager
import it.renrodex.myferrari.core.repository.INotificationRepository
import it.renrodex.myferrari.model.SerializedVersionCheck
import it.renrodex.myferrari.model.authentication.Identifiers
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the start jobs rest on: where sign-in leads, when the newsletter page is due, when an update is forced. */
@RunWith(RobolectricTestRunner::class)
class StartRulesTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val prefs get() = context.getSharedPreferences("MyFerrariApp", Context.MODE_PRIVATE)
    /**
     * Both calls succeed and record nothing. Tests that count the token calls use their own
     * repository.
     */
    private val notifications = object : INotificationRepository {
        override suspend fun notificationTokenRegister(token: String) = Result.success(Unit)
        override suspend fun removeToken(token: String) = Result.success(Unit)
    }

    /**
     * The identifiers are written asynchronously, so the helper waits for their key to appear
     * before a route is evaluated.
     */
    private fun session(identifiers: String): SessionManager = SessionManager(context, Dispatchers.Main).apply {
        setIdentifiers(Gson().fromJson(identifiers, Identifiers::class.java))
        assertTrue(Stand.waitFor { prefs.contains("prefs.key.identifiers") })
    }

    private fun SessionManager.route(skipGdprSetup: Boolean = false): InitRoute {
        // A snapshot of every preference, compared after a Greetings result to show that something
        // new was written.
        val before = prefs.all.toString()
        return onEvaluateRouteNextLogin(skipGdprSetup, notifications).also {
            // The greeting's time is written before the route returns: the next evaluation reads it.
            if (it == InitRoute.Greetings) assertTrue(Stand.waitFor { prefs.all.toString() != before })
        }
    }

    /**
     * The base account: e-mail verified and no consents blocker. Tests build variants by replacing
     * exact substrings, so the replaced text must match this one character for character, or the
     * replace silently changes nothing.
     */
    private val owner = """{"fullName":"A R","email":"a@example.com","salesReferenceDealer":"D","salesReferenceDealerCode":"1",
        "customerAPPActivation":true,"customerAPPNotification":true,"myFerrariRegister":true,"isContact":false,
        "doubleOptIn":true,"consentsExpiration":null}"""

    @Test
    fun anUnverifiedEmailComesBeforeTheConsentsBlockerAndTheGreeting() {
        val session = session(owner.replace("\"doubleOptIn\":true", "\"doubleOptIn\":false").replace("\"consentsExpiration\":null", "\"consentsExpiration\":\"BLOCKER\""))

        // Asked twice, the route stays on the e-mail check: the unverified e-mail comes before the
        // BLOCKER and the greeting.
        assertEquals(InitRoute.LanriNixCheckEmail, session.route())
        assertEquals(InitRoute.LanriNixCheckEmail, session.route())
    }

    @Test
    fun theConsentsBlockerIsShownOnceUnlessSkippedThenTheGreetingEveryThreeHours() {
        val session = session(owner.replace("\"consentsExpiration\":null", "\"consentsExpiration\":\"BLOCKER\""))

        // With skipGdprSetup set, the BLOCKER is skipped and the greeting is shown.
        assertEquals(InitRoute.Greetings, session.route(skipGdprSetup = true))
        assertEquals(InitRoute.NewsletterLegal(), session.route())
        // The greeting was written moments ago, so Main follows.
        assertEquals(InitRoute.Main, session.route())

        // Backdates the greeting to 10_800_001 ms ago, one millisecond past three hours (3 ×
        // 3_600_000 ms), as a string like the stored value.
        prefs.edit().putString("prefs.key.should_show_greetings", (System.currentTimeMillis() - 10_800_001L).toString()).commit()
        assertEquals(InitRoute.Greetings, session.route())
    }

    @Test
    fun eachRouteEvaluationRegistersTheDevicePushTokenAndRemovesNone() {
        val registered = ArrayList<String>()
        val removed = ArrayList<String>()
        val recorder = object : INotificationRepository {
            override suspend fun notificationTokenRegister(token: String) = Result.success(Unit).also { registered.add(token) }
            override suspend fun removeToken(token: String) = Result.success(Unit).also { removed.add(token) }
        }
        val session = session(owner)
        // The route reads the token from the preferences, so the test waits for it to be stored
        // before evaluating.
        session.setFcmToken("device-token")
        assertTrue(Stand.waitFor { prefs.contains("prefs.key.fcm_token") })

        session.onEvaluateRouteNextLogin(false, recorder)

        assertTrue(Stand.waitFor { registered == listOf("device-token") })
        assertEquals(emptyList<String>(), removed)
    }

    @Test
    fun theNewsletterPageIsDueOnlyOnTheSecondEvaluationAfterRegistering() {
        val session = SessionManager(context, Dispatchers.Main)
        val due = ArrayList<Boolean>()

        // Starts the counter, which the loop expects to read "0".
        session.startNewsletterConsents()
        for (expected in 0..3) {
            assertTrue(Stand.waitFor { prefs.getString("prefs.key.time_after_register", null) == "$expected" })
            // Each call moves the counter on by one, which is why the next pass waits for the next
            // value.
            due.add(session.showNewsletterConsents())
        }

        // Only the call that reads "1" makes the page due: "0" gives false, "1" true, then "2" and
        // "3" false.
        assertEquals(listOf(false, true, false, false), due)
    }

    @Test
    fun anUpdateIsForcedOnlyBelowTheStopVersion() {
        assertTrue(SerializedVersionCheck(warning = "3.8", stop = "3.7.5").updateRequired("3.7.4"))
        // "3.10" is above "3.9.9", so the parts are compared as numbers, not as text.
        assertTrue(SerializedVersionCheck(warning = "4", stop = "3.10").updateRequired("3.9.9"))
        assertFalse(SerializedVersionCheck(warning = "3.8", stop = "3.7.4").updateRequired("3.7.4"))
        // Stop "3.7" ranks below "3.7.4", as if the missing part were 0.
        assertFalse(SerializedVersionCheck(warning = "3.8", stop = "3.7").updateRequired("3.7.4"))
        // A null check and a stop of "latest" force no update.
        assertFalse((null as SerializedVersionCheck?).updateRequired("3.7.4"))
        assertFalse(SerializedVersionCheck(warning = "", stop = "latest").updateRequired("3.7.4"))
    }
}
