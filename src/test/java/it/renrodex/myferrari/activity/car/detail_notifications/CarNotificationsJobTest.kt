/*
 * Covers a car's notification center. The first test lists two seeded notifications, taps the
 * first, waits for the backend store to record it as read, and expects the maintenance list for
 * the screen's chassis to open. openWithNotices fills the store with a given number of read
 * notices and opens the screen. Two tests use it to check paging: the first load shows 50 rows,
 * each scroll to the end appends the next page, and a recreated screen starts again from the first
 * page.
 */
package it.renrodex.myferrari.activity.car.detail_notifications

import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.car.maintenance.CarMaintenanceListActivity
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.start.Stand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * A car's notifications: the car's notification center lists the notifications the backend
 * holds; tapping one marks it read and opens the part of the car it is about (here its maintenance).
 */
@RunWith(RobolectricTestRunner::class)
class CarNotificationsJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            // Reads Stand.backend once before the class's tests, so its first-access setup happens
            // before any @Before.
            Stand.backend
        }
    }

    @Before
    fun data() {
        Stand.reset()
        // n1 is unread and points to ServiceHistory. n2 is already read, has a null body and
        // points to CarPhotoShooting.
        Stand.backend.store.put(
            "general/notifications",
            """{"items": [
                {"id": "n1", "title": "Service due", "body": "Book your service", "category": "service", "dateSent": 1700000000,
                 "read": false, "action": {"type": "internal", "data": {"entity": "ServiceHistory", "id": "7"}}},
                {"id": "n2", "title": "New photos", "body": null, "category": "photos", "dateSent": 1700000100,
                 "read": true, "action": {"type": "internal", "data": {"entity": "CarPhotoShooting", "id": "7"}}}]}"""
        )
    }

    @Test
    fun theCarsNotificationsAreListedAndATappedOneIsReadAndOpened() {
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        CarDetailNotificationsActivity.sendIntent(host, "C7")
        val screen = Robolectric.buildActivity(CarDetailNotificationsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        // Titles are shown in capitals, so "Service due" is looked for as "SERVICE DUE".
        assertTrue(Stand.waitFor { Stand.texts(screen).containsAll(listOf("SERVICE DUE", "NEW PHOTOS")) })

        // The rows drop taps within 400 ms of the clock's start, as a device that has been up a while would not.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        val list = screen.findViewById<RecyclerView>(R.id.notifications)!!
        // Position 0 is n1, the unread ServiceHistory notification.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The tap must update the stored item: the wait ends when the first stored notification's
        // read flag is true.
        assertTrue(Stand.waitFor { Stand.backend.store.get("general/notifications")!!.asJsonObject
            .getAsJsonArray("items")[0].asJsonObject.get("read").asBoolean })
        val opened = shadowOf(screen).nextStartedActivity
        // The ServiceHistory entity opens the maintenance list. It carries the chassis from the
        // screen's own intent ("C7"), not the notification's id "7".
        assertEquals(CarMaintenanceListActivity::class.java.name, opened.component!!.className)
        assertEquals("C7", opened.getStringExtra("chassis"))
    }

    /** Opens the car's notifications with the given number of read notices in the store. */
    private fun openWithNotices(count: Int): ActivityController<CarDetailNotificationsActivity> {
        // Every notice is already read and has no action, so only paging is exercised.
        val items = (1..count).joinToString(",") {
            """{"id": "n$it", "title": "Notice $it", "body": "Read it", "category": "service", "dateSent": 1700000000, "read": true}"""
        }
        Stand.backend.store.put("general/notifications", """{"items": [$items]}""")
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        CarDetailNotificationsActivity.sendIntent(host, "C7")
        return Robolectric.buildActivity(CarDetailNotificationsActivity::class.java, shadowOf(host).nextStartedActivity).setup()
    }

    @Test
    fun theListShownAgainAfterARotationStartsFromTheFirstNotification() {
        val controller = openWithNotices(60)
        val list = controller.get().findViewById<RecyclerView>(R.id.notifications)!!
        // Of 60 notices the first load shows exactly 50, the size of one page.
        assertTrue(Stand.waitFor { list.adapter!!.itemCount == 50 })
        // The list first jumps near the end and is idled so that its rows are laid out. The large
        // scrollBy then reaches the end, which makes the second page load: 50 + 10 = 60.
        list.scrollToPosition(45)
        Stand.idle()
        list.scrollBy(0, 10_000)
        assertTrue(Stand.waitFor { list.adapter!!.itemCount >= 60 })

        // Recreated (a rotation), the screen lists the notifications again from the first one.
        controller.recreate()
        val shown = controller.get().findViewById<RecyclerView>(R.id.notifications)!!
        // The wait covers both the finished requests and the first page. The exact 50 checked
        // after idling shows that the 60 rows held before recreation are not kept and no second
        // page has been added.
        assertTrue(Stand.waitFor { Stand.requestsAnswered() && shown.adapter!!.itemCount >= 50 })
        Stand.idle()
        assertEquals(50, shown.adapter!!.itemCount)
        assertTrue("NOTICE 1" in Stand.texts(controller.get()))
    }

    @Test
    fun eachScrollToTheEndAppendsTheNextPage() {
        val screen = openWithNotices(120).get()
        val list = screen.findViewById<RecyclerView>(R.id.notifications)!!
        assertTrue(Stand.waitFor { list.adapter!!.itemCount == 50 })
        // With 120 notices the second page gives 100 and the third gives the last 20, so 120. Each
        // round scrolls to five rows from the current end before pushing past it.
        for (shown in listOf(100, 120)) {
            list.scrollToPosition(list.adapter!!.itemCount - 5)
            Stand.idle()
            list.scrollBy(0, 10_000)
            assertTrue(Stand.waitFor { list.adapter!!.itemCount >= shown })
        }
    }
}
