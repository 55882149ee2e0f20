/*
 * Drives each screen a race page's blocks can open, through Robolectric. A CountryListActivity
 * host calls the screen's sendIntent, and the test checks the intent the host recorded. It then
 * builds the target activity from that same intent and polls Stand.waitFor until the backend's
 * JSON reaches the views. Responses are put into Stand.backend.store before the screen is opened,
 * because each screen requests its data during setup. The system clock is moved forward before
 * each click so that the click is not dropped for coming too soon after setup.
 */
package it.renrodex.myferrari.activity.for_me

import android.app.Activity
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.car.summary.SessionSummaryActivity
import it.renrodex.myferrari.activity.car.summary.VehicleSummaryActivity
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.activity.for_me.circuit_detail.CircuitDetailActivity
import it.renrodex.myferrari.activity.for_me.laptime.LaptimeActivity
import it.renrodex.myferrari.activity.for_me.laptime.detail.LaptimeDetailActivity
import it.renrodex.myferrari.activity.for_me.staff.StaffActivity
import it.renrodex.myferrari.fragment.dialog.VehicleSummaryComponentsDetailsDialog
import it.renrodex.myferrari.model.race_blocks.Circuit
import it.renrodex.myferrari.model.race_blocks.Stage
import it.renrodex.myferrari.model.view_models.CircuitDetailData
import it.renrodex.myferrari.model.view_models.LaptimesData
import it.renrodex.myferrari.model.view_models.StaffData
import it.renrodex.myferrari.start.Stand
import it.renrodex.myferrari.view.summary.vehicle.VehicleSummaryComponentDetailCard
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
 * The race pages' jobs (52-55): the screens a race page's blocks open, each started by the intent
 * the blocks router sends, with the backend stand-in holding the program's staff, lap times and
 * the event's summaries.
 */
@RunWith(RobolectricTestRunner::class)
class RacePagesJobsTest {

    /**
     * Runs before every test, so the store holds only what that test puts; the failing lap-times
     * test depends on this to find no lap times at all.
     */
    @Before
    fun data() {
        Stand.reset()
    }

    /**
     * Opens screen T the way the app does and returns it set up. It builds a host, lets send start
     * the intent from it, and checks that the intent targets T. T is built from that very intent,
     * so it reads the extras sendIntent wrote. T is reified so that T::class.java is available for
     * the check and the build.
     */
    private inline fun <reified T : Activity> open(send: (Activity) -> Unit): T {
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        send(host)
        // Takes the first intent the host started, which is the one send just produced.
        val next = shadowOf(host).nextStartedActivity
        assertEquals(T::class.java.name, next.component?.className)
        return Robolectric.buildActivity(T::class.java, next).setup().get()
    }

    /**
     * Joins every text of the screen with "|" into one string, used both for contains checks and
     * as the assertion message, so a failing check prints what the screen showed.
     */
    private fun texts(activity: Activity) = Stand.texts(activity).joinToString("|")

    @Test
    fun aCircuitShowsItsDataAndOpensTheStaffOfItsProgram() {
        // The stage is built positionally; its Circuit carries the name and the driver text that
        // the detail screen is checked for below.
        val stage = Stage("monza", "1", "eu", Circuit("Monza", "Autodromo di Monza", "5.793 km", null, "340", "1:18.8", "A. Driver"),
            "cover", null, null, "https://ranking.example/monza", null, "2026-05-01", "2026-05-03", false, true)
        val detail = open<CircuitDetailActivity> {
            CircuitDetailActivity.sendIntent(it, CircuitDetailData("club-challenge", "eu", "g1", stage))
        }
        // The stage holds "Monza", but the check looks for it in capitals.
        assertTrue(texts(detail), Stand.waitFor { texts(detail).contains("MONZA") })
        assertTrue(texts(detail).contains("A. Driver"))

        // Moves the clock forward before the click on the staff box.
        ShadowSystemClock.advanceBy(Duration.ofMillis(400))
        detail.findViewById<android.view.View>(R.id.staff_container)!!.performClick()
        val staff = shadowOf(detail).nextStartedActivity
        assertEquals(StaffActivity::class.java.name, staff.component?.className)
        // StaffData is compared by value: the staff intent carries the same program, market and
        // group the detail was opened with, without the stage, under the "staff" extra.
        assertEquals(StaffData("club-challenge", "eu", "g1"), staff.getParcelableExtra<StaffData>("staff"))
    }

    @Test
    fun theStaffOfAProgramIsListedFromTheBackend() {
        // The response is stored under the request path followed by the program, while the request
        // itself carries the program as a query parameter, as checked below.
        Stand.backend.store.put("general/cch/staff/club-challenge", """{"items": [
            {"name": "Anna", "surname": "Rossi", "description": "Coach", "phone": "+39 02 1", "email": "anna@example.com"}]}""")
        val staff = open<StaffActivity> { StaffActivity.sendIntent(it, StaffData("club-challenge", "eu", "g1")) }
        // The item's name and surname are joined with a space.
        assertTrue(Stand.waitFor { texts(staff).contains("Anna Rossi") })
        val asked = Stand.backend.store.received().first { it.call.path.endsWith("cch/staff") }.call.query
        // The StaffData arguments ("club-challenge", "eu", "g1") arrive as program, market and
        // group: market=eu, program=club-challenge, group=g1.
        assertEquals(listOf("eu", "club-challenge", "g1"), listOf(asked["market"], asked["program"], asked["group"]))
    }

    @Test
    fun theLapTimesOfAProgramAreListed() {
        // One lap-time item with two timetable entries, only the first of which has a
        // referenceTime.
        Stand.backend.store.put("general/cch/lap-times/club-challenge", """{"count": 1, "items": [
            {"id": "l1", "number": 1, "name": "Mugello", "current": false, "done": true, "timeTable": [
             {"lapNumber": 1, "time": "1:55.0", "rawTime": 115.0, "session": "S1", "day": "Saturday", "referenceTime": "1:50,5"},
             {"lapNumber": 2, "time": "1:52.3", "rawTime": 112.3, "session": "S1", "day": "Saturday"}],
             "time": "1:52.301", "rawTime": 112.301, "gap": "+0.4", "topSpeed": "298", "range": "Sprint",
             "session": 1, "lapNumber": 7, "notPracticed": false}]}""")
        val laps = open<LaptimeActivity> { LaptimeActivity.sendIntent(it, LaptimesData("club-challenge", "eu", "g1")) }
        // The item's name is checked in capitals.
        assertTrue(Stand.waitFor { texts(laps).contains("MUGELLO") })
        assertTrue(texts(laps), texts(laps).contains("298"))

        // A lap's row opens its detail: the lap's page and the chart of its timetable by day.
        ShadowSystemClock.advanceBy(Duration.ofMillis(400))
        // The first laid-out row is the only item's row.
        laps.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.main_recycler)!!.getChildAt(0).performClick()
        val next = shadowOf(laps).nextStartedActivity
        assertEquals(LaptimeDetailActivity::class.java.name, next.component?.className)
        val detail = Robolectric.buildActivity(LaptimeDetailActivity::class.java, next).setup().get()
        // The timetable's day "Saturday" is shown in capitals.
        assertTrue(Stand.waitFor { texts(detail).contains("SATURDAY") })
        val chart = detail.findViewById<com.github.mikephil.charting.charts.LineChart>(R.id.chart)!!
        // Two timetable entries give two points in the chart's first data set.
        assertEquals(2, chart.data!!.dataSets.first().entries.size)
        // The reference line stands at the reference time with its fraction: 1:50,5 is 110.5 s.
        assertEquals(110.5f, chart.axisLeft.limitLines.single().limit)
    }

    @Test
    fun lapTimesTheBackendCannotGiveStopTheLoaderAndSaySo() {
        // The backend holds no lap times of the program: the request fails.
        val laps = open<LaptimeActivity> { LaptimeActivity.sendIntent(it, LaptimesData("club-challenge", "eu", "g1")) }
        val loader = laps.findViewById<android.view.View>(R.id.loader)!!
        // The loader is hidden even though nothing arrived.
        assertTrue(Stand.waitFor { loader.visibility == android.view.View.GONE })
        // The failure is reported through a toast with some non-blank text.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.isNotBlank() == true)
    }

    @Test
    fun anEventsSessionAndVehicleSummariesShowTheCarsData() {
        Stand.backend.store.put("general/calendar/session-summary/spielberg", """{"model": "Model X", "year": "2021",
            "raceNumber": "27", "chassisNumber": "C1", "carMileage": {"value": "275", "unit": "km"}, "program": "XX PROGRAMME",
            "bestLap": "2' 08\" 124", "sessions": [{"date": "2023-04-12", "sessionId": "S1", "kilometers": "92", "laps": "16"}],
            "parts": [{"item": "Rear brake pad", "code": "585858585", "unit": "Kit", "quantity": "1"}],
            "issues": [{"title": "Day 1 - Session 1", "description": "No issues today"}]}""")
        // Only the event id is sent; the stored key ends with that same id.
        val session = open<SessionSummaryActivity> { SessionSummaryActivity.sendIntent(it, "spielberg") }
        assertTrue(Stand.waitFor { texts(session).contains("Model X") })
        // The race number "27" from the JSON.
        assertTrue(texts(session), texts(session).contains("27"))
        // The laps of the one day with the total row, the issue and the part reach their lists.
        fun rows(id: Int) = session.findViewById<androidx.recyclerview.widget.RecyclerView>(id)!!.adapter?.itemCount
        // One issue and one part give one row each; the wait covers both lists filling.
        assertTrue(Stand.waitFor { rows(R.id.rv_issues) == 1 && rows(R.id.rv_parts) == 1 })
        assertEquals(3, rows(R.id.rv_laps))
        // The day's row is labelled with its weekday, day and month (2023-04-12 was a Wednesday).
        assertTrue(texts(session), Stand.waitFor { "Wed 12/04" in Stand.texts(session) })

        // Stored before the vehicle screen is opened, because that screen asks for it during
        // setup.
        Stand.backend.store.put("general/calendar/vehicle-summary/spielberg", """{"model": "Model X", "year": "2021",
            "raceNumber": "27", "chassisNumber": "C1", "carMileage": {"value": "275", "unit": "km"}, "graphLifeValue": [],
            "status": [{"section": "Brakes", "valueList": [{"label": "Pads wear", "value": "120%"}]},
            {"section": "Tyres", "valueList": [{"label": "Wear", "value": "40%"}]}]}""")
        // One section past its limit is enough for the alert, the other sections being fine.
        val vehicle = open<VehicleSummaryActivity> { VehicleSummaryActivity.sendIntent(it, "spielberg") }
        val alert = vehicle.findViewById<android.view.View>(R.id.img_alert)!!
        assertTrue(Stand.waitFor { alert.visibility == android.view.View.VISIBLE })
        // Once the summary is in, the components' details link opens the car's status sections.
        assertTrue(Stand.waitFor { "COMPONENTS'DETAILS" in Stand.texts(vehicle) })
        // Moves the clock forward before clicking the components link.
        ShadowSystemClock.advanceBy(Duration.ofMillis(500))
        // The click goes to the card's binding root rather than to the card view itself.
        vehicle.findViewById<VehicleSummaryComponentDetailCard>(R.id.components_detail_link)!!.viewBinding.root.performClick()
        // A lambda, so each poll looks the dialog up again. singleOrNull gives null while no such
        // dialog exists, which keeps the wait polling.
        val details = { vehicle.supportFragmentManager.fragments.filterIsInstance<VehicleSummaryComponentsDetailsDialog>().singleOrNull()?.dialog?.window?.decorView }
        // The section title is searched in the dialog window's own views, not in the activity's.
        assertTrue(Stand.waitFor { details()?.let { "Brakes" in Stand.texts(it) } == true })
    }
}
