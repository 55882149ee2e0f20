/*
 * Tests the drive detail screen through the drive list, on drives and tags held in the Stand
 * backend's store. The companion prepares two drives, opens the list and taps one of them, and the
 * tests in this class and others build on it. Each test then works the detail's note sheet, delete
 * dialog, merge dialogs or drive-type chips. Dialogs are found by fragment tag, and the results
 * are checked in the store's items or by counting the PATCH requests received.
 */
package it.renrodex.myferrari.activity.drives.detail

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.drives.DrivesFactory
import it.renrodex.myferrari.activity.drives.list.DriveListActivity
import it.renrodex.myferrari.activity.drives.list.DriveListJobTest.Companion.drive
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
 * Open a drive: a drive tapped in the drive list opens its detail with its stats from the
 * backend; its note is edited, its drive type chosen, and it is merged with the drive beside it or
 * deleted.
 */
@RunWith(RobolectricTestRunner::class)
class DriveDetailJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            Stand.backend
        }

        /**
         * This is the store key of the drive list for chassis CH1; a drive's data points and the
         * car's tags hang under it.
         */
        internal const val drives = "general/connected-car/trip-statistics/CH1"

        /** Two drives of today (Bologna, then Modena with its rpm data points), the car's tags as given. */
        internal fun putDrives(tags: String = "") {
            // The store is reset before the drives are put, so a test calling this again, as the
            // drive-type test does, starts from these two drives alone.
            Stand.reset()
            Stand.backend.store.put(drives, """{"count": 2, "items": [
                ${drive("d2", "Bologna", 0, 1, false)}, ${drive("d1", "Modena", 0, 3, false)}]}""")
            // The default empty tags give {"items": []}, so no drive-type chips are offered.
            Stand.backend.store.put("$drives/tags", """{"items": [$tags]}""")
            // Only d1 gets data points, and its max rpm of 7250 is the figure the tests wait for
            // on screen.
            Stand.backend.store.put("$drives/d1/data-points",
                """[{"type": "rpm", "values": [{"algorithm": "max", "value": 7250, "unit": "rpm"}]}]""")
            // The clock moves a second on so that the first click isn't taken as a double tap.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        }

        /** Opens the drive list, taps the Modena drive and opens the screen the tap starts. */
        internal fun openModena(): DriveDetailActivity {
            val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
            DrivesFactory.makeDriveList(caller, "CH1", DriveListActivity.Source.Summary, false)
            val list = Robolectric.buildActivity(DriveListActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
            val rows = list.findViewById<RecyclerView>(R.id.drives)!!
            // Rows exist only after the list loads, so the wait must come before the children are
            // scanned.
            assertTrue(Stand.waitFor { "TRIP TO MODENA" in Stand.texts(list) })
            (0 until rows.childCount).map { rows.getChildAt(it) }
                .first { "TRIP TO MODENA" in Stand.texts(it) }.performClick()
            val intent = shadowOf(list).nextStartedActivity
            val screen = Robolectric.buildActivity(DriveDetailActivity::class.java, intent).setup().get()
            assertTrue(Stand.waitFor { "TRIP MODENA" in Stand.texts(screen) })
            return screen
        }

        /**
         * The array is read from the store on each call, so it shows the effect of every PATCH and
         * delete so far.
         */
        internal fun drivesHeld() = Stand.backend.store.get(drives)!!.asJsonObject.getAsJsonArray("items")
    }

    @Before
    fun data() = putDrives()

    /**
     * This returns null while no DialogFragment with that tag is showing, which lets the merge
     * test wait for a dialog to appear.
     */
    private fun dialog(activity: DriveDetailActivity, tag: String): View? =
        (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.window?.decorView

    @Test
    fun theDriveShowsItsStatsItsNoteIsSavedAndItIsDeleted() {
        val screen = openModena()
        assertTrue(Stand.waitFor { "7250" in Stand.texts(screen) })

        screen.findViewById<View>(R.id.note_edit)!!.performClick()
        Stand.idle()
        val sheet = dialog(screen, "edit_note")!!
        sheet.findViewById<EditText>(R.id.note)!!.setText("Rain on the pass")
        sheet.findViewById<View>(R.id.save)!!.performClick()

        assertTrue(Stand.waitFor { "Rain on the pass" in Stand.texts(screen) })
        val trips = drivesHeld().first { it.asJsonObject.get("id").asString == "d1" }.asJsonObject.getAsJsonArray("trips")
        // The note is stored as notes on d1's first trip.
        assertEquals("Rain on the pass", trips[0].asJsonObject.get("notes").asString)

        screen.findViewById<View>(R.id.delete)!!.performClick()
        Stand.idle()
        dialog(screen, "drive_delete")!!.findViewById<View>(R.id.ok)!!.performClick()
        assertTrue(Stand.waitFor { drivesHeld().map { it.asJsonObject.get("id").asString } == listOf("d2") })
        // The deleted drive is not left on screen.
        assertTrue(Stand.waitFor { screen.isFinishing })
    }

    @Test
    fun theDriveIsMergedWithTheOneBeforeItAndTheScreenCloses() {
        val screen = openModena()

        screen.findViewById<View>(R.id.merge)!!.performClick()
        Stand.idle()
        dialog(screen, "drive_merge")!!.findViewById<View>(R.id.merge)!!.performClick()
        Stand.idle()
        dialog(screen, "drive_merge_confirm")!!.findViewById<View>(R.id.ok)!!.performClick()
        assertTrue(Stand.waitFor { dialog(screen, "drive_merged") != null })
        // After the merge the store holds one drive whose trips are the two merged ones.
        assertEquals(1, drivesHeld().size())
        assertEquals(2, drivesHeld()[0].asJsonObject.getAsJsonArray("trips").size())

        dialog(screen, "drive_merged")!!.findViewById<View>(R.id.ok)!!.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aDriveWithoutGpsPointsShowsItsStats() {
        // The literal must match drive's output exactly; if it differs, replace changes nothing
        // and the drive keeps its GPS points.
        Stand.backend.store.put(drives, """{"count": 2, "items": [${drive("d2", "Bologna", 0, 1, false)},
            ${drive("d1", "Modena", 0, 3, false).replace("[[44.53, 10.86], [44.64, 10.92]]", "[]")}]}""")
        val screen = openModena()
        assertTrue(Stand.waitFor { "7250" in Stand.texts(screen) })
    }

    @Test
    fun theDriveTypeChosenShowsChecked() {
        putDrives("""{"id": "road", "type": "Core", "displayName": "Road", "active": true},
            {"id": "track", "type": "Core", "displayName": "Track", "active": true}""")
        Stand.backend.store.put(drives, """{"count": 2, "items": [${drive("d2", "Bologna", 0, 1, false)},
            ${drive("d1", "Modena", 0, 3, false, "track")}]}""")
        val screen = openModena()
        fun types() = screen.findViewById<ChipGroup>(R.id.drive_types)!!
        fun checked() = (0 until types().childCount).map { types().getChildAt(it) as Chip }.filter { it.isChecked }.map { it.text.toString() }
        fun tap(text: String) = (0 until types().childCount).map { types().getChildAt(it) }.first { (it as Chip).text == text }.performClick()
        // PATCH requests are counted across the whole test, so the second tap on Road must raise
        // the count to 2 even though the choice stays the same.
        fun edits() = Stand.backend.store.received().count { it.call.method == "PATCH" }
        assertTrue(Stand.waitFor { types().childCount == 2 })
        assertEquals(listOf("Track"), checked())

        // A tap on Road saves it and shows it checked; Road tapped again stays the one checked.
        tap("Road")
        // The wait also needs all requests answered, so the chips are read after the reply is
        // handled.
        assertTrue(Stand.waitFor { edits() == 1 && Stand.requestsAnswered() })
        Stand.idle()
        assertEquals(listOf("Road"), checked())
        tap("Road")
        assertTrue(Stand.waitFor { edits() == 2 && Stand.requestsAnswered() })
        Stand.idle()
        assertEquals(listOf("Road"), checked())
    }
}
