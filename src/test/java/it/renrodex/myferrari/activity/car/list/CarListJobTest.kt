/*
 * Checks the garage list screen started from an explicit intent. Three seeded cars each have a
 * different status. The test waits for four tabs and for three cards on the shown page. It then
 * types into the search field and expects only names containing the query, ignoring case.
 * shownCars reads the names from the current page's laid-out child views.
 */
package it.renrodex.myferrari.activity.car.list

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import it.renrodex.myferrari.R
import it.renrodex.myferrari.start.Stand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * See my cars: the garage list opened the way the home's "see all" opens it, with one tab
 * for every car and one per status the garage holds, and the search by name.
 */
@RunWith(RobolectricTestRunner::class)
class CarListJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            Stand.backend
        }

        /**
         * The name also serves as the model, and the chassis is CH plus the id; the detail
         * sections are left empty.
         */
        private fun car(id: Int, name: String, status: String) = """{"id": $id, "name": "$name", "model": "$name",
            "status": "$status", "chassis": "CH$id", "configurations": [], "warranties": [], "services": [], "documents": []}"""
    }

    @Before
    fun data() {
        Stand.reset()
        // The three statuses are available, pending and sold, one car each, so the tabs are All
        // plus three.
        Stand.backend.store.put("general/garage/vehicles", """{"count": 3, "items": [${car(1, "Roma", "available")},
            ${car(2, "Purosangue", "pending")}, ${car(3, "Testarossa", "sold")}]}""")
    }

    /** The car names of the page the pager shows, the page laid out tall enough to hold every card. */
    private fun shownCars(activity: CarListActivity): List<String> {
        val pages = activity.findViewById<ViewPager2>(R.id.cars)!!.getChildAt(0) as RecyclerView
        // Returns an empty list while the pager has no first page yet, so waitFor keeps polling
        // instead of the cast failing.
        val page = pages.getChildAt(0) as? RecyclerView ?: return emptyList()
        // The width stays exact, and the height is at most 100_000, so the page grows to fit every
        // card. The layout then makes childCount equal the card count, not just what fits on
        // screen.
        page.measure(View.MeasureSpec.makeMeasureSpec(page.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.AT_MOST))
        page.layout(page.left, page.top, page.right, page.top + page.measuredHeight)
        return (0 until page.childCount).map { page.getChildAt(it).findViewById<TextView>(R.id.name)!!.text.toString() }
    }

    @Test
    fun theListShowsEveryCarThenATabPerStatusAndTheSearchNarrowsIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CarListActivity::class.java)
        val activity = Robolectric.buildActivity(CarListActivity::class.java, intent).setup().get()
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs)!!

        // Both conditions are waited on together because tabs and cards arrive asynchronously.
        assertTrue(Stand.waitFor { tabs.tabCount == 4 && shownCars(activity).size == 3 })
        val titles = (0 until 4).map { tabs.getTabAt(it)!!.text.toString() }
        assertEquals("All", titles.first())
        // Only the set of titles after All is asserted, not their order.
        assertEquals(setOf("Owned", "Waiting list", "Not owned"), titles.drop(1).toSet())
        assertEquals(setOf("Roma", "Purosangue", "Testarossa"), shownCars(activity).toSet())

        // "ROS" matches Purosangue and Testarossa but not Roma, so the filter is a substring match
        // that ignores case.
        activity.findViewById<TextView>(R.id.search_text)!!.text = "ROS"
        assertTrue(Stand.waitFor { shownCars(activity).toSet() == setOf("Purosangue", "Testarossa") })
    }
}
