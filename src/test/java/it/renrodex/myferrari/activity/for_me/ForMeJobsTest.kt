package it.renrodex.myferrari.activity.for_me

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.calendar.notifications.CalendarDetailNotificationsActivity
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.activity.for_me.calendar_list.ForMeCalendarListActivity
import it.renrodex.myferrari.activity.for_me.form_end.FormEndActivity
import it.renrodex.myferrari.fragment.home.events.ForMeFragment
import it.renrodex.myferrari.model.view_models.EventNotificationsData
import it.renrodex.myferrari.model.notifications.NotificationBucket
import it.renrodex.myferrari.model.notifications.NotificationBucketContainer
import it.renrodex.myferrari.model.notifications.NotificationInfo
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/**
 * The For me jobs (46-50): the screens the For me tab and the event blocks open, with the events the
 * backend stand-in holds.
 */
@RunWith(RobolectricTestRunner::class)
class ForMeJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            Stand.backend
        }

        private fun date(daysFromNow: Long): String =
            LocalDateTime.now().plusDays(daysFromNow).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")) + "UTC"

        private fun event(title: String, daysFromNow: Long) = """{"id": "$title", "category": "Track", "title": "$title",
            "dateStart": "${date(daysFromNow)}", "dateEnd": "${date(daysFromNow + 1)}", "address": "Circuit"}"""
    }

    @Before
    fun data() {
        Stand.reset()
        Stand.backend.store.put("general/calendar",
            """{"count": 2, "items": [${event("Track day", 10)}, ${event("Spring meeting", -30)}]}""")
    }

    @Test
    fun job46_theCalendarListSplitsTheTabsEventsIntoUpcomingAndPast() {
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        val tab = ForMeFragment()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, tab).commitNow()
        assertTrue(Stand.waitFor { tab.viewModel.calendarData.value?.data?.items?.size == 2 })

        // The home's "see all" hands the tab's events to the calendar list.
        ForMeCalendarListActivity.sendIntent(host, tab.viewModel.calendarData.value!!.data!!.items)
        val list = Robolectric.buildActivity(ForMeCalendarListActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        val pager = list.findViewById<ViewPager>(R.id.calendars_pager)!!
        fun page(position: Int) = Stand.texts((pager.adapter!!.instantiateItem(pager, position) as Fragment).requireView())
        assertTrue(Stand.waitFor { "Track day" in page(0) })
        assertFalse("Spring meeting" in page(0))

        list.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!.select()
        assertTrue(Stand.waitFor { pager.currentItem == 1 && "Spring meeting" in page(1) })
        assertFalse("Track day" in page(1))
    }

    @Test
    fun job47_theEventsNotificationsListShowsThePushesReceivedForThatEvent() {
        FakeAndroidKeyStore.install()
        fun event(messageId: String, id: String, title: String) = RemoteMessage(Bundle().apply {
            putString("google.message_id", messageId)
            putString("gcm.n.e", "1")
            putString("gcm.n.title", title)
            putString("gcm.n.body", "Track day")
            putString("type", "event")
            putString("id", id)
        })
        // The pushes as the messaging service keeps them in the bucket.
        NotificationBucket.notifications = listOf(event("m1", "Track day", "Gates open at nine"),
            event("m2", "Spring meeting", "Spring meeting moved"))
            .map { NotificationInfo(it).let { info -> NotificationBucketContainer(info.identifier, info) } }.toMutableList()
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()

        CalendarDetailNotificationsActivity.sendIntent(host, EventNotificationsData("Track day"))
        val list = Robolectric.buildActivity(CalendarDetailNotificationsActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        assertTrue(Stand.waitFor { "Gates open at nine" in Stand.texts(list) })
        assertFalse("Spring meeting moved" in Stand.texts(list))
    }

    @Test
    fun job50_theFormEndShowsTheConfirmationAndItsButtonOpensTheHomeOnAFreshTask() {
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        FormEndActivity.sendIntent(host, false, "Thank you, <b>we will call you</b>")
        val end = Robolectric.buildActivity(FormEndActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue("Thank you, we will call you" in Stand.texts(end))

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        end.findViewById<View>(R.id.next)!!.performClick()
        val home = shadowOf(end).nextStartedActivity
        assertEquals("it.renrodex.myferrari.activity.main.MainActivity", home.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
