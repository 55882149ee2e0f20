/*
 * Drives the missing-data form from the start activity's route, through its text fields, gender
 * radio and two list pickers, to a submit that posts a customer-care form. The tests read that
 * form back from the backend store. Setup resets with the shared account, goes online and stores
 * two countries and two citizenships for the pickers to list. choose answers the list screen's
 * result request with a picked title instead of running that screen. The last test opens the real
 * list screen to check its search filter.
 */
package it.renrodex.myferrari.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.generic_list.GenericListActivity
import it.renrodex.myferrari.activity.profile.some_data.SomeDataActivity
import it.renrodex.myferrari.compose.ui.init.ComposeInitActivity
import it.renrodex.myferrari.compose.ui.init.route.InitRoute
import it.renrodex.myferrari.compose.ui.init.startInitRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** From the start: the route after sign-in opens the missing-data form, whose answers reach the backend. */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class SomeDataJobTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val store get() = Stand.backend.store

    @Before
    fun data() {
        Stand.reset(listOf(File("stubs/backend-data"), File("../stubs/backend-data")).first { it.isDirectory }, LauncherJobsTest.ACCOUNT)
        Stand.online(app)
        // Each country has a display name and a two-letter code; the code is what the form sends,
        // so Italy becomes IT in the first test.
        store.put("general/profile/contact/countries-LOVVA",
            """{"items":[{"TerritoryCode":"FR","IsoTerritoryCode":"FRA","TerritoryShortName":"France"},{"TerritoryCode":"IT","IsoTerritoryCode":"ITA","TerritoryShortName":"Italy"}]}""")
        // Citizenships map labels to codes, so picking French sends FRA.
        store.put("general/profile/contact/citizenship-LOVVA",
            """{"items":[{"LookupCode":"ITA","DisplayLabel":"Italian"},{"LookupCode":"FRA","DisplayLabel":"French"}]}""")
    }

    @Test
    fun theSomeDataRouteOpensTheFormAndSendsWhatTheUserFilledIn() {
        val start = Robolectric.buildActivity(ComposeInitActivity::class.java).setup().get()
        // The route starts the form at once, so nextStartedActivity is read without waiting.
        start.startInitRoute(InitRoute.SomeData)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SomeDataActivity::class.java.name, opened.component?.className)
        val screen = Robolectric.buildActivity(SomeDataActivity::class.java, opened).setup().get()
        // The pickers' lists load from the backend in the background; the form is filled only once
        // the citizenship reply is in.
        assertTrue(Stand.waitFor { screen._viewModel.responseCitizenship != null })

        // One entry a turn of the main looper, as the user types them.
        listOf({ screen._viewBinding.txtName.setText("Anna") }, { screen._viewBinding.txtSurname.setText("Rossi") },
            { screen._viewBinding.txtCity.setText("Modena") }, { screen._viewBinding.radioFemale.performClick() }).forEach {
            it()
            // Runs the looper and lays out Compose views between entries, so each change is
            // handled before the next one.
            Stand.idle()
        }
        // Picked by display title; the sent map expects the matching codes, IT and FRA.
        choose(screen, screen._viewBinding.btnCountry, "Italy")
        choose(screen, screen._viewBinding.btnCitizenship, "French")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // past the safe-click listener's guard
        screen._viewBinding.btnSubmit.performClick()

        assertTrue(Stand.waitFor { store.get("general/media/customer-care-forms") != null })
        // single asserts that exactly one form was posted; every field is read as a string so the
        // whole body can be compared.
        val sent = store.list("general/media/customer-care-forms", null).single().asJsonObject
        // Picking the female radio sends gender F.
        assertEquals(mapOf("firstname" to "Anna", "lastname" to "Rossi", "gender" to "F", "city" to "Modena", "country" to "IT", "citizenship" to "FRA"),
            sent.keySet().associateWith { sent[it].asString })
    }

    @Test
    fun fieldsFilledInOneTurnAreAllSentAndChoicesLeftOpenGoOutEmpty() {
        // Opened straight from an intent, without the start route.
        val screen = Robolectric.buildActivity(SomeDataActivity::class.java, Intent(app, SomeDataActivity::class.java)).setup().get()
        assertTrue(Stand.waitFor { screen._viewModel.responseCitizenship != null })

        // All three are set with no looper turn between them, to check that none is lost.
        screen._viewBinding.txtName.setText("Anna")
        screen._viewBinding.txtSurname.setText("Rossi")
        screen._viewBinding.txtCity.setText("Modena")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // past the safe-click listener's guard
        screen._viewBinding.btnSubmit.performClick()

        assertTrue(Stand.waitFor { store.get("general/media/customer-care-forms") != null })
        val sent = store.list("general/media/customer-care-forms", null).single().asJsonObject
        // Gender, country and citizenship left unpicked are sent as empty strings rather than left
        // out.
        assertEquals(mapOf("firstname" to "Anna", "lastname" to "Rossi", "gender" to "", "city" to "Modena", "country" to "", "citizenship" to ""),
            sent.keySet().associateWith { sent[it].asString })
    }

    @Test
    fun theCountrySearchKeepsOnlyTheCountriesWhoseNameHoldsTheTypedText() {
        // Replaces setup's list with three names; France and Italy hold no "se", so only Senegal
        // should match, with case ignored, since it starts with a capital S.
        store.put("general/profile/contact/countries-LOVVA",
            """{"items":[{"TerritoryCode":"FR","IsoTerritoryCode":"FRA","TerritoryShortName":"France"},{"TerritoryCode":"IT","IsoTerritoryCode":"ITA","TerritoryShortName":"Italy"},
            {"TerritoryCode":"SN","IsoTerritoryCode":"SEN","TerritoryShortName":"Senegal"}]}""")
        val screen = Robolectric.buildActivity(SomeDataActivity::class.java, Intent(app, SomeDataActivity::class.java)).setup().get()
        // Waits for both replies so the picker receives the full country list.
        assertTrue(Stand.waitFor { screen._viewModel.responseCountries != null && screen._viewModel.responseCitizenship != null })
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // past the safe-click listener's guard
        screen._viewBinding.btnCountry.performClick()
        // Built from the intent the form started for a result, so the list screen receives the
        // country rows.
        val list = Robolectric.buildActivity(GenericListActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent).setup().get()
        val rows = list._viewBinding.elements
        // All three rows are shown before any filtering.
        assertTrue(Stand.waitFor { rows.adapter!!.itemCount == 3 })

        list._viewBinding.search.setText("se")
        assertTrue(Stand.waitFor { rows.adapter!!.itemCount == 1 })
        // The single row left shows Senegal in its title view.
        assertEquals("Senegal", rows.getChildAt(0).findViewById<TextView>(R.id.title)!!.text.toString())
    }

    /** Taps the list button and answers the list screen it opens with the title picked. */
    private fun choose(screen: Activity, button: View, title: String) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // past the safe-click listener's guard
        button.performClick()
        // The result request is taken, not run; receiveResult answers it with the title under
        // "value", as the list screen would.
        val list = shadowOf(screen).nextStartedActivityForResult
        assertEquals(GenericListActivity::class.java.name, list.intent.component?.className)
        shadowOf(screen).receiveResult(list.intent, Activity.RESULT_OK, Intent().putExtra("value", title))
        // Lets the form handle the result before the next pick or the submit.
        Stand.idle()
    }
}
