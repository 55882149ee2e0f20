/*
 * Drives the home screen's Universe and For me tabs, and the screens they open, under Robolectric.
 * Each test first writes JSON bodies into the backend store under path keys, then taps through the
 * views and waits for texts to appear. The companion touches Stand.backend once before any test.
 * data() resets Stand before each test, so each one starts from the same store. Each started
 * activity is read off the shadow of the activity that launched it and is built with Robolectric
 * from that intent. The private helpers at the end build the JSON bodies the tests store.
 */
package it.renrodex.myferrari.start

import android.app.Application
import android.content.Intent
import androidx.compose.ui.ExperimentalComposeUiApi
import it.renrodex.myferrari.R
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import it.renrodex.myferrari.adapter.calendar.CalendarAdapter
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import com.google.gson.JsonParser
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import it.renrodex.myferrari.activity.calendar.detail.ForMeCalendarDetailActivity
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.activity.calendar.notifications.CalendarDetailNotificationsActivity
import it.renrodex.myferrari.activity.for_me.RaceBlocksActivity
import it.renrodex.myferrari.activity.for_me.event.catalog_categories.EventCatalogCategoriesActivity
import it.renrodex.myferrari.activity.for_me.event.catalog_list.EventCatalogListActivity
import it.renrodex.myferrari.model.notifications.NotificationBucket
import it.renrodex.myferrari.model.notifications.NotificationBucketContainer
import it.renrodex.myferrari.model.notifications.NotificationInfo
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import it.renrodex.myferrari.activity.for_me.eventlist.FerrariEventListActivity
import it.renrodex.myferrari.activity.universe.line_up.detail.LineUpDetailActivity
import it.renrodex.myferrari.activity.universe.news.list.NewsListActivity
import it.renrodex.myferrari.util.SharedPrefManager
import it.renrodex.myferrari.fragment.home.universe.UniverseFragment
import it.renrodex.myferrari.view.events.FerrariEventsView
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
import java.io.File
import java.time.OffsetDateTime

/**
 * The home's content tabs (the Universe tab's news and their list; its line-up and a model's detail;
 * the For me tab; the For me tab's events, their detail and list, and
 * the event catalog), from the launcher with the backend
 * and sign-in stand-ins holding the data the test gives.
 */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class TabsJobsTest {
    /**
     * Touches Stand.backend once, before any test of the class runs, so whatever its first access
     * sets up is done before the first data() call.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            Stand.backend
        }
    }

    /**
     * A getter, not a stored value: each read asks RuntimeEnvironment again for the current
     * application.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Also a getter, so after Stand.reset each read reaches the store of the backend as it is
     * then.
     */
    private val store get() = Stand.backend.store

    @Before
    fun data() {
        // Takes the first of the two relative paths that is a directory, so the test finds its
        // data from either working directory. first throws NoSuchElementException when neither
        // path is a directory.
        Stand.reset(listOf(File("stubs/backend-data"), File("../stubs/backend-data")).first { it.isDirectory }, LauncherJobsTest.ACCOUNT)
    }

    @Test
    fun theUniverseTabShowsFourOfTheNewsTheBackendHoldsAndItsSeeAllTheWholeList() {
        // Five news items, News 1 to News 5 with slugs news-1 to news-5, are joined with commas
        // into the items array, and total matches that count.
        store.put("content/news/published", """{"items": [${(1..5).joinToString(",") { news("News $it", "news-$it") }}],
            "featuredItems": [], "total": 5, "locale": "en"}""")
        val home = Stand.home(app)

        // The click's result is asserted, so the test stops here unless a view with the tab title
        // was found and tapped.
        assertTrue(Stand.click(home, app.getString(R.string.universe_tabBarTitle)))
        // The tab shows only four news: News 1 and News 4 must appear, and News 5 must not.
        assertTrue(Stand.waitFor { Stand.texts(home).containsAll(listOf("News 1", "News 4")) })
        assertFalse(Stand.texts(home).contains("News 5"))

        // Moves the clock one second forward so that the tap comes a second after the previous
        // one. The same step comes before the later taps in this class.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        assertTrue(Stand.click(home, app.getString(R.string.universe_home_newsSeeAllCTA)))
        // The see-all tap starts NewsListActivity. nextStartedActivity hands over that intent, and
        // setup() takes the activity through create, start and resume.
        val list = Robolectric.buildActivity(NewsListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The fifth news is below the screen's fold: the list is scrolled to it.
        val rows = list.findViewById<RecyclerView>(R.id.news)!!
        // Each poll scrolls to index 4, the fifth row, before reading the texts, because the row
        // shows only once the list has laid it out.
        assertTrue(Stand.waitFor { rows.scrollToPosition(4); Stand.texts(list).contains("News 5") })
    }

    @Test
    fun theUniverseTabLeftBeforeItsNewsArriveShowsThemOnReturn() {
        // Both the news and the line-up are stored, so both answers are there to arrive while the
        // tab has no view.
        store.put("content/news/published", """{"items": [${news("News 1", "news-1")}], "featuredItems": [], "total": 1, "locale": "en"}""")
        store.put("content/auto/list", """[{"name": "Model A", "slug": "model-a", "logo": "logo-a", "modelName": "Model A",
            "modelCode": "MA", "sorting": 1}]""")
        // The activity only hosts the tab: UniverseFragment goes over android.R.id.content, and
        // commitNow creates the tab's view at once.
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, UniverseFragment()).commitNow()

        // A page over the tab before its news and line-up arrive: its view goes, the tab stays. What
        // a device would crash on reaches the main thread's handler here.
        val crashes = mutableListOf<Throwable>()
        // Collects whatever reaches the thread's uncaught handler instead of letting it end the
        // run. The finally removes the handler, so later tests get the default behaviour.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // An empty Fragment replaces the tab and is added to the back stack.
            // executePendingTransactions runs the commit now, so the tab's view is gone before the
            // answers come.
            host.supportFragmentManager.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
            host.supportFragmentManager.executePendingTransactions()
            // The condition is always false, so the call returns only at its limit, 2_000, which
            // gives the requests time to finish.
            Stand.waitFor(2_000) { false } // the answers come while the tab has no view

            // Popping the back stack brings the tab's view back. Its news must then show without
            // the test making another request.
            host.supportFragmentManager.popBackStackImmediate()
            assertTrue(Stand.waitFor { Stand.texts(host).contains("News 1") })
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = null
        }
        // Checked after the handler is removed: an empty list means nothing was thrown while the
        // tab had no view.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun aModelTappedInTheUniverseTabOpensItsDataAndEmissions() {
        // The model's slug, model-a, is the key of its detail entry below.
        store.put("content/auto/list", """[{"name": "Model A", "slug": "model-a", "logo": "logo-a", "modelName": "Model A",
            "modelCode": "MA", "sorting": 1}]""")
        // The detail has one EditorialData block with a top-speed reading and one EditorialGroups
        // block with a CO2 item in an Emissions group.
        store.put("content/auto/published/model-a", """{"id": "1", "slug": "model-a", "title": "Model A",
            "internalTitle": "Model A", "locale": "en", "active": true, "carHeader": {}, "metadata": [],
            "content": {"blocks": [
              {"type": "EditorialData", "slug": "data", "text": "", "dataContent": [{"label": "Top speed", "value": "320", "unit": "km/h"}]},
              {"type": "EditorialGroups", "slug": "emissions", "text": "Measured cycle",
               "dataGroups": [{"title": "Emissions", "items": [{"label": "CO2", "value": "250", "unit": "g/km"}]}]}]}}""")
        val home = Stand.home(app)

        assertTrue(Stand.click(home, app.getString(R.string.universe_tabBarTitle)))
        val lineUps = home.findViewById<RecyclerView>(R.id.lineups)!!
        // Waits until the adapter holds the one stored model.
        assertTrue(Stand.waitFor { lineUps.adapter?.itemCount == 1 })
        // Lay the row out so its card stands whatever size the tab's scroll view gave the row.
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // Measured and laid out at exactly 1080 by 1000 so that getChildAt(0) returns a row; a
        // RecyclerView has no child views before layout.
        lineUps.measure(exactly(1080), exactly(1000))
        lineUps.layout(0, 0, 1080, 1000)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // Tapping the first row starts the detail, and the component's class name shows which
        // screen was started.
        lineUps.getChildAt(0).performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(LineUpDetailActivity::class.java.name, next.component?.className)

        val detail = Robolectric.buildActivity(LineUpDetailActivity::class.java, next).setup().get()
        // A group item shows as "label: value unit", here CO2: 250 g/km. The data reading shows
        // value and unit with no space between them, 320km/h.
        assertTrue(Stand.waitFor { Stand.texts(detail).contains("CO2: 250 g/km") })
        assertTrue(Stand.texts(detail).containsAll(listOf("320km/h", "Top speed", "Emissions", "Measured cycle")))
    }

    @Test
    fun theForMeTabShowsTheNextEventTheCampaignsAndTheRaceChallenges() {
        // Local wall-clock time now plus the given days, written as yyyy-MM-ddTHH:mm:ss with the
        // letters UTC appended and no offset.
        fun date(daysFromNow: Long) = java.time.LocalDateTime.now().plusDays(daysFromNow)
            .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")) + "UTC"
        // Each event ends one day after it starts.
        fun event(title: String, daysFromNow: Long) = """{"id": "$title", "category": "Track", "title": "$title",
            "dateStart": "${date(daysFromNow)}", "dateEnd": "${date(daysFromNow + 1)}", "address": "Circuit"}"""
        // Track day is 10 days away and Season finale 40, so Track day is the next event.
        store.put("general/calendar", """{"count": 2, "items": [${event("Track day", 10)}, ${event("Season finale", 40)}]}""")
        // The start and end dates are blank. The tab shows the title upper-cased, as WINTER
        // COLLECTION.
        store.put("general/campaigns", """{"items": [{"id": "c1", "title": "Winter collection",
            "body": "For you", "startDate": "", "endDate": "", "image": "", "internal": false}]}""")
        // The profile lists two programs, but only club-challenge has a stored page, whose title
        // Club Challenge must show.
        store.put("general/profile/races-participant", """{"market": ["IT"], "program": ["club-challenge", "xx-programmes"], "group": "A"}""")
        store.put("general/cch/club-challenge", """{"title": "Club Challenge", "content": {"blocks": []}}""")
        val home = Stand.home(app)

        assertTrue(Stand.click(home, app.getString(R.string.forMe_tabBarTitle)))
        // Waits for all three parts of the tab together, since each comes from a different store
        // entry.
        assertTrue(Stand.waitFor { Stand.texts(home).containsAll(listOf("Track day", "WINTER COLLECTION", "Club Challenge")) })
        // Only the next event shows; the later one is behind "see all".
        assertFalse(Stand.texts(home).contains("Season finale"))
    }

    @Test
    fun aCampaignsCountdownHalfAnHourAwayShowsOnADeviceOutsideUtc() {
        // The countdown date is UTC wall-clock time; the device is in Rome, an hour or two ahead.
        val countdown = java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).plusMinutes(30)
            .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")) + "UTC"
        store.put("general/campaigns", """{"items": [{"id": "c1", "title": "Winter collection", "body": "For you",
            "startDate": "", "endDate": "", "countdownDate": "$countdown", "image": "", "internal": false}]}""")
        // The default zone is saved, then set to Europe/Rome before the home screen is built. The
        // finally puts it back so the other tests keep the JVM's zone.
        val zone = java.util.TimeZone.getDefault()
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Rome"))
        try {
            val home = Stand.home(app)
            assertTrue(Stand.click(home, app.getString(R.string.forMe_tabBarTitle)))
            assertTrue(Stand.waitFor { Stand.texts(home).contains("WINTER COLLECTION") })
            // isShown needs the minute view and every one of its parents to be visible, so a
            // hidden countdown fails here.
            assertTrue(home.findViewById<View>(R.id.minute_value)!!.isShown)
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    @Test
    fun theForMeTabsEventsOpenTheEventsListAndItsRowsTheEventsDetail() {
        // Reads the stored identifiers, adds a features array with ferrari-calendar enabled, and
        // writes the object back, keeping the rest of the profile as it was.
        val ids = store.get("general/profile/identifiers").asJsonObject
        ids.add("features", JsonParser.parseString("""[{"name": "ferrari-calendar", "isEnabled": true}]"""))
        store.put("general/profile/identifiers", ids)
        // Winter gala started 40 days ago and Mountain road tour is 20 days ahead, so only the
        // tour is still to come.
        store.put("general/calendar/global-event-catalog", """{"items": [
            ${ferrariEvent("Winter gala", "winter-gala", "brand", -40)},
            ${ferrariEvent("Mountain road tour", "mountain-road-tour", "road", 20)}
        ], "locale": "en", "total": 2, "years": {"min": 2026, "max": 2027}}""")
        val home = Stand.home(app)

        assertTrue(Stand.click(home, app.getString(R.string.forMe_tabBarTitle)))
        assertTrue(Stand.waitFor { Stand.texts(home).contains("Mountain road tour") })
        // Taps see all through the view's binding rather than by its text.
        home.findViewById<FerrariEventsView>(R.id.ferrari_events)!!.viewBinding.seeAll.performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(FerrariEventListActivity::class.java.name, next.component?.className)

        // The list's first page holds the events still to come.
        val list = Robolectric.buildActivity(FerrariEventListActivity::class.java, next).setup().get()
        val pager = list.findViewById<ViewPager>(R.id.events_pager)!!
        // instantiateItem asks the pager's adapter for page 0's fragment. requireView throws if
        // that fragment's view has not been created yet.
        val first = (pager.adapter!!.instantiateItem(pager, 0) as Fragment).requireView()
        assertTrue(Stand.waitFor { Stand.texts(first).contains("Mountain road tour") })
        assertFalse(Stand.texts(first).contains("Winter gala"))
        // No fragment tagged busy_dialog may be left once the page shows its events.
        assertFalse(list.supportFragmentManager.fragments.any { it.tag == "busy_dialog" })

        // A row opens the event's detail (the calendar detail in its event mode).
        first.findViewById<View>(R.id.container)!!.performClick()
        // The tap may start the detail later, so peek waits without taking the intent;
        // nextStartedActivity then takes it.
        assertTrue(Stand.waitFor { shadowOf(list).peekNextStartedActivity() != null })
        assertEquals("it.renrodex.myferrari.activity.calendar.detail.ForMeCalendarDetailActivity",
            shadowOf(list).nextStartedActivity.component?.className)
    }

    @Test
    fun aCategoryTappedInTheEventsListShowsThatCategorysEvents() {
        // The events list is started directly from an intent, without the home screen, and its
        // events are put in SharedPrefManager.eventsJson instead of the store.
        SharedPrefManager.eventsJson = """[
            ${ferrariEvent("Mountain road tour", "mountain-road-tour", "road", 20)},
            ${ferrariEvent("Track day at the ring", "track-day", "track", 30)}]"""
        val list = Robolectric.buildActivity(FerrariEventListActivity::class.java,
            Intent(app, FerrariEventListActivity::class.java)).setup().get()
        val tabs = list.findViewById<RecyclerView>(R.id.tab_buttons)!!
        // Three tabs: one for all events and one each for the categories road and track.
        assertTrue(Stand.waitFor { tabs.adapter?.itemCount == 3 })

        // The tabs are All, road, track: the third one turns the pager to the track page.
        tabs.scrollToPosition(2)
        // Laid out at 1080 by 200 so that a holder exists at position 2;
        // findViewHolderForAdapterPosition returns null for rows that have not been laid out.
        tabs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        tabs.layout(0, 0, 1080, 200)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        tabs.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.tab_btn)!!.performClick()
        // Lets the work that follows the tap run before the pager is read.
        Stand.idle()
        val pager = list.findViewById<ViewPager>(R.id.events_pager)!!
        // Page index 2 matches tab index 2, the track tab.
        assertEquals(2, pager.currentItem)
        val page = (pager.adapter!!.instantiateItem(pager, pager.currentItem) as Fragment).requireView()
        // Laid out here as the tabs are: the page's list makes its rows when it is laid out.
        assertTrue(Stand.waitFor {
            // Measure and layout are repeated on each poll, because rows that arrive after one
            // layout pass need another pass before they are made.
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            pager.layout(0, 0, 1080, 1920)
            Stand.texts(page).contains("Track day at the ring")
        })
        // The road event must not be on the track page.
        assertFalse(Stand.texts(page).contains("Mountain road tour"))
    }

    @Test
    fun theEventsListsCalendarButtonTurnsBackToTheListAndItsBackButtonClosesIt() {
        SharedPrefManager.eventsJson = "[${ferrariEvent("Mountain road tour", "mountain-road-tour", "road", 20)}]"
        val list = Robolectric.buildActivity(FerrariEventListActivity::class.java,
            Intent(app, FerrariEventListActivity::class.java)).setup().get()
        val pager = list.findViewById<View>(R.id.events_pager)!!
        // The pager becomes visible once the events are in.
        assertTrue(Stand.waitFor { pager.visibility == View.VISIBLE })

        // The right button shows the calendar, and pressed again, the list.
        val toolbar = list.findViewById<View>(R.id.toolbar)!!
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // menu_right toggles: the first tap sets the pager to GONE, and the second sets it back to
        // VISIBLE.
        toolbar.findViewById<View>(R.id.menu_right)!!.performClick()
        Stand.idle()
        assertEquals(View.GONE, pager.visibility)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        toolbar.findViewById<View>(R.id.menu_right)!!.performClick()
        Stand.idle()
        assertEquals(View.VISIBLE, pager.visibility)

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // menu_left closes the screen; isFinishing is true once finish() has been called.
        toolbar.findViewById<View>(R.id.menu_left)!!.performClick()
        Stand.idle()
        assertTrue(list.isFinishing)
    }

    @Test
    fun theEventsCalendarTurnedToTheNextMonthAndBackShowsTheFirstMonthsEventSelected() {
        val today = LocalDate.now()
        // The events fall on day 10 of the month two months ahead and on day 14 of the month three
        // months ahead, so each of those month pages has one selected day.
        val first = today.plusMonths(2).withDayOfMonth(10)
        val second = today.plusMonths(3).withDayOfMonth(14)
        // ChronoUnit.DAYS.between turns those dates into day counts, and ferrariEvent adds each
        // count back to now.
        SharedPrefManager.eventsJson = """[
            ${ferrariEvent("Mountain road tour", "mountain-road-tour", "road", ChronoUnit.DAYS.between(today, first))},
            ${ferrariEvent("Track day at the ring", "track-day", "track", ChronoUnit.DAYS.between(today, second))}]"""
        val list = Robolectric.buildActivity(FerrariEventListActivity::class.java,
            Intent(app, FerrariEventListActivity::class.java)).setup().get()
        assertTrue(Stand.waitFor { list.findViewById<View>(R.id.events_pager)!!.visibility == View.VISIBLE })
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // Opens the calendar.
        list.findViewById<View>(R.id.toolbar)!!.findViewById<View>(R.id.menu_right)!!.performClick()

        // The days selected on the month page the calendar shows, once laid out.
        val calendar = list.findViewById<View>(R.id.calendar_container)!!
        val pager = calendar.findViewById<ViewPager2>(R.id.calendar_pager)!!
        // On each call, lays the calendar out at width 1080 and a height of at most 1920, then
        // finds the current page's holder in the ViewPager2's inner RecyclerView (child 0). A page
        // not yet laid out gives null, and the function returns an empty list. Otherwise the day
        // grid is the first child of the page's calendar view, and the function returns the
        // itemValue of each day marked isEventSelected, for example [10] on the first page.
        fun selectedDays(): List<String> {
            calendar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            calendar.layout(0, 0, 1080, calendar.measuredHeight)
            val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem) ?: return emptyList()
            val days = (page.itemView.findViewById<View>(R.id.calendar) as ViewGroup).getChildAt(0) as RecyclerView
            return (days.adapter as CalendarAdapter).currentList.filter { it.isEventSelected }.map { it.itemValue }
        }
        // The first page must show day 10, the first event's day, selected.
        assertTrue(Stand.waitFor { selectedDays() == listOf("10") })

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // Next month moves the pager to index 1, where day 14, the second event's day, is
        // selected.
        calendar.findViewById<View>(R.id.btn_next_month)!!.performClick()
        assertTrue(Stand.waitFor { pager.currentItem == 1 && selectedDays() == listOf("14") })
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        calendar.findViewById<View>(R.id.btn_previous_month)!!.performClick()
        // Back on index 0, day 10 must be selected again. This wait is given a longer limit,
        // 5_000.
        assertTrue(Stand.waitFor(5_000) { pager.currentItem == 0 && selectedDays() == listOf("10") })
    }

    @Test
    fun aForMeEventOpensItsDetailAndItsRemindersRowThePushesForIt() {
        val ids = store.get("general/profile/identifiers").asJsonObject
        ids.add("features", JsonParser.parseString("""[{"name": "ferrari-calendar", "isEnabled": true}]"""))
        store.put("general/profile/identifiers", ids)
        // A text replace puts a blocks array with one Title block in front of the category key, so
        // the detail has a block whose description, Three passes, it must show.
        store.put("general/calendar/global-event-catalog", """{"items": [
            ${ferrariEvent("Mountain road tour", "mountain-road-tour", "road", 20).replace("\"category\"",
                "\"blocks\": [{\"type\": \"Title\", \"title\": \"Route and stops\", \"description\": \"Three passes\"}], \"category\"")}
        ], "locale": "en", "total": 1, "years": {"min": 2026, "max": 2027}}""")
        // A push about the event, as the messaging service keeps it.
        FakeAndroidKeyStore.install()
        // The Bundle carries the notification's title and body under gcm.n. keys, and the data
        // keys type event and id mountain-road-tour, which match the event's slug. The message is
        // wrapped in a NotificationBucketContainer keyed by its identifier, and that container
        // becomes the whole notification list.
        NotificationBucket.notifications = mutableListOf(NotificationInfo(RemoteMessage(Bundle().apply {
            putString("google.message_id", "m1")
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Meet at the pass at nine")
            putString("gcm.n.body", "Mountain road tour")
            putString("type", "event")
            putString("id", "mountain-road-tour")
        })).let { NotificationBucketContainer(it.identifier, it) })
        val home = Stand.home(app)

        assertTrue(Stand.click(home, app.getString(R.string.forMe_tabBarTitle)))
        assertTrue(Stand.waitFor { Stand.texts(home).contains("Mountain road tour") })
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // Taps the first event row in the tab, not see all.
        home.findViewById<FerrariEventsView>(R.id.ferrari_events)!!.viewBinding.rvEvents.getChildAt(0).performClick()
        assertTrue(Stand.waitFor { shadowOf(home).peekNextStartedActivity() != null })
        val next = shadowOf(home).nextStartedActivity
        assertEquals(ForMeCalendarDetailActivity::class.java.name, next.component?.className)

        // The detail reads the event from the backend: its data and its page's blocks.
        val detail = Robolectric.buildActivity(ForMeCalendarDetailActivity::class.java, next).setup().get()
        // Maranello is the place that ferrariEvent writes into the event, and Three passes is the
        // Title block's description.
        assertTrue(Stand.waitFor { Stand.texts(detail).containsAll(listOf("Mountain road tour", "Maranello", "Three passes")) })
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // The reminders row starts CalendarDetailNotificationsActivity, which must list the push's
        // title.
        detail.findViewById<View>(R.id.notification_container)!!.performClick()
        val reminders = Robolectric.buildActivity(CalendarDetailNotificationsActivity::class.java,
            shadowOf(detail).nextStartedActivity).setup().get()
        assertTrue(Stand.waitFor { "Meet at the pass at nine" in Stand.texts(reminders) })
    }

    @Test
    fun theForMeCatalogOpensItsCategoriesACategorysEventsAndAnEventsPage() {
        // Three categories: Driving (sort 2) and Collecting have no parent, and Track courses has
        // c1, Driving, as its parent.
        store.put("general/calendar/ferrari-experiences-catalog", """[
            ${category("c1", "Driving", null, 2)}, ${category("c2", "Track courses", "c1", 1)},
            ${category("c3", "Collecting", null, 1)}]""")
        // The path uses track-courses, the slug that category() derives from the term.
        store.put("general/calendar/ferrari-experiences-catalog/categories/track-courses",
            """{"items": [{"title": "Pilot course at the ring", "slug": "pilot-ring", "content": {"sort": 1}, "tags": []}]}""")
        store.put("general/calendar/ferrari-experiences-catalog/event/pilot-ring",
            """{"title": "Pilot course at the ring", "slug": "pilot-ring", "content": {"blocks": []}}""")
        val home = Stand.home(app)

        assertTrue(Stand.click(home, app.getString(R.string.forMe_tabBarTitle)))
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // The catalog's see all sits inside catalog_header and opens the categories screen.
        home.findViewById<View>(R.id.catalog_header)!!.findViewById<View>(R.id.see_all)!!.performClick()
        val categories = Robolectric.buildActivity(EventCatalogCategoriesActivity::class.java,
            shadowOf(home).nextStartedActivity).setup().get()
        assertTrue(Stand.waitFor { Stand.texts(categories).contains("Driving") })
        // Tapping Driving opens its list, whose section is its child category, Track courses.
        clickRow(categories.window.decorView, "Driving")

        // The category's page: a section per sub-category with its events.
        val next = shadowOf(categories).nextStartedActivity
        assertEquals(EventCatalogListActivity::class.java.name, next.component?.className)
        val list = Robolectric.buildActivity(EventCatalogListActivity::class.java, next).setup().get()
        val pager = list.findViewById<ViewPager>(R.id.pager)!!
        // The fragment view of the pager's current page, read after the activity has been set up.
        val page = (pager.adapter!!.instantiateItem(pager, pager.currentItem) as Fragment).requireView()
        assertTrue(Stand.waitFor { Stand.texts(page).containsAll(listOf("Track courses", "Pilot course at the ring")) })
        // Collecting is a top category not under Driving, so it must not show.
        assertFalse(Stand.texts(page).contains("Collecting"))

        // An event opens its page.
        clickRow(page, "Pilot course at the ring")
        assertTrue(Stand.waitFor { shadowOf(list).peekNextStartedActivity() != null })
        // An event row opens RaceBlocksActivity.
        assertEquals(RaceBlocksActivity::class.java.name, shadowOf(list).nextStartedActivity.component?.className)
    }

    /** Taps the row that shows the text. */
    private fun clickRow(root: View, text: String) {
        // A depth-first search for the first TextView whose text equals the given text exactly.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var row: View? = find(root)
        // Climbs through the parents until one has a click listener. If no ancestor has one, row
        // ends as null and the !! below throws.
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        // Lets the work that follows the click run before the caller goes on.
        Stand.idle()
    }

    /**
     * A null parentId writes JSON null and hasParent false; a parent id is written quoted, with
     * hasParent true. The slug is the term in lower case with spaces turned into dashes, so Track
     * courses gives track-courses.
     */
    private fun category(id: String, term: String, parentId: String?, sort: Int) = """{"hasParent": ${parentId != null},
        "parentId": ${parentId?.let { "\"$it\"" }}, "term": "$term", "slug": "${term.lowercase().replace(' ', '-')}",
        "id": "$id", "newsCount": 0, "sort": $sort}"""

    private fun ferrariEvent(title: String, slug: String, category: String, daysFromNow: Long): String {
        // Now plus daysFromNow with the nanoseconds cleared; a negative count puts the event in
        // the past. The end is eight hours after the start, and ISO_OFFSET_DATE_TIME writes the
        // seconds even when they are zero, as in 10:00:00+01:00.
        val start = OffsetDateTime.now().plusDays(daysFromNow).withNano(0)
        // The app reads "yyyy-MM-dd'T'HH:mm:ssXXX"; toString leaves out ":00" seconds (one run in 60) and the event was dropped.
        val date = { at: OffsetDateTime -> at.format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME) }
        return """{"title": "$title", "slug": "$slug", "publishedAt": 1765900800000, "content": {"category": "$category",
            "place": "Maranello", "timezone": "Europe/Rome", "dateStart": "${date(start)}", "dateEnd": "${date(start.plusHours(8))}"}}"""
    }

    /**
     * The slug is also used as the id of the landscape thumb.
     */
    private fun news(title: String, slug: String) = """{"title": "$title", "slug": "$slug",
        "publishedAt": 1765900800000, "categories": [], "content": {"channel": "news", "place": "",
        "excerpt": "", "thumb": {"landscape": {"id": "$slug"}}, "isExternal": false}}"""
}
