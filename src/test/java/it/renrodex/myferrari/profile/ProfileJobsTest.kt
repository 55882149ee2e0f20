package it.renrodex.myferrari.profile

import android.app.Application
import android.content.Intent
import it.renrodex.myferrari.activity.profile.customer_service.CustomerServiceActivity
import it.renrodex.myferrari.activity.profile.requests_sent.RequestsSentActivity
import it.renrodex.myferrari.start.Stand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The profile's support jobs (37, 40), each from the screen's own intent, on the data the backend stand-in holds. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val store get() = Stand.backend.store

    @Before
    fun data() = Stand.reset()

    @Test
    fun job37_theRequestsSentListWhatTheBackendHolds() {
        store.put("general/requests/type-LOVVA", """{"items":[{"meaning":"Service","code":"SERVICE"}]}""")
        store.put("general/requests", """{"items":[{"id":1,"type":"service","status":"OPEN","modelName":"Roma","dealerName":"Officina Nord","created":"2024-03-01T10:00:00"}]}""")

        val screen = Robolectric.buildActivity(RequestsSentActivity::class.java, Intent(app, RequestsSentActivity::class.java)).setup().get()

        assertTrue(Stand.waitFor { Stand.texts(screen).contains("SERVICE") })
        assertTrue(Stand.texts(screen).contains("Roma - Officina Nord"))
    }

    @Test
    fun job40_customerServiceShowsTheContactsOfTheDevicesCountryAndCallsThem() {
        store.put("general/profile/contact/customer-care-lovva", """[
            {"Description":"International","IsoTerritoryCode":"INT","TerritoryCode":"INT","TerritoryShortName":"International","number":"+39 0536 000000"},
            {"Description":"United States","IsoTerritoryCode":"USA","TerritoryCode":"US","TerritoryShortName":"United States","number":"+1 555 0100"}]""")

        val screen = Robolectric.buildActivity(CustomerServiceActivity::class.java, Intent(app, CustomerServiceActivity::class.java)).setup().get()
        assertTrue(Stand.waitFor { Stand.texts(screen).contains("+1 555 0100") })

        Stand.waitFor(500) { false }
        screen._viewBinding.phoneContainer.performClick()
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:+1 555 0100", call.dataString)
    }
}
