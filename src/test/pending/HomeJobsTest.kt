package it.renrodex.myferrari.start

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.ExperimentalComposeUiApi
import com.google.firebase.messaging.RemoteMessage
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.greetings.GreetingsActivity
import it.renrodex.myferrari.activity.main.MainActivity
import it.renrodex.myferrari.compose.ui.init.ComposeInitActivity
import it.renrodex.myferrari.service.network.MyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The home jobs (6: the greeting, then the home with its three tabs; 8: a push opened lands on its
 * content), from the launcher with the backend and sign-in stand-ins holding the data given.
 */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            Stand.backend
        }

        const val ACCOUNT = "alex.rowan@example.com"
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun data() {
        Stand.reset(listOf(File("stubs/backend-data"), File("../stubs/backend-data")).first { it.isDirectory }, ACCOUNT)
    }

    /** Starts the app from [launch], signs in from the start button and returns the screen opened next. */
    private fun signIn(launch: Intent? = null): Intent {
        Stand.online(app)
        val start = Robolectric.buildActivity(ComposeInitActivity::class.java,
            launch ?: app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val signIn = app.getString(R.string.labels_button_1)
        assertTrue(Stand.waitFor { Stand.texts(start).any { it.equals(signIn, ignoreCase = true) } })
        assertTrue(Stand.click(start, signIn))
        assertTrue(Stand.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun job6_theGreetingNamesTheOwnerThenTheHomeShowsItsThreeTabsAndTheDealer() {
        val next = signIn()
        assertEquals(GreetingsActivity::class.java.name, next.component?.className)
        val greeting = Robolectric.buildActivity(GreetingsActivity::class.java, next).setup().get()
        assertTrue(Stand.texts(greeting).any { it.contains("Mr Alex Rowan") })

        assertTrue(Stand.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        assertTrue(Stand.waitFor { Stand.texts(home).contains("Modena Motori") })
        val texts = Stand.texts(home)
        for (tab in listOf(R.string.myFerrari_tabBarTitle, R.string.forMe_tabBarTitle, R.string.universe_tabBarTitle)) {
            assertTrue(texts.contains(app.getString(tab)))
        }
    }

    @Test
    fun job8_aPushOpenedAfterSignInOpensItsLink() {
        // Greeted already: the sign-in goes straight to the home.
        app.getSharedPreferences("MyFerrariApp", Context.MODE_PRIVATE).edit()
            .putString("prefs.key.should_show_greetings", System.currentTimeMillis().toString()).commit()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("google.message_id", "m1")
            putString("type", "internal")
            putString("data", """{"entity":"links","notificationId":"n1","url":"https://news.example/1"}""")
        }))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()

        val next = signIn(shadowOf(posted.contentIntent).savedIntent)
        assertEquals(MainActivity::class.java.name, next.component?.className)
        Robolectric.buildActivity(MainActivity::class.java, next).setup()

        assertTrue(Stand.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://news.example/1", browser.dataString)
    }
}
