/*
 * Tests the dealer screens end to end under Robolectric on dealers held in the Stand backend's
 * store. Each test first resets the store and puts two dealers in it, then opens the list either
 * from a plain caller or from the home's dealer card. From the list the tests open a dealer's
 * detail and assert the dial intent, the PATCH body and the stored flags. They also check the
 * toast that refuses a change, and the result a picking list hands back to the screen that opened
 * it. Every tap first advances the shadow clock, and each check that follows background work is
 * polled with Stand.waitFor.
 */
package it.renrodex.myferrari.activity.dealer

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.car.new_car.step_second.NewCarSecondStepActivity
import it.renrodex.myferrari.activity.dealer.detail.DealerDetailActivity
import it.renrodex.myferrari.activity.dealer.list.DealerListActivity
import it.renrodex.myferrari.activity.dealer.list.sendIntent
import it.renrodex.myferrari.model.dealer.DealerResponse
import it.renrodex.myferrari.model.view_models.DealerData
import it.renrodex.myferrari.model.view_models.NewCarData
import it.renrodex.myferrari.start.LauncherJobsTest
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.time.LocalDate

/**
 * Find a dealer and see its details: the user's dealers listed from the home's dealer card,
 * one found by name, its detail opened, its phone dialled and the dealer made the preferred one on
 * the backend stand-in, which the home's dealer card and the list then show; a dealer picked for a
 * screen that asks for one goes back to that screen.
 */
@RunWith(RobolectricTestRunner::class)
class DealerJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            // Reading the property once before any test gets the backend up, as the method's name
            // says, so every test after it uses the same backend.
            Stand.backend
        }
    }

    /**
     * This is the store key the dealers are read from and PATCHed under; a single dealer lives at
     * this path plus "/" and its Id.
     */
    private val dealersPath = "general/profile/contact/dealers"

    @Before
    fun data() {
        // The first candidate that is a directory is used, so the stubs are found from either
        // working directory; if neither exists, first throws NoSuchElementException.
        Stand.reset(listOf(File("stubs/backend-data"), File("../stubs/backend-data")).first { it.isDirectory }, LauncherJobsTest.ACCOUNT)
        dealers(null)
    }

    /** Modena Motori the preferred dealer (since lastUpdate), Maranello Auto the other one. */
    private fun dealers(lastUpdate: String?) {
        // A null lastUpdate renders as the JSON literal null, while a value such as "…T10:00:00"
        // is wrapped in quotes, so LastUpdateDate is always valid JSON.
        Stand.backend.store.put(dealersPath, """{"items": [
            {"Id": 1001, "OrganizationName": "Modena Motori", "FormattedAddress": "Via Emilia 1, Modena", "PhoneNumber": "+39 059 000000", "PreferredDealer_c": true, "LastUpdateDate": ${lastUpdate?.let { "\"$it\"" }}},
            {"Id": 1002, "OrganizationName": "Maranello Auto", "FormattedAddress": "Via Abetone 2, Maranello", "PhoneNumber": "+39 0536 111111", "PreferredDealer_c": false}]}""")
    }

    /** The dealer list opened the way the program opens it, with the user's dealers. */
    private fun openList(): DealerListActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // This parses the stored JSON into the same DealerResponse the program uses, so the list
        // gets the items as stored.
        val dealers = Gson().fromJson(Stand.backend.store.get(dealersPath), DealerResponse::class.java).items
        DealerListActivity.sendIntent(caller, DealerData(dealers))
        // The list is built from the intent the caller started, so its extras are the ones
        // sendIntent wrote.
        val list = Robolectric.buildActivity(DealerListActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        // The list's state is worked out off the main thread: its rows come a moment later.
        assertTrue(Stand.waitFor { laidOut(list.findViewById(R.id.dealers)!!).childCount == 4 })
        return list
    }

    /** A tap past the buttons' double-tap guard. */
    private fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        Stand.idle()
    }

    private fun laidOut(list: RecyclerView): RecyclerView {
        // Children are only created once the list is measured and laid out, so every read of the
        // rows goes through here; the 10_000 height leaves room for all four rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 10_000)
        return list
    }

    @Test
    fun aDealerFoundByNameIsCalledAndMadePreferred() {
        val home = Stand.home(RuntimeEnvironment.getApplication())
        assertTrue(Stand.waitFor { "Modena Motori" in Stand.texts(home) })
        // This moves the clock past the double-tap guard before the click, as tap does.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        assertTrue(Stand.click(home, home.getString(R.string.myFerrari_dealer_edit)))
        val list = Robolectric.buildActivity(DealerListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        fun shown(): List<String> {
            laidOut(list.findViewById(R.id.dealers)!!)
            // Only the two section titles and the dealer names are kept, so the other texts on the
            // screen don't break the equality checks.
            return Stand.texts(list).filter { it in listOf("Preferred", "Other") || it.endsWith("Motori") || it.endsWith("Auto") }
        }
        assertEquals(listOf("Preferred", "Modena Motori", "Other", "Maranello Auto"), shown())

        list.findViewById<android.widget.EditText>(R.id.search_text)!!.setText("maran")
        assertTrue(Stand.waitFor { "1 result in \"maran\"" in Stand.texts(list) })
        val rows = laidOut(list.findViewById(R.id.dealers)!!)
        // The child at index 1 must be the one matching dealer, since the detail opened next is
        // asserted to show its name and address.
        tap(rows.getChildAt(1))

        val intent = shadowOf(list).nextStartedActivity
        assertEquals(DealerDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(DealerDetailActivity::class.java, intent).setup().get()
        assertTrue(Stand.texts(detail).containsAll(listOf("Maranello Auto", "Via Abetone 2, Maranello")))

        tap(detail.findViewById(R.id.btn_dealer_call)!!)
        val dial = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+39 0536 111111", dial.data.toString())

        // Checking that the detail is not finishing yet proves the later finish comes from the
        // favourite tap.
        assertFalse(detail.isFinishing)
        tap(detail.findViewById(R.id.set_favourite)!!)
        assertTrue(Stand.waitFor { detail.isFinishing })
        // The PATCH carries only the flag, yet the stored list then reads false, true, so setting
        // one dealer preferred clears the other one.
        assertEquals("{\"PreferredDealer_c\":true}",
            Stand.backend.store.bodies("PATCH", "$dealersPath/1002").single().toString())
        val stored = Stand.backend.store.get(dealersPath)!!.asJsonObject["items"].asJsonArray
        assertEquals(listOf(false, true), stored.map { it.asJsonObject["PreferredDealer_c"].asBoolean })
        assertTrue(Stand.waitFor { "Maranello Auto" in Stand.texts(home) })
        // Back on the list, the new preferred dealer is the one shown as such.
        list.findViewById<android.widget.EditText>(R.id.search_text)!!.setText("")
        // The waitFor is needed because reordering the list follows the store change
        // asynchronously.
        assertTrue(Stand.waitFor { shown() == listOf("Preferred", "Maranello Auto", "Other", "Modena Motori") })
    }

    @Test
    fun aPreferredDealerSetLessThanThreeMonthsAgoStays() {
        // A preferred dealer updated two months ago is inside the three-month window, so the tap
        // must give the toast and send no PATCH.
        dealers(LocalDate.now().minusMonths(2).toString() + "T10:00:00")
        val list = openList()
        Stand.online(list)
        val maranello = laidOut(list.findViewById(R.id.dealers)!!).getChildAt(3)
        tap(maranello.findViewById<View>(R.id.ic_favourite)!!)
        assertEquals("Do not update dealer", ShadowToast.getTextOfLatestToast())
        assertTrue(Stand.backend.store.received().none { it.call.method == "PATCH" })
    }

    @Test
    fun aDealerPickedForAScreenThatAsksForOneGoesBackToIt() {
        // The new car's second step reads a picked dealer from the result of a screen it opened.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        NewCarSecondStepActivity.sendIntent(caller, NewCarData())
        val asking = Robolectric.buildActivity(NewCarSecondStepActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val dealers = Gson().fromJson(Stand.backend.store.get(dealersPath), DealerResponse::class.java).items
        // The true argument opens the list as a picker, which finishes on a row tap instead of
        // opening the detail.
        DealerListActivity.sendIntent(asking, DealerData(dealers), true)
        val pick = shadowOf(asking).nextStartedActivity
        val list = Robolectric.buildActivity(DealerListActivity::class.java, pick).setup().get()
        assertTrue(Stand.waitFor { laidOut(list.findViewById(R.id.dealers)!!).childCount == 4 })

        // Child 3 is the second dealer's row, after the "Other" title.
        tap(laidOut(list.findViewById(R.id.dealers)!!).getChildAt(3))
        assertTrue(list.isFinishing)
        // Robolectric doesn't deliver results by itself, so the list's result code and intent are
        // handed back to the asking screen against the pick intent.
        shadowOf(asking as AppCompatActivity).receiveResult(pick, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        assertEquals("Maranello Auto", asking.binding.dealer.text.toString())
    }
}
