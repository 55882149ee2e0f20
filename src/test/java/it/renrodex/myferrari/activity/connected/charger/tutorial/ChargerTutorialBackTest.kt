/*
 * Checks back navigation in ChargerTutorialActivity. The button moves from step one to step two.
 * The first back press shows step one's title again without finishing, and a second press from
 * step one finishes the activity.
 */
package it.renrodex.myferrari.activity.connected.charger.tutorial

import android.app.Activity
import android.view.View
import it.renrodex.myferrari.R
import it.renrodex.myferrari.start.Stand
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/** Back in the charger tutorial goes one step back, and closes it from the first step. */
@RunWith(RobolectricTestRunner::class)
class ChargerTutorialBackTest {
    @Before
    fun reset() = Stand.reset()

    @Test
    fun backReturnsToThePreviousStepThenCloses() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ChargerTutorialActivity.sendIntent(caller)
        val tutorial = Robolectric.buildActivity(ChargerTutorialActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        // The clock moves one second before the click, as the other tests' taps do.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        assertTrue(tutorial.findViewById<View>(R.id.button)!!.performClick())
        assertTrue(tutorial.getString(R.string.connectedCar_charger_tutorial_stepTwo_title) in Stand.texts(tutorial))

        // Back goes through the activity's OnBackPressedDispatcher, the same path a system back
        // press takes.
        tutorial.onBackPressedDispatcher.onBackPressed()
        assertTrue(tutorial.getString(R.string.connectedCar_charger_tutorial_stepOne_title) in Stand.texts(tutorial))
        assertFalse(tutorial.isFinishing)
        tutorial.onBackPressedDispatcher.onBackPressed()
        assertTrue(tutorial.isFinishing)
    }
}
