/*
 * Resets the backend from the stub data directory with a user's email, then seeds one car. The
 * test opens the home through Stand and waits for the car's name among its texts. tap() walks the
 * view tree to the first shown TextView with that exact text and clicks its nearest clickable
 * ancestor. The detail screen started from that click must show the car's name and VIN. Tapping
 * its configuration label must then start the configurations screen.
 */
package it.renrodex.myferrari.activity.car.detail

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.car.configuration_list.CarConfigurationListActivity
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
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Tapping a car of the home's garage opens its detail, showing the car the backend holds;
 * a tap on its "Configuration" label opens the car's configurations.
 */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class CarDetailActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            Stand.backend
        }
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun data() {
        // first() throws if neither directory exists, so the test runs from the module folder or
        // from one level above it.
        Stand.reset(listOf(File("stubs/backend-data"), File("../stubs/backend-data")).first { it.isDirectory }, "alex.rowan@example.com")
    }

    /** Taps the card (the nearest clickable view) around the text shown. */
    private fun tap(view: View, text: String): Boolean {
        // Hidden subtrees are skipped, so text in an invisible view never matches.
        if (!view.isShown) return false
        if (view is TextView && view.text.toString() == text) {
            var card: View? = view
            // The loop climbs the parents until it finds a clickable view; if there is none, card
            // ends null and tap returns false.
            while (card != null && !card.isClickable) card = card.parent as? View
            return card?.performClick() == true
        }
        // any() stops at the first match, so only one view is clicked even when the text appears
        // more than once.
        return view is ViewGroup && (0 until view.childCount).any { tap(view.getChildAt(it), text) }
    }

    @Test
    fun tappingACarOfTheHomeOpensItsDetail() {
        Stand.backend.store.put(
            "general/garage/vehicles",
            """{"items": [{"id": 7, "name": "Roma Spider", "model": "Roma", "status": "available",
               "chassis": "C7", "vin": "ZFF00000000000007", "purchaseDate": "2024-03-01"}], "count": 1}"""
        )
        Stand.backend.store.put("general/garage/interest-to-sell/C7", """{"interestToSell": []}""")
        val home = Stand.home(app)
        assertTrue(Stand.waitFor { Stand.texts(home).contains("Roma Spider") })

        assertTrue(tap(home.window.decorView, "Roma Spider"))
        // The home starts the detail through the application. peek does not consume the intent, so
        // the next line still gets it.
        assertTrue(Stand.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CarDetailActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(CarDetailActivity::class.java, intent).setup().get()

        // The toolbar title is set only once the car has been read, hence the wait.
        assertTrue(Stand.waitFor { screen.binding.toolbar.title == "Roma Spider" })
        assertEquals("ZFF00000000000007", screen.binding.infoContainer.viewBinding.vinText.text.toString())

        assertTrue(tap(screen.window.decorView, app.getString(R.string.myFerrari_car_info_configurationButton)))
        // This start is recorded on the detail screen and checked without waiting, so the click
        // starts it at once.
        assertEquals(CarConfigurationListActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }
}
