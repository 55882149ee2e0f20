/*
 * Checks that the configurations screen splits the car's optional configurations by their type,
 * one pager page per group. The seeded list has one item each of types 1EXT, 1int, 1OTH and 2ZZ,
 * and pages 0, 1 and 2 must each show exactly one row. home() loads the garage before a car is
 * opened. rows() reads a page through its fragment and returns an empty list until that fragment
 * and its list exist, so every check first waits for rows. A second test opens two pending cars by
 * id alone and checks that each shows its own order's configurations.
 */
package it.renrodex.myferrari.activity.car.configuration_list

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.fragment.car.configurations.CarConfigurationsFragment
import it.renrodex.myferrari.fragment.home.my_ferrari.MyFerrariViewModel
import it.renrodex.myferrari.start.Stand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * See the car's factory configurations: the list opened the way the car's detail opens it,
 * one page per group (exterior, interior, other) of what the backend holds for the car.
 */
@RunWith(RobolectricTestRunner::class)
class CarConfigurationListJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            // Reads Stand.backend once before any test of the class runs, so whatever its first
            // access sets up is done before the first @Before.
            Stand.backend
        }
    }

    @Before
    fun data() {
        // The reset comes first, so the puts below are the only data for the test.
        Stand.reset()
        Stand.backend.store.put(
            "general/garage/vehicles",
            """{"items": [{"id": 7, "name": "Roma", "model": "Roma", "status": "available", "chassis": "C7"}], "count": 1}"""
        )
        Stand.backend.store.put(
            "general/garage/configurations-optional/7",
            """[{"name": "Rosso Corsa", "code": "PAINT", "type": "1EXT"},
                {"name": "Leather seats", "code": "SEATS", "type": "1int"},
                {"name": "Carbon kit", "optCode": "CARB", "type": "1OTH"},
                {"name": "Unknown group", "code": "X", "type": "2ZZ"}]"""
        )
    }

    /** The rows (title, body) of the page at position. */
    private fun rows(screen: CarConfigurationListActivity, position: Int): List<Pair<String, String>> {
        // ViewPager2's FragmentStateAdapter tags each page's fragment "f" plus the item id, which
        // here equals the position.
        val page = screen.supportFragmentManager.findFragmentByTag("f$position") as? CarConfigurationsFragment
        // A page not created yet, or one whose binding is null, yields an empty list; callers
        // therefore wait on isNotEmpty.
        val list = page?.binding?.configurations ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            // Each pair is (title, body): for "Rosso Corsa" the title is the code "PAINT" and the
            // body the name.
            it.findViewById<TextView>(R.id.title)!!.text.toString() to it.findViewById<TextView>(R.id.body)!!.text.toString()
        }
    }

    /** The home, its MyFerrari tab having loaded the garage before a car is opened. */
    private fun home(): CountryListActivity {
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        val garage = ViewModelProvider(host)[MyFerrariViewModel::class.java]
        garage.loadGarage(true)
        // Opening a car relies on this loaded garage, so the test waits until the flow has
        // replayed a value.
        assertTrue(Stand.waitFor { garage.garage.replayCache.lastOrNull() != null })
        return host
    }

    @Test
    fun theConfigurationsShowOneGroupPerPage() {
        val host = home()

        CarConfigurationListActivity.sendIntent(host, "C7", 7L)
        val screen = Robolectric.buildActivity(CarConfigurationListActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        val pager = screen.findViewById<ViewPager2>(R.id.cars_pager)!!

        assertTrue(Stand.waitFor { rows(screen, 0).isNotEmpty() })
        assertEquals(listOf("PAINT" to "Rosso Corsa"), rows(screen, 0))
        // Each page's fragment and rows can appear only after the pager moves to it, so each check
        // waits again.
        pager.currentItem = 1
        assertTrue(Stand.waitFor { rows(screen, 1).isNotEmpty() })
        assertEquals(listOf("SEATS" to "Leather seats"), rows(screen, 1))
        pager.currentItem = 2
        assertTrue(Stand.waitFor { rows(screen, 2).isNotEmpty() })
        assertEquals(listOf("CARB" to "Carbon kit"), rows(screen, 2))
    }

    @Test
    fun eachCarOnOrderShowsTheConfigurationsOfItsOwnOrder() {
        // This runs after data() and replaces its garage with two pending cars that carry
        // orderIds.
        Stand.backend.store.put(
            "general/garage/vehicles",
            """{"items": [{"id": 8, "name": "Purosangue", "model": "Purosangue", "status": "pending", "orderId": 80},
                {"id": 9, "name": "12Cilindri", "model": "12Cilindri", "status": "pending", "orderId": 90}], "count": 2}"""
        )
        // These are stored under the orderIds 80 and 90, not the car ids 8 and 9. Each pending
        // car's screen must reach its own order's list.
        Stand.backend.store.put("general/garage/configurations-optional/80", """[{"name": "Giallo Modena", "code": "PAINT", "type": "1EXT"}]""")
        Stand.backend.store.put("general/garage/configurations-optional/90", """[{"name": "Blu Pozzi", "code": "PAINT", "type": "1EXT"}]""")
        val host = home()
        fun open(carId: Long): CarConfigurationListActivity {
            // The chassis is empty, so only the car id tells the two cars apart.
            CarConfigurationListActivity.sendIntent(host, "", carId)
            return Robolectric.buildActivity(CarConfigurationListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        }

        val first = open(8L)
        assertTrue(Stand.waitFor { rows(first, 0).isNotEmpty() })
        assertEquals(listOf("PAINT" to "Giallo Modena"), rows(first, 0))
        // The second screen is opened after the first, so it must not show the first car's "Giallo
        // Modena".
        val second = open(9L)
        assertTrue(Stand.waitFor { rows(second, 0).isNotEmpty() })
        assertEquals(listOf("PAINT" to "Blu Pozzi"), rows(second, 0))
    }
}
