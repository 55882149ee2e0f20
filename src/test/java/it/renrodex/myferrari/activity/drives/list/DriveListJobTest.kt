package it.renrodex.myferrari.activity.drives.list

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.drives.DrivesFactory
import it.renrodex.myferrari.start.Stand
import it.renrodex.myferrari.view.DriveFilterView
import java.time.LocalDateTime
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * List and filter my drives: the drive list opened through the drives router, showing the
 * car's drives of the year the backend holds, newest first; the favourites filter keeps the
 * favourite one, and a filter that keeps none shows the empty state.
 */
@RunWith(RobolectricTestRunner::class)
class DriveListJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            Stand.backend
        }

        /** A drive of daysAgo days ago, from hour to the next hour (UTC), of the drive type and length given. */
        internal fun drive(id: String, city: String, daysAgo: Long, hour: Int, preferred: Boolean, type: String? = null,
                           meters: Int = 12000): String {
            // The app's periods end 5 minutes ago: in the first minutes of a day, its drives are yesterday's.
            val day = LocalDateTime.now().minusMinutes(10).toLocalDate().minusDays(daysAgo)
            val start = "${day}T%02d:00:00.000Z".format(hour)
            val end = "${day}T%02d:00:00.000Z".format(hour + 1)
            val address = """{"formattedAddressShort": "", "country": "IT", "postalCode": "", "city": """
            return """{"id": "$id", "distance": $meters, "duration": 3600, "runTime": 3600,
                "journeyStartTime": "$start", "journeyEndTime": "$end", "startLocation": "Via Abetone",
                "endLocation": "Piazza Grande", "startTimeZone": "Europe/Rome", "endTimeZone": "Europe/Rome",
                "coreTags": [${type?.let { """{"id": "$it", "type": "Core", "displayName": "$it", "active": true}""" } ?: ""}],
                "personalTags": [], "preferredTrip": $preferred,
                "trips": [{"id": "t$id", "displayName": "$city", "distance": $meters, "duration": 3600,
                    "tripStart": "$start", "tripEnd": "$end", "positionDecoded": [[44.53, 10.86], [44.64, 10.92]], "positionDecodedTiny": [],
                    "startPosition": {"latitude": 44.53, "longitude": 10.86}, "endPosition": {"latitude": 44.64, "longitude": 10.92},
                    "startAddress": $address "Maranello"}, "endAddress": $address "$city"},
                    "coreTags": [], "personalTags": [], "notes": "", "createdAt": "$start", "updatedAt": "$start"}]}"""
        }
    }

    @Before
    fun data() {
        Stand.reset()
        Stand.backend.store.put("general/connected-car/trip-statistics/CH1", """{"count": 3, "items": [
            ${drive("d2", "Bologna", 0, 1, true)}, ${drive("d1", "Modena", 0, 3, false)}, ${drive("d3", "Parma", 400, 1, false)}]}""")
        Stand.backend.store.put("general/connected-car/trip-statistics/CH1/tags", """{"count": 0, "items": []}""")
    }

    /** The titles of the drive rows the list shows. */
    private fun shownDrives(activity: DriveListActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.drives)!!
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.title)?.text?.toString() }
    }

    @Test
    fun theListShowsTheDrivesOfTheYearNewestFirstAndTheFavouritesFilterKeepsTheFavourite() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        DrivesFactory.makeDriveList(caller, "CH1", DriveListActivity.Source.Summary, false)
        val intent = shadowOf(caller).nextStartedActivity
        val activity = Robolectric.buildActivity(DriveListActivity::class.java, intent).setup().get()

        assertTrue(Stand.waitFor { shownDrives(activity) == listOf("TRIP TO MODENA", "TRIP TO BOLOGNA") })

        activity.findViewById<DriveFilterView>(R.id.filter_view)!!.onFilterChanged!!(DriveFilterView.Filter(preferred = true))
        assertTrue(Stand.waitFor { shownDrives(activity) == listOf("TRIP TO BOLOGNA") })

        // A filter that leaves no drive says so.
        activity.findViewById<DriveFilterView>(R.id.filter_view)!!.onFilterChanged!!(DriveFilterView.Filter(title = "Zzz"))
        assertTrue(Stand.waitFor { activity.getString(R.string.drives_empty) in Stand.texts(activity) })
    }
}
