/*
 * Tests that the drives router opens the intro screen with the given chassis in its view model,
 * and that tapping "Stories" finishes that screen.
 */
package it.renrodex.myferrari.activity.drives.intro

import android.app.Activity
import it.renrodex.myferrari.activity.drives.DrivesFactory
import it.renrodex.myferrari.start.Stand
import java.time.Duration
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

/**
 * Start using drives: the drives router (the car detail's trip statistics tap) opens the
 * intro for the car, and its story closes it.
 */
@RunWith(RobolectricTestRunner::class)
class DriveIntroJobTest {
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
        // The clock moves a second on so the click on "Stories" isn't taken as a double tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
    }

    @Test
    fun theIntroOpensForTheCarAndItsStoryClosesIt() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        DrivesFactory.makeDriveIntro(caller, "CH1")
        val screen = Robolectric.buildActivity(DriveIntroActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        // The chassis passed to makeDriveIntro reaches the view model through the started intent.
        assertEquals("CH1", screen.__viewModel.chassis)

        // Stand.click returns whether it clicked, so the assert fails if no "Stories" is shown.
        assertTrue(Stand.click(screen, "Stories"))
        assertTrue(screen.isFinishing)
    }
}
