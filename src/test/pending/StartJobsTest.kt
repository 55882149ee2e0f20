package it.renrodex.myferrari.start

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.compose.ui.ExperimentalComposeUiApi
import org.robolectric.RuntimeEnvironment
import it.renrodex.myferrari.R
import android.app.NotificationManager
import android.widget.RatingBar
import it.renrodex.myferrari.activity.profile.legal_terms.consent_management.ConsentManagementActivity
import it.renrodex.myferrari.extension.showRatingDialog
import it.renrodex.myferrari.model.authentication.Identifiers
import it.renrodex.myferrari.model.authentication.RatingSections
import it.renrodex.myferrari.view.rating.RatingDialog
import com.google.firebase.messaging.RemoteMessage
import it.renrodex.myferrari.activity.app.maintenance.AppMaintenanceActivity
import it.renrodex.myferrari.activity.app.update.AppUpdateActivity
import it.renrodex.myferrari.activity.greetings.GreetingsActivity
import it.renrodex.myferrari.service.network.MyFirebaseMessagingService
import it.renrodex.myferrari.activity.main.MainActivity
import it.renrodex.myferrari.activity.profile.newsletter.NewsletterLegalActivity
import it.renrodex.myferrari.compose.ui.init.ComposeInitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Left of the start jobs (the others are in src/test/java .../start): each from the launcher (or the program's own intent for its screen) with the
 * backend and sign-in stand-ins holding the data the test gives.
 */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            Stand.backend
        }

        const val ACCOUNT = "alex.rowan@example.com"
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val store get() = Stand.backend.store

    @Before
    fun data() {
        Stand.reset(listOf(File("stubs/backend-data"), File("../stubs/backend-data")).first { it.isDirectory }, ACCOUNT)
        Stand.online(app)
    }

    // Online unless a test takes the network away (Stand.online; Robolectric's network has no capabilities).
    private fun launch(): Activity =
        Robolectric.buildActivity(ComposeInitActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get()

    private fun shows(activity: Activity, text: String) = Stand.waitFor { Stand.texts(activity).any { it.equals(text, ignoreCase = true) } }

    /** Starts the app, signs in from the start button and returns the screen the program opens next. */
    private fun signIn(): Intent {
        val activity = launch()
        val signIn = app.getString(R.string.labels_button_1)
        assertTrue(shows(activity, signIn))
        assertTrue(Stand.click(activity, signIn))
        assertTrue(Stand.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun job6_theGreetingLeadsToTheHomeWithItsThreeTabs() {
        val greeting = Robolectric.buildActivity(GreetingsActivity::class.java, signIn()).setup().get()
        assertTrue(Stand.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        greeting.finish()

        val home = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()

        val texts = Stand.texts(home)
        for (tab in listOf(R.string.myFerrari_tabBarTitle, R.string.forMe_tabBarTitle, R.string.universe_tabBarTitle)) {
            assertTrue(texts.contains(app.getString(tab)))
        }
    }

    /** Signs in an account that has been greeted already: the program goes to the home. */
    private fun home(launch: Intent? = null): MainActivity {
        app.getSharedPreferences("MyFerrariApp", Context.MODE_PRIVATE).edit()
            .putString("prefs.key.should_show_greetings", System.currentTimeMillis().toString()).commit()
        val activity = Robolectric.buildActivity(ComposeInitActivity::class.java, launch ?: app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val signIn = app.getString(R.string.labels_button_1)
        assertTrue(shows(activity, signIn))
        Stand.click(activity, signIn)
        assertTrue(Stand.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    @Test
    fun job8_aPushOpensTheAppAndTheHomeOpensItsLink() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(android.os.Bundle().apply {
            putString("type", "internal")
            putString("data", """{"entity":"links","notificationId":"n1","url":"https://news.example/1"}""")
        }))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val opened = shadowOf(posted.contentIntent).savedIntent

        home(opened)

        assertTrue(Stand.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://news.example/1", browser.dataString)
    }

    @Test
    fun job41_consentsAreShownAsGivenAndAChangeIsSaved() {
        store.put("general/profile/contact", """{"isContact":false,"privacy":{"marketing":"Y","profiling":"Y","privacy":"Y"},"newsletters":["STORE"]}""")
        val activity = Robolectric.buildActivity(ConsentManagementActivity::class.java).setup().get()
        assertTrue(shows(activity, "Store"))

        activity.findViewById<android.widget.RadioButton>(R.id.marketing_do_not_consent).performClick()

        assertTrue(Stand.waitFor { store.bodies("PATCH", "general/profile/contact").isNotEmpty() })
        val privacy = store.bodies("PATCH", "general/profile/contact").last()!!.asJsonObject["privacy"].asJsonObject
        assertEquals("N", privacy["marketing"].asString)
        assertEquals("Y", privacy["profiling"].asString)
    }
}
