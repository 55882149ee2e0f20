/*
 * Hosts ForMeFragment in CountryListActivity with no calendar put in the store, and waits for the
 * calendar's empty state to show. It then stores one event ten days ahead and clicks the empty
 * state's reload button. It expects the event's title on screen and the empty state hidden. The
 * order matters: the event is put only after the error is visible, so the first request fails and
 * only the reload can find the event.
 */
package it.renrodex.myferrari.fragment.home.events

import android.view.View
import android.view.ViewGroup
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.start.Stand
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The For me tab's calendar when the backend fails it: the loader gives way to the error with its
 * reload, which asks again and shows the next event.
 */
@RunWith(RobolectricTestRunner::class)
class ForMeCalendarErrorRulesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            // Reading Stand.backend once, before any test of the class builds an activity, brings
            // the backend up.
            Stand.backend
        }
    }

    @Before
    fun data() {
        // Every test starts from the reset store, so data put by another test does not carry over.
        Stand.reset()
    }

    @Test
    fun aFailedCalendarShowsTheErrorWhoseReloadShowsTheNextEvent() {
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its views can be found on the next
        // line.
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, ForMeFragment()).commitNow()
        val emptyState = host.findViewById<ViewGroup>(R.id.calendar_empty_state)!!
        assertTrue(Stand.waitFor { emptyState.visibility == View.VISIBLE })

        // The start is formatted as yyyy-MM-dd'T'HH:mm:ss followed by the text UTC. Ten days ahead
        // keeps the event in the future whatever day the test runs.
        val start = LocalDateTime.now().plusDays(10).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")) + "UTC"
        Stand.backend.store.put("general/calendar", """{"count": 1, "items": [{"id": "e1", "category": "Track",
            "title": "Track day", "dateStart": "$start", "dateEnd": "$start", "address": "Circuit"}]}""")
        emptyState.findViewById<View>(R.id.btn_reload)!!.performClick()
        // Both conditions are awaited together, because the title could appear before the empty
        // state is hidden.
        assertTrue(Stand.waitFor { "Track day" in Stand.texts(host) && emptyState.visibility != View.VISIBLE })
    }
}
