/*
 * Binds GarageConnectedCarInfoView to CarCell values parsed by Gson from inline Car JSON, then
 * checks the texts and the icon tint the view sets. charger writes one smart-charge entry with a
 * charging status and whole remaining hours, and cell wraps any number of these in a car with
 * connected services. Each test binds one view twice, so the second bind must replace what the
 * first one set.
 */
package it.renrodex.myferrari.view.connected

import android.content.Context
import android.view.ContextThemeWrapper
import com.google.gson.Gson
import it.renrodex.myferrari.R
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.CarCell
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The connected readings of a combustion car's garage card: the trickle charger that is charging
 * counts (before any other paired one), with the hours it has left, or "maintaining" once none are
 * left.
 */
@RunWith(RobolectricTestRunner::class)
class GarageConnectedCarInfoViewTest {
    /**
     * The app theme is wrapped around the application, so theme attributes read by the view
     * resolve.
     */
    private val context: Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun charger(id: String, status: String, hours: Int) =
        """{"id": "$id", "status": {"charging": {"status": "$status"}, "remainingTime": {"hours": $hours, "minutes": 0}}}"""

    private fun cell(vararg chargers: String) = CarCell(Gson().fromJson(
        """{"id": 1, "name": "Car", "model": "Car", "status": "available", "chassis": "C1",
            "hasConnectedServices": true, "smartCharges": [${chargers.joinToString(",")}]}""",
        Car::class.java))

    @Test
    fun theChargingChargerShowsItsHoursLeftOrMaintaining() {
        val view = GarageConnectedCarInfoView(context)

        // The idle charger comes first and has 9 hours, yet 3 and h show, because the charging
        // charger is the one chosen.
        view.bind(cell(charger("idle", "available", 9), charger("on", "charging", 3)))
        assertEquals("3", view.viewBinding.rightValue.text.toString())
        assertEquals("h", view.viewBinding.rightMeasureUnit.text.toString())

        // With 0 hours left, the view shows the maintaining text, upper-cased with Locale.ROOT.
        view.bind(cell(charger("on", "charging", 0)))
        assertEquals(context.getString(R.string.connectedCar_battery_maintaining).uppercase(Locale.ROOT),
            view.viewBinding.rightValue.text.toString())
    }

    @Test
    fun aCarDueAnUpdateAfterAnUpToDateBindShowsItsRedIconUntinted() {
        // One amber Lights issue, stamped at 10:00 UTC daysAgo days before today.
        fun reported(daysAgo: Long) = CarCell(Gson().fromJson(
            """{"id": 1, "name": "Car", "model": "Car", "status": "available", "chassis": "C1",
                "hasConnectedServices": true, "vehicleHealth": {"consentStatus": "ACTIVE"}, "issues": {"Lights": [
                {"severity": "amber", "timestamp": "${java.time.LocalDate.now().minusDays(daysAgo)}T10:00:00.000UTC"}]}}""",
            Car::class.java))
        val view = GarageConnectedCarInfoView(context)

        // A report from today leaves a color filter on the update icon. A ten-day-old report bound
        // after it must set the filter to null.
        view.bind(reported(0))
        assertNotNull(view.viewBinding.updateImg.colorFilter)
        view.bind(reported(10))
        assertNull(view.viewBinding.updateImg.colorFilter)
    }
}
