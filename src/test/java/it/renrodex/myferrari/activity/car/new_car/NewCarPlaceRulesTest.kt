/*
 * Walks the second step's checks in the order the code applies them. The first step gets a VIN and
 * plate only to reach the second. The month is 13 from the start, and next stays disabled until a
 * place is picked. With "other" and no name, the toast asks for the mandatory fields. With a name
 * but month 13, the date is refused. Month 3 then opens the third step. Each refusal also asserts
 * that no activity was started.
 */
package it.renrodex.myferrari.activity.car.new_car

import android.app.Activity
import android.view.View
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.car.new_car.step_first.NewCarFirstStepActivity
import it.renrodex.myferrari.activity.car.new_car.step_second.NewCarSecondStepActivity
import it.renrodex.myferrari.activity.car.new_car.step_third.NewCarThirdStepActivity
import it.renrodex.myferrari.start.Stand
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

/**
 * The new car's second step rules: no place, no next; another dealer needs its name; a month
 * outside 1-12 is refused; then the third step opens.
 */
@RunWith(RobolectricTestRunner::class)
class NewCarPlaceRulesTest {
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
        Stand.reset()
    }

    private fun tap(view: View) {
        // The shadow clock moves one second before each click, so taps made in quick succession
        // are not treated as too close.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        Stand.idle()
    }

    @Test
    fun theSecondStepAsksForThePlaceTheOtherDealersNameAndAValidMonth() {
        val first = Robolectric.buildActivity(NewCarFirstStepActivity::class.java).setup().get()
        first.binding.vin.setText("ZFF00000000000001")
        first.binding.plate.setText("AB123CD")
        tap(first.binding.next)
        val second = Robolectric.buildActivity(NewCarSecondStepActivity::class.java, shadowOf(first).nextStartedActivity)
            .setup().get()
        Stand.online(second)
        second.binding.month.setText("13")
        second.binding.year.setText("2020")
        // A month and year alone do not enable next; a place must be chosen.
        assertFalse(second.binding.next.isEnabled)

        second.binding.radioPlace.check(R.id.radio_other)
        assertTrue(second.binding.next.isEnabled)
        tap(second.binding.next)
        // The name is checked before the date: the month is still 13, yet the toast reports the
        // missing field.
        assertEquals("Fill all mandatory", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(second as Activity).nextStartedActivity)

        second.binding.name.setText("Garage Rossi")
        tap(second.binding.next)
        assertEquals("Invalid date", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(second as Activity).nextStartedActivity)

        // Month 3 falls within 1-12, so with year 2020 the step passes.
        second.binding.month.setText("3")
        tap(second.binding.next)
        assertEquals(NewCarThirdStepActivity::class.java.name, shadowOf(second as Activity).nextStartedActivity.component!!.className)
    }
}
