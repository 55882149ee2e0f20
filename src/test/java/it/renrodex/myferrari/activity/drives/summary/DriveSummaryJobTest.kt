package it.renrodex.myferrari.activity.drives.summary

import android.app.Activity
import it.renrodex.myferrari.activity.drives.DrivesFactory
import it.renrodex.myferrari.start.Stand
import java.time.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 33, see a drives summary: opened through the drives router, it shows the km the backend
 * counts for the year (from the car's drives) and the car's last drives.
 */
@RunWith(RobolectricTestRunner::class)
class DriveSummaryJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            Stand.backend
        }

        private fun drive(id: String, city: String, meters: Int): String {
            val day = LocalDate.now()
            val address = """{"formattedAddressShort": "", "country": "IT", "postalCode": "", "city": """
            return """{"id": "$id", "distance": $meters, "duration": 3600, "runTime": 3600,
                "journeyStartTime": "${day}T01:00:00.000Z", "journeyEndTime": "${day}T02:00:00.000Z",
                "startLocation": "Via Abetone", "endLocation": "Piazza Grande", "startTimeZone": "Europe/Rome",
                "endTimeZone": "Europe/Rome", "coreTags": [], "personalTags": [], "preferredTrip": false,
                "trips": [{"id": "t$id", "displayName": "$city", "distance": $meters, "duration": 3600,
                    "tripStart": "${day}T01:00:00.000Z", "tripEnd": "${day}T02:00:00.000Z", "positionDecoded": [],
                    "positionDecodedTiny": [], "startPosition": {"latitude": 44.53, "longitude": 10.86},
                    "endPosition": {"latitude": 44.64, "longitude": 10.92}, "startAddress": $address "Maranello"},
                    "endAddress": $address "$city"}, "coreTags": [], "personalTags": [], "notes": "",
                    "createdAt": "${day}T01:00:00.000Z", "updatedAt": "${day}T01:00:00.000Z"}]}"""
        }
    }

    @Before
    fun data() {
        Stand.reset()
        Stand.backend.store.put("general/connected-car/trip-statistics/CH1",
            """{"count": 2, "items": [${drive("d1", "Modena", 40000)}, ${drive("d2", "Bologna", 2000)}]}""")
    }

    @Test
    fun theSummaryShowsTheKmOfTheYearAndTheLastDrives() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        DrivesFactory.makeDriveSummary(caller, "CH1")
        val activity = Robolectric.buildActivity(DriveSummaryActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().get()

        assertTrue(Stand.waitFor {
            val texts = Stand.texts(activity)
            "42 km" in texts && "TRIP TO MODENA" in texts && "TRIP TO BOLOGNA" in texts
        })
    }
}
