package it.renrodex.myferrari.activity.for_me

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.activity.for_me.calendar_list.ForMeCalendarListActivity
import it.renrodex.myferrari.fragment.home.events.ForMeFragment
import it.renrodex.myferrari.start.Stand
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
}
