/*
 * Runs the terminate-ownership flow with Robolectric. A garage of one car is put in the Stand
 * backend store. A host activity's MyFerrariViewModel loads it, and the car is passed to the first
 * step through its sendIntent. Each activity is built from the intent the previous one started, so
 * the order matters: the first step starts the second only after its next button is tapped with a
 * reason checked. The test then fills the second step's month, year and place, checks the body
 * recorded under the remove-car path, and hands the second step's RESULT_OK back to the first
 * step.
 */
package it.renrodex.myferrari.activity.car.terminate_ownership

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.car.terminate_ownership.step_first.TerminateOwnershipFirstStepActivity
import it.renrodex.myferrari.activity.car.terminate_ownership.step_second.TerminateOwnershipSecondStepActivity
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.fragment.home.my_ferrari.MyFerrariViewModel
import it.renrodex.myferrari.model.view_models.TerminateOwnershipData
import it.renrodex.myferrari.start.Stand
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

/**
 * I no longer own a car: the first step (opened as the car's detail opens it) asks why and
 * goes on only with a reason; for a sold car the second step asks where it went, and its form is
 * complete only with the place and the month and year; sending it reaches the backend, tells the
 * user and closes both steps.
 */
@RunWith(RobolectricTestRunner::class)
class TerminateOwnershipJobTest {

    @Before
    fun data() {
        // The garage is put after the reset, so the reset cannot discard it.
        Stand.reset()
        // One car with vin ZFF7. The first step shows it as "VIN: ZFF7", and the second step sends
        // it as the request's vin.
        Stand.backend.store.put(
            "general/garage/vehicles",
            """{"items": [{"id": 7, "name": "Roma", "model": "Roma", "status": "available", "chassis": "C7", "vin": "ZFF7"}], "count": 1}"""
        )
    }

    private fun tap(view: View) {
        // The clock moves one second before each click, so taps made in a row are a second apart
        // by the clock the app reads. Stand.idle then lets the work the click started run before
        // the next assertion.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        Stand.idle()
    }

    @Test
    fun aSoldCarAsksForTheReasonThenThePlaceAndDate() {
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        val garage = ViewModelProvider(host)[MyFerrariViewModel::class.java]
        garage.loadGarage(true)
        // waitFor returns whether the condition came to hold. The last list in the garage flow's
        // replay cache must be non-empty before .single() below can take the car.
        assertTrue(Stand.waitFor { garage.garage.replayCache.lastOrNull()?.isNotEmpty() == true })
        TerminateOwnershipFirstStepActivity.sendIntent(host, TerminateOwnershipData(garage.garage.replayCache.last().single()))
        val first = Robolectric.buildActivity(TerminateOwnershipFirstStepActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        assertEquals("VIN: ZFF7", first.findViewById<TextView>(R.id.vin)!!.text.toString())

        // Next with no reason chosen must show the fill-all-data toast and start nothing.
        tap(first.findViewById(R.id.next)!!)
        assertEquals(first.getString(R.string.all_insert_all_data), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(first).nextStartedActivity)

        // the reason is chosen by its label
        Stand.click(first, first.getString(R.string.myFerrari_car_terminateOwnership_reasonSold))
        assertTrue(first.findViewById<RadioButton>(R.id.radio_sold)!!.isChecked)
        tap(first.findViewById(R.id.next)!!)
        val opened = shadowOf(first).nextStartedActivity
        assertEquals(TerminateOwnershipSecondStepActivity::class.java.name, opened.component!!.className)

        val second = Robolectric.buildActivity(TerminateOwnershipSecondStepActivity::class.java, opened).setup().get()
        val next = second.findViewById<View>(R.id.next)!!
        // For a sold car the place radios are visible. Next stays disabled until month, year and a
        // place are all set, as the three asserts below check in turn.
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.radio_place)!!.visibility)
        second.findViewById<EditText>(R.id.month)!!.setText("3")
        second.findViewById<EditText>(R.id.year)!!.setText("2025")
        assertFalse(next.isEnabled)
        second.findViewById<RadioButton>(R.id.radio_private)!!.isChecked = true
        assertTrue(next.isEnabled)

        // a month that is not one is refused before anything is sent
        second.findViewById<EditText>(R.id.month)!!.setText("13")
        tap(next)
        assertEquals(second.getString(R.string.validationError_invalidDate), ShadowToast.getTextOfLatestToast())
        // The remove-car path is still empty, so the invalid month stopped the request before it
        // was sent.
        assertNull(Stand.backend.store.get("general/requests/remove-car"))

        second.findViewById<EditText>(R.id.month)!!.setText("3")
        tap(next)
        // The store is polled until the request lands. Its body is a JSON array, and single() also
        // proves the refused tap above sent nothing.
        assertTrue(Stand.waitFor { Stand.backend.store.get("general/requests/remove-car") != null })
        val sent = Stand.backend.store.get("general/requests/remove-car")!!.asJsonArray.single().asJsonObject
        assertEquals("ZFF7", sent["vin"].asString)
        assertEquals(3, sent["month"].asInt)
        assertEquals(2025, sent["year"].asInt)
        // The chosen reason reaches the backend as this fixed text.
        assertEquals("Sold to third party", sent["reasonWhy"].asString)
        assertTrue(Stand.waitFor { second.isFinishing })
        assertEquals(second.getString(R.string.myFerrari_car_terminateOwnership_successTitle), ShadowToast.getTextOfLatestToast())
        // This RESULT_OK is the result the first step is given below.
        assertEquals(Activity.RESULT_OK, shadowOf(second).resultCode)

        // the first step closes with it
        shadowOf(first).receiveResult(opened, Activity.RESULT_OK, null)
        // The two activities were built separately, so the second step's result is handed to the
        // first by hand. RESULT_OK makes the first step finish as well.
        assertTrue(first.isFinishing)
    }
}
