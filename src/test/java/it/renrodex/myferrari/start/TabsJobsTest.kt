package it.renrodex.myferrari.start

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.compose.ui.ExperimentalComposeUiApi
import it.renrodex.myferrari.R
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonParser
import it.renrodex.myferrari.activity.for_me.eventlist.FerrariEventListActivity
import it.renrodex.myferrari.activity.main.MainActivity
import it.renrodex.myferrari.compose.ui.init.ComposeInitActivity
import it.renrodex.myferrari.view.events.FerrariEventsView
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
import java.time.OffsetDateTime

/**
 * The home's content tabs (job 42: the Universe tab's news; job 49: the For me tab's events and their list), from the launcher with the backend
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

    @Test
    fun job49_theForMeTabsEventsOpenTheEventsListAndItsRowsTheEventsDetail() {
        val ids = store.get("general/profile/identifiers").asJsonObject
        ids.add("features", JsonParser.parseString("""[{"name": "ferrari-calendar", "isEnabled": true}]"""))
        store.put("general/profile/identifiers", ids)
        store.put("general/calendar/global-event-catalog", """{"items": [
            ${ferrariEvent("Winter gala", "winter-gala", "brand", -40)},
            ${ferrariEvent("Mountain road tour", "mountain-road-tour", "road", 20)}
        ], "locale": "en", "total": 2, "years": {"min": 2026, "max": 2027}}""")
        val home = home()

        assertTrue(Stand.click(home, app.getString(R.string.forMe_tabBarTitle)))
        assertTrue(Stand.waitFor { Stand.texts(home).contains("Mountain road tour") })
        home.findViewById<FerrariEventsView>(R.id.ferrari_events)!!.viewBinding.seeAll.performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(FerrariEventListActivity::class.java.name, next.component?.className)

        // The list's first page holds the events still to come.
        val list = Robolectric.buildActivity(FerrariEventListActivity::class.java, next).setup().get()
        val pager = list.findViewById<ViewPager>(R.id.events_pager)!!
        val first = (pager.adapter!!.instantiateItem(pager, 0) as Fragment).requireView()
        assertTrue(Stand.waitFor { Stand.texts(first).contains("Mountain road tour") })
        assertFalse(Stand.texts(first).contains("Winter gala"))
        assertFalse(list.supportFragmentManager.fragments.any { it.tag == "busy_dialog" })

        // A row opens the event's detail (the calendar detail in its event mode).
        first.findViewById<View>(R.id.container)!!.performClick()
        assertTrue(Stand.waitFor { shadowOf(list).peekNextStartedActivity() != null })
        assertEquals("it.renrodex.myferrari.activity.calendar.detail.ForMeCalendarDetailActivity",
            shadowOf(list).nextStartedActivity.component?.className)
    }

    private fun ferrariEvent(title: String, slug: String, category: String, daysFromNow: Long): String {
        val start = OffsetDateTime.now().plusDays(daysFromNow).withNano(0)
        return """{"title": "$title", "slug": "$slug", "publishedAt": 1765900800000, "content": {"category": "$category",
            "place": "Maranello", "timezone": "Europe/Rome", "dateStart": "$start", "dateEnd": "${start.plusHours(8)}"}}"""
    }

    private fun news(title: String, slug: String) = """{"title": "$title", "slug": "$slug",
        "publishedAt": 1765900800000, "categories": [], "content": {"channel": "news", "place": "",
        "excerpt": "", "thumb": {"landscape": {"id": "$slug"}}, "isExternal": false}}"""
}
