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
