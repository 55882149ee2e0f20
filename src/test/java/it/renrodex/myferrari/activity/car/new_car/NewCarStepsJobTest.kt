/*
 * Runs the add-car flow from the home screen through the three steps. next() builds each screen
 * from the intent the previous one started and asserts its class. The dealer comes back as an
 * activity result, which the test feeds to the second step with receiveResult. The third step's
 * document pick likewise returns a file Uri, after which the media record, the stored bytes and
 * the POST body are checked. A second test removes the dealers and expects the list to close
 * without an adapter.
 */
package it.renrodex.myferrari.activity.car.new_car

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.car.new_car.dealer.NewCarDealerListActivity
import it.renrodex.myferrari.activity.car.new_car.step_first.NewCarFirstStepActivity
import it.renrodex.myferrari.activity.car.new_car.step_second.NewCarSecondStepActivity
import it.renrodex.myferrari.activity.car.new_car.step_third.NewCarThirdStepActivity
import it.renrodex.myferrari.start.LauncherJobsTest
import it.renrodex.myferrari.start.Stand
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import java.io.File
import java.net.URL
import java.time.Duration

/**
 * Add a car to the garage from the home's "add a car": VIN and plate, then where and when it was bought (an official
 * dealer picked from the list), then the car's document and the request the third step sends to the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class NewCarStepsJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            // Only reads Stand.backend, so that access runs once before the class's tests.
            Stand.backend
        }
    }

    @Before
    fun data() {
        // The data directory is the first of two relative paths that exists, covering either
        // working directory; first throws NoSuchElementException if neither exists.
        Stand.reset(listOf(File("stubs/backend-data"), File("../stubs/backend-data")).first { it.isDirectory }, LauncherJobsTest.ACCOUNT)
        // The dealer at position 0 is the one tapped, and its C7 and name are expected in the
        // POST.
        Stand.backend.store.put("general/dealers", """{"items": [
            {"Id": 7, "CompanyNumber": "C7", "OrganizationName": "Modena Motori", "FormattedAddress": "Modena"},
            {"Id": 8, "CompanyNumber": "C8", "OrganizationName": "Roma Sport", "FormattedAddress": "Roma"}]}""")
    }

    /** A tap past the buttons' double-tap guard. */
    private fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        Stand.idle()
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call sees the following started
     * activity.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun theThreeStepsSendTheCarWithItsDealerAndDate() {
        // The home's "add a car" opens the first step.
        val home = Stand.home(RuntimeEnvironment.getApplication())
        tap(home.findViewById<View>(R.id.action_add_car)!!)
        val first = next(home, NewCarFirstStepActivity::class.java)
        first.binding.vin.setText("ZFF00000000000001")
        // The plate is mandatory: without it the next step does not open.
        tap(first.binding.next)
        // A null intent means the tap without a plate started nothing.
        assertNull(shadowOf(first).nextStartedActivity)
        first.binding.plate.setText("AB123CD")
        tap(first.binding.next)

        val second = next(first, NewCarSecondStepActivity::class.java)
        second.binding.radioPlace.check(R.id.radio_official)
        tap(second.binding.dealerButton)
        val dealerList = next(second, NewCarDealerListActivity::class.java)
        val dealers = dealerList.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.dealers)!!
        assertTrue(Stand.waitFor { dealers.adapter?.itemCount == 2 })
        // The fixed layout of 1080 by 10_000 makes the rows exist as children, so child 0 is the
        // first dealer.
        dealers.measure(0, 0); dealers.layout(0, 0, 1080, 10_000)
        tap(dealers.getChildAt(0))
        val picked = shadowOf(dealerList)
        // The tap must have set RESULT_OK on the list activity before its result is handed on.
        assertEquals(Activity.RESULT_OK, picked.resultCode)
        // The intent names the target class so the second step's pending request matches it, and
        // the list's result intent is delivered as that request's answer.
        shadowOf(second as AppCompatActivity).receiveResult(
            Intent(second, NewCarDealerListActivity::class.java), picked.resultCode, picked.resultIntent)
        assertEquals("Modena Motori", second.binding.dealer.text.toString())

        second.binding.month.setText("3")
        second.binding.year.setText("2020")
        tap(second.binding.next)

        val third = next(second, NewCarThirdStepActivity::class.java)
        // The document picked on the device reaches the backend under the car's VIN, its bytes kept.
        val pdf = File(third.cacheDir, "purchase.pdf").apply { writeBytes("%PDF-1.4 purchase".toByteArray()) }
        tap(third.findViewById<View>(R.id.upload_container_mandatory)!!)
        // The upload tap starts a GET_CONTENT picker for a result rather than a plain activity.
        val picker = shadowOf(third).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The picker is answered with the Uri of the PDF file written to the cache directory.
        shadowOf(third as AppCompatActivity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        // The media record is stored under type code MAN and the car's VIN.
        assertTrue(Stand.waitFor { Stand.backend.store.get("general/media/MAN/ZFF00000000000001") != null })
        val document = Stand.backend.store.get("general/media/MAN/ZFF00000000000001")!!.asJsonArray.single().asJsonObject
        assertEquals("MAN", document["typeCode"].asString)
        // The path of the record's url, minus its leading slash, is the key of the stored file,
        // whose bytes must equal those written.
        assertArrayEquals(pdf.readBytes(), Stand.backend.store.file(URL(document["url"].asString).path.removePrefix("/"))!!.bytes)

        tap(third.findViewById<View>(R.id.next)!!)
        // bodies lists the bodies received for POST on that path; single() requires exactly one.
        assertTrue(Stand.waitFor { Stand.backend.store.bodies("POST", "general/requests/add-new-car").isNotEmpty() })
        val sent = Stand.backend.store.bodies("POST", "general/requests/add-new-car").single().asJsonObject
        assertEquals("ZFF00000000000001", sent["vin"].asString)
        assertEquals("AB123CD", sent["plate"].asString)
        assertEquals(3, sent["month"].asInt)
        assertEquals(2020, sent["year"].asInt)
        // isDealer is true because the official dealer radio was checked.
        assertTrue(sent["isDealer"].asBoolean)
        assertEquals("C7", sent["companyNumber"].asString)
        assertEquals("Modena Motori", sent["organizationName"].asString)
    }

    @Test
    fun aDealerListThatCannotLoadShowsNoListAndCloses() {
        // With no dealers entry, the list's load gets no data.
        Stand.backend.store.remove("general/dealers")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NewCarDealerListActivity.sendIntent(host)
        val dealerList = next(host, NewCarDealerListActivity::class.java)
        // Both conditions are awaited, so the adapter is checked only after the failed load has
        // been handled and the screen is closing.
        assertTrue(Stand.waitFor { Stand.requestsAnswered() && dealerList.isFinishing })
        assertNull(dealerList.findViewById<RecyclerView>(R.id.dealers)!!.adapter)
    }
}
