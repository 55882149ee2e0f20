package it.renrodex.myferrari.start

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.compose.ui.ExperimentalComposeUiApi
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.main.MainActivity
import it.renrodex.myferrari.compose.ui.init.ComposeInitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The home's content tabs (job 42: the Universe tab's news), from the launcher with the backend
 * and sign-in stand-ins holding the data the test gives.
 */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class TabsJobsTest {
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
        // Greeted already: the sign-in goes straight to the home.
        app.getSharedPreferences("MyFerrariApp", Context.MODE_PRIVATE).edit()
            .putString("prefs.key.should_show_greetings", System.currentTimeMillis().toString()).commit()
    }

    /** Signs in from the launcher and opens the home screen it leads to. */
    private fun home(): MainActivity {
        Stand.online(app)
        val start = Robolectric.buildActivity(ComposeInitActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val signIn = app.getString(R.string.labels_button_1)
        assertTrue(Stand.waitFor { Stand.texts(start).any { it.equals(signIn, ignoreCase = true) } })
        assertTrue(Stand.click(start, signIn))
        assertTrue(Stand.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val next: Intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    @Test
    fun job42_theUniverseTabShowsTheNewsTheBackendHolds() {
        store.put("content/news/published", """{"items": [
            ${news("Night race at the old circuit", "night-race")},
            ${news("A restored roadster returns", "roadster")}
        ], "featuredItems": [], "total": 2, "locale": "en"}""")
        val home = home()

        assertTrue(Stand.click(home, app.getString(R.string.universe_tabBarTitle)))
        assertTrue(Stand.waitFor { Stand.texts(home).contains("Night race at the old circuit") })
        assertTrue(Stand.texts(home).contains("A restored roadster returns"))
        // The starting data's news are not the store's any more.
        assertFalse(Stand.texts(home).contains("A new track-day season opens"))
    }

    private fun news(title: String, slug: String) = """{"title": "$title", "slug": "$slug",
        "publishedAt": 1765900800000, "categories": [], "content": {"channel": "news", "place": "",
        "excerpt": "", "thumb": {"landscape": {"id": "$slug"}}, "isExternal": false}}"""
}
