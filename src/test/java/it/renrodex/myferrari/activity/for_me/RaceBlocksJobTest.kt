package it.renrodex.myferrari.activity.for_me

import android.app.Activity
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.activity.for_me.staff.StaffActivity
import it.renrodex.myferrari.model.view_models.RaceBlocksData
import it.renrodex.myferrari.model.view_models.StaffData
import it.renrodex.myferrari.start.Stand
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/**
 * Job 51 (a race page): the page a blocks page link opens (RaceBlocksActivity with the program,
 * market, group and the page's slug) shows the blocks the backend stand-in holds for it, and its
 * button leads where its link says.
 */
@RunWith(RobolectricTestRunner::class)
class RaceBlocksJobTest {

    @Before
    fun data() {
        Stand.reset()
        Stand.backend.store.put("general/cch/monza", """{"title": "Monza", "content": {"blocks": [
            {"type": "Title", "title": "Monza weekend", "description": "Round 3"},
            {"type": "TimeTable", "agenda": [{"title": "Free practice", "start": "2026-05-01 10:00", "end": "2026-05-01 11:00",
             "location": "Pit lane", "first-alert": 0, "second-alert": 0, "color": "white"}]},
            {"type": "Button", "label": "Meet the staff", "mode": "primary", "icon": "", "linkType": "link",
             "internal": true, "sso": false, "path": "staff"}]}}""")
    }

    @Test
    fun aRacePageShowsItsBlocksAndItsButtonOpensTheProgramsStaff() {
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        RaceBlocksActivity.sendIntent(host, RaceBlocksData("club-challenge", "eu", "g1", "/monza"))
        val next = shadowOf(host).nextStartedActivity
        assertEquals(RaceBlocksActivity::class.java.name, next.component?.className)
        val page: Activity = Robolectric.buildActivity(RaceBlocksActivity::class.java, next).setup().get()

        assertTrue(Stand.waitFor { Stand.texts(page).contains("MONZA WEEKEND") })
        val texts = Stand.texts(page)
        assertTrue(texts.toString(), texts.containsAll(listOf("Free practice", "PIT LANE", "MEET THE STAFF")))
        val asked = Stand.backend.store.received().first { it.call.path.endsWith("cch/monza") }.call.query
        assertEquals(listOf("eu", "club-challenge", "g1"), listOf(asked["market"], asked["program"], asked["group"]))

        // The button's safe-click listener drops a click within 400 ms of clock 0.
        ShadowSystemClock.advanceBy(Duration.ofMillis(400))
        assertTrue(Stand.click(page, "MEET THE STAFF"))
        val staff = shadowOf(page).nextStartedActivity
        assertEquals(StaffActivity::class.java.name, staff.component?.className)
        assertEquals(StaffData("club-challenge", "eu", "g1"), staff.getParcelableExtra<StaffData>("staff"))
    }
}
