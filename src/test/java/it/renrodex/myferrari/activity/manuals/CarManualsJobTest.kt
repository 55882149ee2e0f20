package it.renrodex.myferrari.activity.manuals

import android.view.View
import androidx.lifecycle.ViewModelProvider
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.activity.dlum.dlum2.DlumLoaderActivity
import it.renrodex.myferrari.activity.dlum.dlum3.Dlum3LoaderActivity
import it.renrodex.myferrari.core.Core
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
 * Job 21, read the vehicle manuals: the manuals page opened the way the car's detail opens it offers
 * the car's smart manual and its 2D and 3D digital manuals, whose taps open their loaders for the car.
 */
@RunWith(RobolectricTestRunner::class)
class CarManualsJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            Stand.backend
        }
    }

    @Before
    fun data() {
        System.setProperty(Core.BACKEND_URL_PROPERTY, Stand.backend.url())
        Stand.reset()
        Stand.backend.store.put(
            "general/garage/vehicles",
            """{"items": [{"id": 7, "name": "Roma", "model": "Roma", "status": "available", "chassis": "C7",
               "hasSmartManual": true, "smartManualUrl": "https://manuals.example/roma"}], "count": 1}"""
        )
        Stand.backend.store.put("general/garage/vehicle-manuals/Roma", "[]")
    }

    @Test
    fun theManualsPageOffersTheCarsManualsAndOpensTheirLoaders() {
        // The home's MyFerrari tab has loaded the garage before a car is opened.
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        val garage = ViewModelProvider(host)[MyFerrariViewModel::class.java]
        garage.loadGarage(true)
        assertTrue(Stand.waitFor { garage.garage.replayCache.lastOrNull() != null })

        CarManualsActivity.sendIntent(host, "C7", "https://dlum.example/2d/C7.zip", "4", "https://dlum.example/3d/C7")
        val screen = Robolectric.buildActivity(CarManualsActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        val page = screen._viewBinding

        assertTrue(Stand.waitFor { page.tutorialsHeader.text.toString() == "Tutorials" })
        assertEquals(View.VISIBLE, page.smartGuideView.visibility)
        assertEquals(View.VISIBLE, page.dlum2View.visibility)
        assertEquals(View.VISIBLE, page.dlum3View.visibility)

        page.dlum3View.findViewById<View>(R.id.card)!!.performClick()
        val loader = shadowOf(screen).nextStartedActivity
        assertEquals(Dlum3LoaderActivity::class.java.name, loader.component!!.className)
        assertEquals("C7", loader.getStringExtra("chassis"))
        assertEquals("https://dlum.example/3d/C7", loader.getStringExtra("dlumUrl"))

        page.dlum2View.findViewById<View>(R.id.card)!!.performClick()
        assertTrue(Stand.waitFor { shadowOf(screen).peekNextStartedActivity() != null })
        val loader2d = shadowOf(screen).nextStartedActivity
        assertEquals(DlumLoaderActivity::class.java.name, loader2d.component!!.className)
        assertEquals(listOf("C7", "https://dlum.example/2d/C7.zip", "4"),
            listOf("chassis", "dlumUrl", "version").map { loader2d.getStringExtra(it) })
    }
}
