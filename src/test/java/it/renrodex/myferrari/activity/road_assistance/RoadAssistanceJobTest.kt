/*
 * Tests the road assistance screen against the stub backend, which holds two entries: Italy, with
 * only a free number, and International, with only an international number. The first test opens
 * the screen from a plain activity, switches to Italy through the country list and has the listed
 * number called. The second removes the data so that the first load fails, then puts it back and
 * reloads. tap and rows wrap the clock step and the layout that each interaction needs.
 */
package it.renrodex.myferrari.activity.road_assistance

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.start.Stand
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
import java.time.Duration

/**
 * Call road assistance: the numbers of the country the device is in (none here, so the
 * international ones), another country picked from the country list and its number called.
 */
@RunWith(RobolectricTestRunner::class)
class RoadAssistanceJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            // Reads Stand.backend before the tests, so its setup runs ahead of data().
            Stand.backend
        }
    }

    @Before
    fun data() {
        Stand.reset()
        Stand.backend.store.put("general/dealers/roadside-assistance", """{"items": [
            {"country": "Italy", "countryCode": "IT", "freeToolPhone": "800 000 000", "blackLandPhone": null, "internationalPhone": null},
            {"country": "International", "countryCode": null, "freeToolPhone": null, "blackLandPhone": null, "internationalPhone": "+39 059 000002"}]}""")
    }

    /** A tap past the buttons' double-tap guard. */
    private fun tap(view: View) {
        // A second on the clock puts the click past the guard's interval; Stand.idle() follows, so
        // that work queued by the click runs before the screen is read.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        Stand.idle()
    }

    private fun rows(list: RecyclerView): List<View> {
        // Lays the list out in a 10,000-pixel-tall frame, so its rows are bound as child views
        // before they are read.
        list.measure(0, 0); list.layout(0, 0, 1080, 10_000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun thePickedCountrysNumberIsCalled() {
        // CALL_PHONE is granted first, so that tapping a number can start the call intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        RoadAssistanceActivity.sendIntent(caller)
        val screen = Robolectric.buildActivity(RoadAssistanceActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val numbers = screen.findViewById<RecyclerView>(R.id.numbers)!!
        // With no country for the device, one row shows: the International entry's number.
        assertTrue(Stand.waitFor { numbers.adapter?.itemCount == 1 })
        assertTrue(Stand.texts(rows(numbers)[0]).contains("+39 059 000002"))
        assertEquals("International", screen.findViewById<android.widget.TextView>(R.id.country)!!.text.toString())

        tap(screen.findViewById(R.id.country)!!)
        val pick = shadowOf(screen).nextStartedActivity
        assertEquals(CountryListActivity::class.java.name, pick.component!!.className)
        val countries = Robolectric.buildActivity(CountryListActivity::class.java, pick).setup().get()
        tap(rows(countries.findViewById(R.id.countries)!!).single { "Italy" in Stand.texts(it) })
        assertTrue(countries.isFinishing)
        // The country list's result has to be handed to the screen here, along with the intent
        // that launched it, before the screen can show Italy.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(countries).resultIntent)
        Stand.idle()

        assertEquals("Italy", screen.findViewById<android.widget.TextView>(R.id.country)!!.text.toString())
        tap(rows(numbers).single { "800 000 000" in Stand.texts(it) })
        val call = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // The tel: data keeps the spaces of the number as it was stored.
        assertEquals("tel:800 000 000", call.data.toString())
    }

    @Test
    fun aFailedLoadOffersAReloadThatShowsTheNumbers() {
        // The removed body is kept so that the same data can be put back before the reload.
        val doc = Stand.backend.store.remove("general/dealers/roadside-assistance")
        val screen = Robolectric.buildActivity(RoadAssistanceActivity::class.java).setup().get()
        val empty = screen.findViewById<View>(R.id.numbers_empty_state)!!
        // The empty state shows from the start: the load has failed once the backend has refused it.
        assertTrue(Stand.waitFor { Stand.backend.store.received().any { it.call.path == "general/dealers/roadside-assistance" && it.status == 404 } })
        assertTrue(Stand.waitFor { empty.visibility == View.VISIBLE })

        // Putting the body back before the tap makes the reload's request succeed.
        Stand.backend.store.put("general/dealers/roadside-assistance", doc)
        tap(empty.findViewById(R.id.btn_reload)!!)
        val numbers = screen.findViewById<RecyclerView>(R.id.numbers)!!
        // The empty state has gone once the reload fills the list and shows it.
        assertTrue(Stand.waitFor { numbers.adapter?.itemCount == 1 && numbers.visibility == View.VISIBLE })
        assertEquals(View.GONE, empty.visibility)
    }
}
