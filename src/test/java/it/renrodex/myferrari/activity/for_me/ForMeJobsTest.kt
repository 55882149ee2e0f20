/*
 * Tests For me screens in Robolectric against calendar data put into Stand's backend store before
 * each test. The list test hosts a ForMeFragment in a plain activity and hands the events it loads
 * to the calendar list. The detail tests open a calendar entry through the host view model's
 * CalendarDetail navigation event. The form end test starts its screen with the screen's own
 * intent helper. Event dates are computed from the current time, so one event is upcoming and one
 * is past on any run. DeviceCalendar is registered as the calendar content provider, and the rows
 * the add-to-calendar branch writes can then be read back in insert order.
 */
package it.renrodex.myferrari.activity.for_me

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.calendar.detail.ForMeCalendarDetailActivity
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.activity.for_me.calendar_list.ForMeCalendarListActivity
import it.renrodex.myferrari.activity.for_me.form_end.FormEndActivity
import it.renrodex.myferrari.fragment.home.events.ForMeFragment
import it.renrodex.myferrari.core.manager.NavigationEvent
import it.renrodex.myferrari.model.view_models.CalendarDetailsData
import it.renrodex.myferrari.start.FakeAndroidKeyStore
import it.renrodex.myferrari.start.Stand
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import unnamed.CalendarDetailCallback

/**
 * The For me jobs of the calendar list and the form's end (an event's detail is tested in TabsJobsTest; here its add-to-calendar branch and its back):
 * the screens the For me tab and the event blocks open, with the events the backend stand-in holds.
 */
@RunWith(RobolectricTestRunner::class)
class ForMeJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            Stand.backend
        }

        /**
         * Formats local now, shifted by the days given, as yyyy-MM-ddTHH:mm:ss and appends the
         * literal text UTC with no separator. A negative count gives a moment in the past.
         */
        private fun date(daysFromNow: Long): String =
            LocalDateTime.now().plusDays(daysFromNow).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")) + "UTC"

        /**
         * The id and title are both the title given, and the event ends one day after it starts.
         * Track day at +10 is still ahead, while Spring meeting at -30 ended about 29 days ago;
         * the list test splits on exactly this.
         */
        private fun event(title: String, daysFromNow: Long) = """{"id": "$title", "category": "Track", "title": "$title",
            "dateStart": "${date(daysFromNow)}", "dateEnd": "${date(daysFromNow + 1)}", "address": "Circuit"}"""
    }

    @Before
    fun data() {
        Stand.reset()
        // The count of 2 matches the two items, and the list test waits for both to reach the
        // tab's view model.
        Stand.backend.store.put("general/calendar",
            """{"count": 2, "items": [${event("Track day", 10)}, ${event("Spring meeting", -30)}]}""")
    }

    @Test
    fun theCalendarListSplitsTheTabsEventsIntoUpcomingAndPast() {
        // CountryListActivity only serves as a host with a fragment manager and a content view for
        // the tab.
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        val tab = ForMeFragment()
        // commitNow attaches the fragment synchronously, so tab.viewModel can be read by the wait
        // on the next line.
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, tab).commitNow()
        // The wait ends once the tab's calendar data holds both events. The same list is then
        // passed, unchanged, to the calendar list's intent.
        assertTrue(Stand.waitFor { tab.viewModel.calendarData.value?.data?.items?.size == 2 })

        // The home's "see all" hands the tab's events to the calendar list.
        ForMeCalendarListActivity.sendIntent(host, tab.viewModel.calendarData.value!!.data!!.items)
        val list = Robolectric.buildActivity(ForMeCalendarListActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        val pager = list.findViewById<ViewPager>(R.id.calendars_pager)!!
        // Asks the pager's adapter for the fragment at a position and collects the texts of its
        // view. This way each page is read whether or not it is the one shown.
        fun page(position: Int) = Stand.texts((pager.adapter!!.instantiateItem(pager, position) as Fragment).requireView())
        // Page 0 is the upcoming page: Track day, ten days ahead, shows there and the past Spring
        // meeting does not.
        assertTrue(Stand.waitFor { "Track day" in page(0) })
        assertFalse("Spring meeting" in page(0))

        // Selecting the second tab moves the pager, which the wait confirms through currentItem ==
        // 1 before reading page 1.
        list.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!.select()
        assertTrue(Stand.waitFor { pager.currentItem == 1 && "Spring meeting" in page(1) })
        assertFalse("Track day" in page(1))
    }

    @Test
    fun aCalendarEntrysDetailAddsItToTheDeviceCalendarWithAReminder() {
        // The detail's reminders row reads the kept pushes, which are stored encrypted.
        FakeAndroidKeyStore.install()
        // The entry's detail data has a title and an address, which the calendar event row must
        // carry. It also has one agenda item that starts and ends at the same moment, 40 days
        // ahead.
        Stand.backend.store.put("general/calendar/owners-dinner", """{"id": "owners-dinner", "title": "Owners' dinner",
            "dateStart": "${date(40)}", "dateEnd": "${date(41)}", "timezone": "Europe/Rome", "address": "Maranello",
            "type": "PERSONAL_EVENT", "content": {"blocks": []},
            "agenda": [{"title": "Welcome drinks", "start": "${date(40)}", "end": "${date(40)}", "location": "Hall", "color": "white"}]}""")
        // Registering DeviceCalendar under CalendarContract.AUTHORITY sends the app's calendar
        // queries and inserts to this instance. The test keeps the instance to read inserted.
        val calendar = Robolectric.buildContentProvider(DeviceCalendar::class.java).create(CalendarContract.AUTHORITY).get()
        val app = RuntimeEnvironment.getApplication()
        // Both calendar permissions are granted before the detail opens, so the add click does not
        // stop at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()

        // As the notifications inbox opens an entry of the user's calendar.
        host.__viewModel.sendIntent(NavigationEvent.CalendarDetail(CalendarDetailsData("owners-dinner"), false, CalendarDetailCallback(host, 26)))
        // The navigation event starts the detail asynchronously, so the test peeks until the start
        // is queued, then takes it.
        assertTrue(Stand.waitFor { shadowOf(host).peekNextStartedActivity() != null })
        val detail = Robolectric.buildActivity(ForMeCalendarDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue(Stand.waitFor { Stand.texts(detail).containsAll(listOf("Owners' dinner", "Maranello")) })

        // The clock moves a second before the click so that it is not dropped as too close to an
        // earlier one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        detail.findViewById<View>(R.id.image_agenda_add)!!.performClick()
        // Two rows are expected: the event, then its reminder. The destructuring on the next line
        // takes them in that insert order.
        assertTrue(Stand.waitFor { calendar.inserted.size == 2 })
        val (event, reminder) = calendar.inserted
        assertEquals(CalendarContract.Events.CONTENT_URI, event.first)
        assertEquals("Owners' dinner", event.second.getAsString(CalendarContract.Events.TITLE))
        assertEquals("Maranello", event.second.getAsString(CalendarContract.Events.EVENT_LOCATION))
        assertEquals(CalendarContract.Reminders.CONTENT_URI, reminder.first)
        // The reminder row is written with 10 in its MINUTES column.
        assertEquals(10, reminder.second.getAsInteger(CalendarContract.Reminders.MINUTES))
        // A toast with the sync-calendar text confirms the add once the inserts are done.
        assertTrue(Stand.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.forMe_nextEvent_detail_syncCalendar) })
    }

    @Test
    fun backOnAnEntrysVideoClosesTheVideoAndThenTheDetailWithTheEntrysId() {
        FakeAndroidKeyStore.install()
        Stand.backend.store.put("general/calendar/owners-dinner", """{"id": "owners-dinner", "title": "Owners' dinner",
            "dateStart": "${date(40)}", "dateEnd": "${date(41)}", "timezone": "Europe/Rome", "address": "Maranello",
            "type": "PERSONAL_EVENT", "content": {"blocks": []}, "agenda": [],
            "media": {"photos": [], "videos": [{"label": "Welcome video", "id": "v1"}], "documents": []}}""")
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        host.__viewModel.sendIntent(NavigationEvent.CalendarDetail(CalendarDetailsData("owners-dinner"), false, CalendarDetailCallback(host, 26)))
        assertTrue(Stand.waitFor { shadowOf(host).peekNextStartedActivity() != null })
        val detail = Robolectric.buildActivity(ForMeCalendarDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val videos = detail.findViewById<RecyclerView>(R.id.video_container)!!
        // The video list is filled asynchronously; the wait ends at one item, for the single video
        // in the entry's media.
        assertTrue(Stand.waitFor { videos.adapter?.itemCount == 1 })
        // Rows are created only after layout, so the list is measured and laid out before its
        // first row is clicked.
        videos.measure(0, 0); videos.layout(0, 0, 1080, 10_000)
        videos.getChildAt(0).performClick()
        val overlay = detail.findViewById<View>(R.id.video_player_container)!!
        assertEquals(View.VISIBLE, overlay.visibility)

        // The first back is taken by the video overlay: it hides the overlay and leaves the detail
        // open. The second back finishes the detail with RESULT_OK and the entry's id under the
        // slug extra.
        detail.onBackPressed()
        assertFalse(detail.isFinishing)
        assertEquals(View.GONE, overlay.visibility)
        detail.onBackPressed()
        assertTrue(detail.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        assertEquals("owners-dinner", shadowOf(detail).resultIntent.getStringExtra("slug"))
    }

    /** The device's calendar provider: one calendar; the rows written to it are kept in order. */
    class DeviceCalendar : ContentProvider() {
        /**
         * A synchronized list, because a provider's insert may run on a thread other than the
         * test's. Each pair holds the target URI and a copy of the values made by the
         * ContentValues copy constructor.
         */
        val inserted = java.util.Collections.synchronizedList(ArrayList<Pair<Uri, ContentValues>>())

        override fun onCreate() = true

        /**
         * Each query answers one row: the Calendars._ID column gets 1 and every other requested
         * column gets Personal. Any calendar lookup therefore finds a single calendar with id 1. A
         * projection is expected.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(projection).apply { addRow(projection!!.map { if (it == CalendarContract.Calendars._ID) 1 else "Personal" }) }

        /**
         * The returned URI gets the row's position in inserted as its id. The first insert gets id
         * 1, the second id 2.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            inserted.add(uri to ContentValues(values))
            return ContentUris.withAppendedId(uri, inserted.size.toLong())
        }

        /**
         * No type is reported. Deletes and updates report zero rows changed, and nothing is
         * recorded for them.
         */
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun theFormEndShowsTheConfirmationAndItsButtonOpensTheHomeOnAFreshTask() {
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        // The message is given with HTML bold tags. The assertion below expects the shown text
        // with the tags removed.
        FormEndActivity.sendIntent(host, false, "Thank you, <b>we will call you</b>")
        val end = Robolectric.buildActivity(FormEndActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue("Thank you, we will call you" in Stand.texts(end))

        // The clock moves a second before the button is clicked, as in the other tests.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        end.findViewById<View>(R.id.next)!!.performClick()
        val home = shadowOf(end).nextStartedActivity
        assertEquals("it.renrodex.myferrari.activity.main.MainActivity", home.component!!.className)
        // Masking the flags with CLEAR_TASK checks that one bit alone, whatever other flags the
        // home intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
