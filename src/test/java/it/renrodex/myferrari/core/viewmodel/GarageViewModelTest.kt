package it.renrodex.myferrari.core.viewmodel

import androidx.lifecycle.ViewModelProvider
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.fragment.home.my_ferrari.MyFerrariViewModel
import it.renrodex.myferrari.start.Stand
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The garage the MyFerrari tab's view model loads from the backend stand-in: sorted owned cars
 * first, then those on order, then those sold; held by the garage manager until a reload asks the
 * backend again.
 */
@RunWith(RobolectricTestRunner::class)
class GarageViewModelTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            Stand.backend
        }
    }

    private fun car(id: Int, name: String, status: String) =
        """{"id": $id, "name": "$name", "model": "$name", "status": "$status", "chassis": "C$id"}"""

    private fun garage(vararg cars: String) =
        Stand.backend.store.put("general/garage/vehicles", """{"items": [${cars.joinToString(",")}], "count": ${cars.size}}""")

    @Before
    fun data() {
        Stand.reset()
    }

    @Test
    fun theGarageComesSortedAndIsHeldUntilAReload() {
        garage(car(1, "Sold one", "sold"), car(2, "Ordered one", "pending"), car(3, "Owned one", "available"))
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        val model = ViewModelProvider(host)[MyFerrariViewModel::class.java]
        fun shown() = model.garage.replayCache.lastOrNull()?.map { it.name }

        model.loadGarage(true)
        assertTrue(Stand.waitFor { shown() != null })
        assertEquals(listOf("Owned one", "Ordered one", "Sold one"), shown())

        // What the backend holds now is not seen while the garage is held ...
        garage(car(4, "New one", "available"))
        assertEquals(listOf("Owned one", "Ordered one", "Sold one"), runBlocking { model.getVehicles(false) }.map { it.name })

        // ... until a reload asks for it.
        model.reloadGarage(true)
        assertTrue(Stand.waitFor { shown() == listOf("New one") })
    }
}
