/*
 * Runs the enquiry flow from start to finish in Robolectric. A plain caller activity hands
 * EnquiryData to EnquiriesFactory. Each next screen is built from the intent the previous activity
 * started: the chooser, then the garage, then the enquiry form. Before each test, Stand.reset runs
 * and then one vehicle is put under the garage key. The garage screen reads that car, and the sent
 * body is checked against it. Taps go through tap, and the test ends by reading the one POST body
 * the store recorded for the maintenance path.
 */
package it.renrodex.myferrari.activity.enquiries

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.enquiries.choose.EnquiryChooseActivity
import it.renrodex.myferrari.activity.enquiries.choose_garage.EnquiryChooseGarageActivity
import it.renrodex.myferrari.model.dealer.Dealer
import it.renrodex.myferrari.model.enquiry.EnquiriesFactory
import it.renrodex.myferrari.model.view_models.EnquiryData
import it.renrodex.myferrari.model.view_models.EnquiryRequestSection
import it.renrodex.myferrari.start.Stand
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
 * Send an enquiry: the dealer's enquiry chooser opened the way the program opens it, a
 * service request chosen, the car picked from the garage, a note written and the request sent to the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class EnquiryJobTest {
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
        // The garage screen lists this one car. Its chassis, vin, id and model are what the sent
        // enquiry is later checked against. Note that the JSON id is the number 1, while the
        // body's vehicleId is compared as the string "1".
        Stand.backend.store.put("general/garage/vehicles", """{"count": 1, "items": [{"id": 1, "name": "Roma",
            "model": "Roma", "status": "available", "chassis": "CH1", "vin": "ZFF00000000000001",
            "configurations": [], "warranties": [], "services": [], "documents": []}]}""")
    }

    /** A tap past the buttons' double-tap guard. */
    private fun tap(view: View) {
        // Every tap moves the clock one second on first, so successive taps are at least a second
        // apart. Stand.idle then runs what the click queued before the next step reads the screen.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        Stand.idle()
    }

    /**
     * Takes the intent the from activity started last, checks that it names the expected class and
     * builds that activity. nextStartedActivity also removes the intent from the shadow's queue,
     * so each call consumes one start.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * A RecyclerView creates no child rows until it is measured and laid out. measure(0, 0) passes
     * unspecified specs, and the 1080 by 10 000 pixel layout is tall enough for the rows to be
     * bound. After this, getChildAt(0) is the first row.
     */
    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(0, 0); list.layout(0, 0, 1080, 10_000)
        return list
    }

    @Test
    fun aServiceRequestForThePickedCarReachesTheDealer() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The dealer made from code C7 and name Modena Motori must come back as dealerCode and
        // dealerName in the POST body. HomeDealer sets the section the request comes from.
        EnquiriesFactory.sendIntent(caller, EnquiryData(Dealer.makeDealer("C7", "Modena Motori"),
            requestSection = EnquiryRequestSection.HomeDealer))

        val chooser = next(caller, EnquiryChooseActivity::class.java)
        val choices = laidOut(chooser.findViewById(R.id.enquiries)!!)
        // The first choice is the service request, which is why the body is sent to the
        // maintenance path and its description starts with Service.
        tap(choices.getChildAt(0))

        val garage = next(chooser, EnquiryChooseGarageActivity::class.java)
        val cars = garage.findViewById<RecyclerView>(R.id.cars)!!
        // The cars load asynchronously from the store, so the test waits for an item count of 1
        // before laying the list out and tapping its first row.
        assertTrue(Stand.waitFor { cars.adapter?.itemCount == 1 })
        tap(laidOut(cars).getChildAt(0))

        val enquiry = next(garage, EnquiryActivity::class.java)
        // The dealer name shown here has travelled through each started intent from the
        // EnquiryData given to the factory.
        assertEquals("Modena Motori", enquiry.findViewById<TextView>(R.id.dealer_name)!!.text.toString())
        enquiry.findViewById<TextView>(R.id.note)!!.text = "Please call me"
        tap(enquiry.findViewById(R.id.send)!!)

        val path = "general/enquiries/new/maintenance"
        // The send is not finished when the tap returns, so the test polls the store. single()
        // then also fails if the body was posted more than once.
        assertTrue(Stand.waitFor { Stand.backend.store.bodies("POST", path).isNotEmpty() })
        val sent = Stand.backend.store.bodies("POST", path).single().asJsonObject
        assertEquals("C7", sent["dealerCode"].asString)
        assertEquals("Modena Motori", sent["dealerName"].asString)
        assertEquals("Roma", sent["modelName"].asString)
        assertEquals("Please call me", sent["note"].asString)
        assertEquals("CH1", sent["chassis"].asString)
        assertEquals("ZFF00000000000001", sent["vin"].asString)
        assertEquals("1", sent["vehicleId"].asString)
        // The description joins the request kind and the car's model name: Service and Roma give
        // "Service - Roma".
        assertEquals("Service - Roma", sent["description"].asString)
        // The sent enquiry closes with RESULT_OK, which unwinds the choosers.
        assertTrue(Stand.waitFor { enquiry.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(enquiry).resultCode)
    }
}
