/*
 * Exercises the genuine configuration detail and its two actions, a price request and sending the
 * configuration, each going through EnquiryActivity. The store holds the after-sales dealers of
 * car CH1. detail() starts the detail with configuration 42 and waits until its view model holds
 * the dealers. sendFrom() builds the enquiry screen the detail started and taps send. The test
 * then reads the bodies the store recorded: both requests carry the preferred dealer's company
 * number C7, not the other dealer's C8.
 */
package it.renrodex.myferrari.activity.configurations.genuin_detail

import android.app.Activity
import android.view.View
import android.widget.TextView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.enquiries.EnquiryActivity
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.view_models.CarGenuineConfigData
import it.renrodex.myferrari.start.Stand
import it.renrodex.myferrari.util.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * A genuine configuration of the car: its detail opened the way the car's detail opens it,
 * and the two requests it makes to the car's after-sales dealer through the enquiry screen (a price
 * request, the configuration sent).
 */
@RunWith(RobolectricTestRunner::class)
class GenuineDetailJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            // Reading Stand.backend here evaluates it once for the class, before the first test
            // runs.
            Stand.backend
        }
    }

    @Before
    fun data() {
        Stand.reset()
        // Two dealers: the preferred one (C7, Modena Motori) and the after-sales one (C8, Roma
        // Sport). The enquiry screen and both requests are expected to use the preferred one.
        Stand.backend.store.put("general/garage/vehicles/after-sales-reference-dealer/CH1", """{
            "preferredAfterSalesReferenceDealer": {"Id": 7, "CompanyNumber": "C7", "OrganizationName": "Modena Motori"},
            "afterSalesReferenceDealer": {"Id": 8, "CompanyNumber": "C8", "OrganizationName": "Roma Sport"}}""")
    }

    private fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        Stand.idle()
    }

    /** The detail of configuration 42 of the car CH1, its dealers loaded. */
    private fun detail(): GenuineDetailActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Of the constructor's arguments, only 42, the name, "0" and "Roma" are set; all the
        // others are null.
        val configuration = Car.GenuineConfiguration(42, "Roma Spider kit", null, null, null, null, null, null, null, "0", "Roma", null)
        GenuineDetailActivity.sendIntent(caller, CarGenuineConfigData(configuration, 1, 42, null, "CH1"))
        val intent = shadowOf(caller).nextStartedActivity
        val detail = Robolectric.buildActivity(GenuineDetailActivity::class.java, intent).setup().get()
        // Waiting for the dealers here means every tap below finds them already loaded.
        assertTrue(Stand.waitFor { detail._viewModel.afterSalesDealersData.value is Resource.Success })
        return detail
    }

    /** The enquiry screen the detail opened, its request sent. */
    private fun sendFrom(detail: Activity) {
        val intent = shadowOf(detail).nextStartedActivity
        // Each action must open EnquiryActivity, and it must name the preferred dealer, not Roma
        // Sport.
        assertEquals(EnquiryActivity::class.java.name, intent.component!!.className)
        val enquiry = Robolectric.buildActivity(EnquiryActivity::class.java, intent).setup().get()
        assertEquals("Modena Motori", enquiry.findViewById<TextView>(R.id.dealer_name)!!.text.toString())
        tap(enquiry.findViewById(R.id.send)!!)
    }

    @Test
    fun thePriceRequestAndTheConfigurationReachThePreferredDealer() {
        val detail = detail()
        assertEquals("Roma Spider kit", detail.findViewById<TextView>(R.id.title)!!.text.toString())
        tap(detail.findViewById(R.id.request)!!)
        sendFrom(detail)

        val path = "general/enquiries/new/genuine"
        // bodies gives the POST bodies recorded for the path. single() below also checks that the
        // price request was sent exactly once.
        assertTrue(Stand.waitFor { Stand.backend.store.bodies("POST", path).isNotEmpty() })
        val sent = Stand.backend.store.bodies("POST", path).single().asJsonObject
        assertEquals("C7", sent["dealerCode"].asString)
        assertEquals("Genuine - Roma", sent["description"].asString)
        // vehicleId goes out as the string "42", the id given to CarGenuineConfigData.
        assertEquals("42", sent["vehicleId"].asString)

        // The second action goes through its own enquiry screen. sendFrom reads the next started
        // intent, which is now the one this tap started.
        tap(detail.findViewById(R.id.send)!!)
        sendFrom(detail)
        assertTrue(Stand.waitFor { Stand.backend.store.get("general/configurator/sent-to-dealer") != null })
        val configuration = Stand.backend.store.get("general/configurator/sent-to-dealer").asJsonArray.single().asJsonObject
        assertEquals("42", configuration["id"].asString)
        // The configuration sent to the dealer carries its id and the same preferred dealer code.
        assertEquals("C7", configuration["code"].asString)
    }
}
