package it.renrodex.myferrari.activity.drives.list

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.drives.DrivesFactory
import it.renrodex.myferrari.start.Stand
import it.renrodex.myferrari.view.DriveFilterView
import it.renrodex.myferrari.view.DriveFilterView.Filter
import it.renrodex.myferrari.activity.drives.list.DriveListJobTest.Companion.drive
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The drive list filter's rules: a date range keeps the drives started within it (its days taken
 * back from the picker's month numbers), a drive type keeps the drives of that type. The three drives
 * fall in three months, so the list is shown on a display tall enough for all their rows. The type
 * chips show the one chosen checked, and a second tap takes its check off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class DriveListFilterRulesTest {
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
        Stand.backend.store.put("general/connected-car/trip-statistics/CH1", """{"count": 3, "items": [
            ${drive("d1", "Modena", 2, 10, false, "city")}, ${drive("d2", "Bologna", 40, 10, false, "track")},
            ${drive("d3", "Parma", 100, 10, false, "city")}]}""")
        Stand.backend.store.put("general/connected-car/trip-statistics/CH1/tags", """{"count": 2, "items": [
            {"id": "city", "type": "Core", "displayName": "City", "active": true},
            {"id": "track", "type": "Core", "displayName": "Track", "active": true}]}""")
    }

    private fun shownDrives(activity: DriveListActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.drives)!!
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.title)?.text?.toString() }
    }

    @Test
    fun aDateRangeAndADriveTypeKeepTheirDrives() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        DrivesFactory.makeDriveList(caller, "CH1", DriveListActivity.Source.Summary, false)
        val activity = Robolectric.buildActivity(DriveListActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        assertTrue(Stand.waitFor { shownDrives(activity).size == 3 })
        val filterView = activity.findViewById<DriveFilterView>(R.id.filter_view)!!
        // The same day the drives are counted from (DriveListJobTest.drive): yesterday in a day's first minutes.
        val today = LocalDateTime.now().minusMinutes(10).toLocalDate()

        filterView.onFilterChanged!!(Filter(startDate = Filter.Date.fromLocalDate(today.minusDays(40)),
            endDate = Filter.Date.fromLocalDate(today.minusDays(2))))
        assertTrue(Stand.waitFor { shownDrives(activity) == listOf("TRIP TO MODENA", "TRIP TO BOLOGNA") })

        filterView.onFilterChanged!!(Filter(driveTypes = mutableSetOf("city")))
        assertTrue(Stand.waitFor { shownDrives(activity) == listOf("TRIP TO MODENA", "TRIP TO PARMA") })
    }

    @Test
    fun theDriveTypeChosenShowsChecked() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        DrivesFactory.makeDriveList(caller, "CH1", DriveListActivity.Source.Summary, false)
        val activity = Robolectric.buildActivity(DriveListActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val types = activity.findViewById<ChipGroup>(R.id.filter_by_type)!!
        assertTrue(Stand.waitFor { types.childCount == 3 })
        activity.findViewById<View>(R.id.filter)!!.performClick()
        fun checked() = (0 until types.childCount).map { types.getChildAt(it) as Chip }.filter { it.isChecked }.map { it.text.toString() }
        fun tap(text: String) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            (0 until types.childCount).map { types.getChildAt(it) }.first { (it as Chip).text == text }.performClick()
        }
        assertEquals(listOf(activity.getString(R.string.generic_filter_all)), checked())

        // A tap on a type takes the check off All and checks that type alone; the type tapped
        // again loses its check.
        tap("Track")
        assertEquals(listOf("Track"), checked())
        tap("Track")
        assertEquals(emptyList<String>(), checked())
    }
}
