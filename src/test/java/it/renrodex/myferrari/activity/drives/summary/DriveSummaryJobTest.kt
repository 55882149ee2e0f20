package it.renrodex.myferrari.activity.drives.summary

import android.app.Activity
import it.renrodex.myferrari.activity.drives.DrivesFactory
import it.renrodex.myferrari.activity.drives.list.DriveListJobTest.Companion.drive
import it.renrodex.myferrari.start.Stand
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * See a drives summary: opened through the drives router, it shows the km the backend
 * counts for the year (from the car's drives) and the car's last drives, on a display tall enough
 * for the header and both drives' rows (the screen opens at its top).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class DriveSummaryJobTest {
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
        Stand.backend.store.put("general/connected-car/trip-statistics/CH1",
            """{"count": 2, "items": [${drive("d1", "Modena", 0, 1, false, meters = 40000)},
            ${drive("d2", "Bologna", 0, 1, false, meters = 2000)}]}""")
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
