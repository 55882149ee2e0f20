/*
 * Robolectric tests for the greeting and the home. The companion's @BeforeClass touches
 * Stand.backend once per class, and data() resets Stand before each test. Two tests go from
 * Stand.signIn through GreetingsActivity to MainActivity. Two others host MyFerrariFragment alone
 * inside a CountryListActivity. One of those covers a garage reload while the tab's view is
 * destroyed; the other covers the error states when two endpoints are missing. The rotation test
 * pauses the Choreographer so the greeting's timer keeps running across recreation, then checks
 * that MainActivity is started only once.
 */
package it.renrodex.myferrari.start

import android.app.Application
import android.view.View
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.activity.dealer.list.DealerListActivity
import it.renrodex.myferrari.activity.greetings.GreetingsActivity
import it.renrodex.myferrari.activity.main.MainActivity
import it.renrodex.myferrari.activity.road_assistance.RoadAssistanceActivity
import it.renrodex.myferrari.fragment.home.my_ferrari.MyFerrariFragment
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
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

/**
 * The greeting, then the home with its three tabs, from the launcher with the backend and
 * sign-in stand-ins holding the data given.
 */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            // Reading the property is enough here; its value is discarded.
            Stand.backend
        }
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun data() {
        // Picks whichever stubs directory exists from the current working directory; if neither
        // exists, the test throws.
        Stand.reset(listOf(File("stubs/backend-data"), File("../stubs/backend-data")).first { it.isDirectory }, LauncherJobsTest.ACCOUNT)
    }

    @Test
    fun theGreetingNamesTheOwnerThenTheHomeShowsItsThreeTabsWithTheirData() {
        // A garage holding a single car, whose name the My car tab must show.
        Stand.backend.store.put("general/garage/vehicles", """{"items": [{"id": 7, "name": "Roma Spider",
            "model": "Roma", "status": "available", "chassis": "C7", "purchaseDate": "2024-03-01"}], "count": 1}""")
        // The calendar's event is a month ahead: the app asks for the events of the coming year.
        val day = java.time.LocalDate.now().plusMonths(1)
        // LocalDate prints in ISO form, and the time and UTC suffix are appended, so the event
        // falls inside the range the app asks for.
        Stand.backend.store.put("general/calendar", """{"count": 1, "items": [{"id": "cal-1", "category": "Track",
            "title": "Track day", "dateStart": "${day}T09:00:00UTC", "dateEnd": "${day}T18:00:00UTC", "address": "Circuit",
            "program": "club-challenge"}]}""")
        // With this account, sign-in routes to the greeting first.
        val next = Stand.signIn(app)
        assertEquals(GreetingsActivity::class.java.name, next.component?.className)
        val greeting = Robolectric.buildActivity(GreetingsActivity::class.java, next).setup().get()
        assertTrue(Stand.texts(greeting).any { it.contains("Mr Alex Rowan") })

        // The greeting starts the home on its own, so the test waits until a start is queued on
        // the application.
        assertTrue(Stand.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        // My car: the garage's car and the owner's dealer; For me: the calendar's event; Universe: the news.
        for (text in listOf("Roma Spider", "Modena Motori", "Track day", "A new track-day season opens")) {
            // The text is passed as the assertion message, so a failure names the text that never
            // appeared.
            assertTrue(text, Stand.waitFor { Stand.texts(home).contains(text) })
        }
        val texts = Stand.texts(home)
        // Each of the three tab titles must be on screen.
        for (tab in listOf(R.string.myFerrari_tabBarTitle, R.string.forMe_tabBarTitle, R.string.universe_tabBarTitle)) {
            assertTrue(texts.contains(app.getString(tab)))
        }

        // The dealer card's edit opens the dealer list; the assistance box, road assistance.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // Stand.click finds the view by its label, and the assertion needs it to report a hit.
        assertTrue(Stand.click(home, app.getString(R.string.myFerrari_dealer_edit)))
        assertEquals(DealerListActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
        home.findViewById<View>(R.id.assistance_container)!!.performClick()
        assertEquals(RoadAssistanceActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
    }

    @Test
    fun theMyFerrariTabBehindAnotherPageTakesTheGarageLoadedMeanwhile() {
        // Builds one vehicle's JSON, using "C" plus the id as its chassis.
        fun car(id: Int, name: String) = """{"id": $id, "name": "$name", "model": "Roma", "status": "available", "chassis": "C$id"}"""
        Stand.backend.store.put("general/garage/vehicles", """{"items": [${car(7, "Roma Spider")}], "count": 1}""")
        // An existing FragmentActivity serves as the host, so the tab can be tested without the
        // home around it.
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        val tab = MyFerrariFragment()
        // commitNow creates the tab's view right away, so the wait below can read its texts.
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, tab).commitNow()
        assertTrue(Stand.waitFor { Stand.texts(host).contains("Roma Spider") })

        // A page over the tab (its view destroyed, the tab kept) while the garage loads again. What
        // a device would crash on reaches the main thread's handler here.
        val crashes = mutableListOf<Throwable>()
        // The test collects exceptions through this handler on the current thread instead of
        // letting them propagate, and asserts at the end that none were caught.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // Replacing with a back-stacked blank Fragment destroys the tab's view but keeps the
            // tab instance and its view model.
            host.supportFragmentManager.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
            host.supportFragmentManager.executePendingTransactions()
            Stand.backend.store.put("general/garage/vehicles", """{"items": [${car(7, "Roma Spider")}, ${car(8, "Purosangue")}], "count": 2}""")
            // The reload happens while the tab has no view.
            tab._viewModel.reloadGarage(true)
            // The last emitted garage holding 2 cars shows that the view model took the new data
            // even without a view.
            assertTrue(Stand.waitFor { tab._viewModel.garage.replayCache.lastOrNull()?.size == 2 })

            // Popping the stack recreates the tab's view, which must show the garage emitted while
            // the view was gone.
            host.supportFragmentManager.popBackStackImmediate()
            assertTrue(Stand.waitFor { host.findViewById<RecyclerView>(R.id.cars)?.adapter?.itemCount == 2 })
        } finally {
            // Cleared in finally, so a failed assertion does not leave the handler on the thread.
            Thread.currentThread().uncaughtExceptionHandler = null
        }
        // Comparing with an empty list shows any caught exceptions in the failure message.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun theMyFerrariTabWhoseConfigurationsAndDealersFailShowsTheErrorWithItsReload() {
        // With both paths removed, the configuration and dealer requests cannot be answered with
        // data.
        Stand.backend.store.remove("general/configurator/configurations")
        Stand.backend.store.remove("general/profile/contact/dealers")
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, MyFerrariFragment()).commitNow()
        // Each section must show its error view, with the generic error title and a visible reload
        // button.
        for (id in listOf(R.id.configurations_empty_state, R.id.dealer_empty_state)) {
            val error = host.findViewById<View>(id)!!
            assertTrue(Stand.waitFor { error.visibility == View.VISIBLE })
            assertTrue(Stand.texts(error).contains(app.getString(R.string.emptyState_genericError_title)))
            assertEquals(View.VISIBLE, error.findViewById<View>(R.id.btn_reload)!!.visibility)
        }
    }

    @Test
    fun aGreetingRecreatedOnRotationOpensTheHomeOnce() {
        // No frame runs while the screen turns (destroyed and made again), so its five seconds are still running.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        // The finally block unpauses the Choreographer even if building the activities throws.
        try {
            val intent = android.content.Intent(app, GreetingsActivity::class.java)
            // The first greeting goes all the way through destroy, as on rotation.
            Robolectric.buildActivity(GreetingsActivity::class.java, intent).setup().pause().stop().destroy()
            Robolectric.buildActivity(GreetingsActivity::class.java, intent).setup()
        } finally {
            org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        }
        assertTrue(Stand.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        // Idles past the greeting's duration plus a second, so a late start left over from the
        // destroyed instance would also be queued.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(GreetingsActivity.DURATION_MILLIS + 1000))
        // Drains every queued start, so a duplicate MainActivity would show up in the list.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(listOf(MainActivity::class.java.name), started)
    }
}
