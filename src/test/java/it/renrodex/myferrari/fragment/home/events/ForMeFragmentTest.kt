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

/**
 * The home's "For me" tab (with data: TabsJobsTest) with nothing to show, hosted by an entry-point
 * screen of the program the way the home hosts its tabs: its empty-state branches.
 */
@RunWith(RobolectricTestRunner::class)
class ForMeFragmentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            Stand.backend
        }
    }

    @Before
    fun data() {
        Stand.reset()
    }

    private fun showTab(): Activity {
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, ForMeFragment()).commitNow()
        return host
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
