/*
 * Tests RequestsSentActivity and CustomerServiceActivity, each started with a plain intent for its
 * own class, against data put in Stand.backend.store after a reset. The requests tests cover the
 * rows shown, paging by 50 with a growing offset, and a category chip that asks again with its
 * type code from offset 0. They also check that a recreated screen starts over at offset 0 without
 * repeating rows. The customer service tests cover the contact chosen for the device's country,
 * the dial intent, and opening hours converted from UTC to the default time zone.
 */
package it.renrodex.myferrari.profile

import android.app.Application
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.profile.customer_service.CustomerServiceActivity
import it.renrodex.myferrari.activity.profile.requests_sent.RequestsSentActivity
import it.renrodex.myferrari.start.Stand
import it.renrodex.myferrari.view.CategoryFilterView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.TimeZone

/** The profile's support jobs (37, 40), each from the screen's own intent, on the data the backend stand-in holds. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * Getters, so every use reads the current application and store.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val store get() = Stand.backend.store

    @Before
    fun data() = Stand.reset()

    @Test
    fun theRequestsSentListWhatTheBackendHolds() {
        // Each type holds a meaning and a code. The list is expected to show the code SERVICE, and
        // for each row the model and dealer joined by " - ".
        store.put("general/requests/type-LOVVA", """{"items":[{"meaning":"Service","code":"SERVICE"}]}""")
        store.put("general/requests", """{"items":[{"id":1,"type":"service","status":"OPEN","modelName":"Roma","dealerName":"Officina Nord","created":"2024-03-01T10:00:00"}]}""")

        val screen = Robolectric.buildActivity(RequestsSentActivity::class.java, Intent(app, RequestsSentActivity::class.java)).setup().get()

        assertTrue(Stand.waitFor { Stand.texts(screen).contains("SERVICE") })
        assertTrue(Stand.texts(screen).contains("Roma - Officina Nord"))
    }

    @Test
    fun theRequestsListAppendsItsNextPageAtTheEndAndAChipShowsThatCategorysRequests() {
        store.put("general/requests/type-LOVVA", """{"items":[{"meaning":"Service","code":"SERVICE"},{"meaning":"Sales","code":"SALES"}]}""")
        // 51 SERVICE requests plus one SALES request make 52, more than one page of 50.
        val service = (1..51).joinToString(",") {
            """{"id":$it,"type":"SERVICE","status":"OPEN","modelName":"Roma","dealerName":"Officina Nord","created":"2024-03-01T10:00:00"}"""
        }
        store.put("general/requests", """{"items":[$service,
            {"id":52,"type":"SALES","status":"OPEN","modelName":"Purosangue","dealerName":"Officina Sud","created":"2024-03-02T10:00:00"}]}""")
        val screen = Robolectric.buildActivity(RequestsSentActivity::class.java, Intent(app, RequestsSentActivity::class.java)).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.requests)!!
        // The first page alone holds 50 rows.
        assertTrue(Stand.waitFor { rows.adapter!!.itemCount == 50 })

        // Jumping near the end and then scrolling far down reaches the last row, and reaching it
        // asks for the next page.
        rows.scrollToPosition(45)
        Stand.idle()
        rows.scrollBy(0, 10_000)
        assertTrue(Stand.waitFor { rows.adapter!!.itemCount == 52 })
        // Exactly two list requests, at offsets 0 and 50. A third would mean a page was asked for
        // twice.
        assertEquals(listOf("0", "50"), asked().map { it["offset"] })

        // The third chip. The expected query shows it filters by typeCode SALES from offset 0 with
        // limit 50, which leaves the single SALES row.
        screen.findViewById<CategoryFilterView>(R.id.categories_filter_view)!!.chips[2].performClick()
        assertTrue(Stand.waitFor { rows.adapter!!.itemCount == 1 })
        assertEquals(mapOf("limit" to "50", "offset" to "0", "typeCode" to "SALES"), asked().last())
    }

    @Test
    fun theRequestsListShownAgainAfterARotationHoldsEachRequestOnce() {
        store.put("general/requests/type-LOVVA", """{"items":[{"meaning":"Service","code":"SERVICE"}]}""")
        // 52 requests, so a second page is loaded before the screen is recreated.
        val service = (1..52).joinToString(",") {
            """{"id":$it,"type":"SERVICE","status":"OPEN","modelName":"Roma","dealerName":"Officina Nord","created":"2024-03-01T10:00:00"}"""
        }
        store.put("general/requests", """{"items":[$service]}""")
        val controller = Robolectric.buildActivity(RequestsSentActivity::class.java, Intent(app, RequestsSentActivity::class.java)).setup()
        val rows = controller.get().findViewById<RecyclerView>(R.id.requests)!!
        assertTrue(Stand.waitFor { rows.adapter!!.itemCount == 50 })
        rows.scrollToPosition(45)
        Stand.idle()
        rows.scrollBy(0, 10_000)
        assertTrue(Stand.waitFor { rows.adapter!!.itemCount == 52 })

        // Recreated (a rotation), the screen lists its requests again from the first page.
        controller.recreate()
        val shown = controller.get().findViewById<RecyclerView>(R.id.requests)!!
        // Also waits for every request to be answered, so a pending page cannot raise the count
        // after the check.
        assertTrue(Stand.waitFor { Stand.requestsAnswered() && shown.adapter!!.itemCount == 50 })
        Stand.idle()
        // Still 50 after idling, so rows from before the rotation are not appended again.
        assertEquals(50, shown.adapter!!.itemCount)
        // The recreated list asks again from offset 0.
        assertEquals("0", asked().last()["offset"])
    }

    /**
     * Query maps of each request the store received for general/requests, in the order received.
     */
    private fun asked() = store.received().filter { it.call.path == "general/requests" }.map { it.call.query }

    @Test
    fun customerServiceShowsTheContactsOfTheDevicesCountryAndCallsThem() {
        // An international entry and a US entry. The screen is expected to show the US number.
        store.put("general/profile/contact/customer-care-lovva", """[
            {"Description":"International","IsoTerritoryCode":"INT","TerritoryCode":"INT","TerritoryShortName":"International","number":"+39 0536 000000"},
            {"Description":"United States","IsoTerritoryCode":"USA","TerritoryCode":"US","TerritoryShortName":"United States","number":"+1 555 0100"}]""")

        val screen = Robolectric.buildActivity(CustomerServiceActivity::class.java, Intent(app, CustomerServiceActivity::class.java)).setup().get()
        assertTrue(Stand.waitFor { Stand.texts(screen).contains("+1 555 0100") })

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // past the safe-click listener's guard
        // The dial intent's data is tel: followed by the number as shown, spaces included.
        screen._viewBinding.phoneContainer.performClick()
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:+1 555 0100", call.dataString)
    }

    @Test
    fun customerServiceShowsItsUtcOpeningHoursInTheDevicesTimeZone() {
        store.put("general/profile/contact/customer-care-lovva", """[
            {"Description":"International","IsoTerritoryCode":"INT","TerritoryCode":"INT","TerritoryShortName":"International","number":"+39 0536 000000",
             "feriale":{"startTime":"04:30","endTime":"13:30"}}]""")
        val zone = TimeZone.getDefault()
        // Asia/Kolkata is UTC+5:30, so 04:30 becomes 10:00 AM and 13:30 becomes 07:00 PM. The
        // expected text keeps a trailing " - ".
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val screen = Robolectric.buildActivity(CustomerServiceActivity::class.java, Intent(app, CustomerServiceActivity::class.java)).setup().get()
            assertTrue(Stand.waitFor { Stand.texts(screen).contains("+39 0536 000000") })
            assertEquals("10:00 AM - 07:00 PM - ", screen._viewBinding.valueOpeningHours.text.toString())
        } finally {
            // Restored in finally, so later tests run in the original zone even if an assertion
            // fails.
            TimeZone.setDefault(zone)
        }
    }
}
