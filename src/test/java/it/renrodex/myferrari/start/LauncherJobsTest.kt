/*
 * Runs the app from its launcher intent under Robolectric, with the backend data folder loaded
 * before each test, and checks two start paths. With no network set up, manuals saved in the app's
 * preferences are listed along with the offline reload action. Online, tapping the sign-in button
 * starts the greetings screen, and the profile identifiers call is answered while carrying a
 * bearer token. Each test builds the start activity through launch and polls the screen through
 * shows, which keeps the main looper running until the text appears.
 */
package it.renrodex.myferrari.start

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.compose.ui.ExperimentalComposeUiApi
import it.renrodex.myferrari.R
import it.renrodex.myferrari.compose.ui.init.ComposeInitActivity
import it.renrodex.myferrari.compose.ui.init.route.InitRoute
import it.renrodex.myferrari.compose.ui.init.screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The offline manuals and the sign-in from the launcher, with the backend and sign-in stand-ins holding the test's data. */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class LauncherJobsTest {
    /**
     * Account given to reset for sign-in; SomeDataJobTest reuses it.
     */
    companion object {
        const val ACCOUNT = "alex.rowan@example.com"
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val store get() = Stand.backend.store

    @Before
    fun data() {
        // The data folder is found whether tests run from the module or from its parent directory;
        // first throws when neither exists.
        Stand.reset(listOf(File("stubs/backend-data"), File("../stubs/backend-data")).first { it.isDirectory }, ACCOUNT)
    }

    private fun launch(): Activity =
        Robolectric.buildActivity(ComposeInitActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get()

    /**
     * Matching ignores case, so a label shown in another case still counts; it returns false once
     * waitFor's 30 s timeout passes.
     */
    private fun shows(activity: Activity, text: String) = Stand.waitFor { Stand.texts(activity).any { it.equals(text, ignoreCase = true) } }

    @Test
    fun offlineTheAppShowsTheDownloadedManuals() {
        // Written before launch so the start page finds the saved manual list; commit, unlike
        // apply, finishes the write before returning.
        app.getSharedPreferences("MyFerrariApp", Context.MODE_PRIVATE).edit()
            .putString("prefs.key.dlum_manuals", """[{"version":"2","chassis":"ZFF01","name":"Owner's manual","vin":"VIN01","pathFile":"/m/1"}]""")
            .commit()

        val activity = launch()

        assertTrue(shows(activity, "Owner's manual"))
        assertTrue(shows(activity, app.getString(R.string.myFerrari_offline_reloadCTA)))
    }

    @Test
    fun signingInLoadsTheAccountWithTheNewTokenAndGreets() {
        Stand.online(app)
        val activity = launch()
        val signIn = app.getString(R.string.labels_button_1)
        assertTrue(shows(activity, signIn))

        assertTrue(Stand.click(activity, signIn))

        // Sign-in ends by starting another activity; peek leaves it queued so nextStartedActivity
        // below can take it.
        assertTrue(Stand.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(InitRoute.Greetings.screen(), shadowOf(app).nextStartedActivity.component?.className)
        // The last identifiers request is the one made after sign-in, so its status and header
        // show the new token was used.
        val identifiers = store.received().last { it.call.path == "general/profile/identifiers" }
        assertEquals(200, identifiers.status)
        assertTrue(identifiers.call.headers["authorization"].orEmpty().startsWith("Bearer "))
    }
}
