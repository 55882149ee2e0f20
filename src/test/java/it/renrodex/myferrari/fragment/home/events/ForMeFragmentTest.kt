package it.renrodex.myferrari.fragment.home.events

import android.app.Activity
import android.view.View
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.start.Stand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Job 45, the home's "For me" tab, hosted by an entry-point screen of the program the way the home
 * hosts its tabs: it shows the user's next event, the campaigns and the race challenges the backend
 * stand-in holds.
 */
@RunWith(RobolectricTestRunner::class)
class ForMeFragmentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            Stand.backend
        }

        private fun date(daysFromNow: Long): String =
            LocalDateTime.now().plusDays(daysFromNow).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")) + "UTC"

        private fun event(title: String, daysFromNow: Long) = """{"id": "$title", "category": "Track", "title": "$title",
            "dateStart": "${date(daysFromNow)}", "dateEnd": "${date(daysFromNow + 1)}", "address": "Circuit"}"""
    }

    @Before
    fun data() {
        Stand.reset()
        Stand.backend.store.put("general/calendar",
            """{"count": 2, "items": [${event("Track day", 10)}, ${event("Season finale", 40)}]}""")
        Stand.backend.store.put("general/campaigns", """{"items": [{"id": "c1", "title": "Winter collection",
            "body": "For you", "startDate": "", "endDate": "", "image": "", "internal": false}]}""")
        Stand.backend.store.put("general/profile/races-participant",
            """{"market": ["IT"], "program": ["club-challenge", "xx-programmes"], "group": "A"}""")
        Stand.backend.store.put("general/cch/club-challenge", """{"title": "Club Challenge", "content": {"blocks": []}}""")
    }

    private fun showTab(): Activity {
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, ForMeFragment()).commitNow()
        return host
    }

    @Test
    fun theTabShowsTheNextEventTheCampaignsAndTheRaceChallengesTheBackendHolds() {
        val host = showTab()

        assertTrue(Stand.waitFor {
            Stand.texts(host).containsAll(listOf("Track day", "WINTER COLLECTION", "Club Challenge"))
        })
        // Only the next event shows; the later one is behind "see all".
        assertFalse(Stand.texts(host).contains("Season finale"))
    }

    @Test
    fun withNothingToShowTheEventBlockHidesThePlaceholdersShowAndTheDefaultBannerPicksTheRaceTiles() {
        Stand.backend.store.put("general/calendar", """{"count": 0, "items": []}""")
        Stand.backend.store.put("general/campaigns", """{"items": []}""")
        Stand.backend.store.put("general/profile/races-participant", """{"market": [], "program": [], "group": ""}""")
        val host = showTab()

        fun shown(id: Int) = host.findViewById<View>(id)!!.visibility
        // Each widget leaves its loader once its answer is there.
        assertTrue(Stand.waitFor {
            shown(R.id.calendar_container) == View.GONE && shown(R.id.campaign_loader) == View.INVISIBLE &&
                shown(R.id.races_loader) == View.GONE
        })
        assertEquals(View.VISIBLE, shown(R.id.placeholder_container))
        assertEquals(View.VISIBLE, shown(R.id.races_placeholder))
        // No identifiers in the session: the default banner shows only the store and F1 Club tiles.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE),
            listOf(R.id.race_myStore, R.id.race_f1Club, R.id.race_pilotCourse, R.id.race_worldFinals,
                R.id.race_ferrariExperiences).map { shown(it) })
    }
}
