/*
 * Runs the interest-to-sell flow under Robolectric against the backend that Stand exposes. Each
 * test seeds the backend's store with JSON keyed by path. It then builds every screen from the
 * intent the previous one started, and waits on Stand until asynchronous loads settle. The first
 * test loads the garage and opens the car detail, then the two-page pager. It fills the form,
 * switches the distance unit through the picker dialog, and checks the JSON stored under the
 * enquiry path. The second test rebuilds the screen while the picker is open, then checks the
 * picker is gone and opens again with its units.
 */
package it.renrodex.myferrari.activity.car.interest_to_sell

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.car.detail.CarDetailActivity
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.fragment.dialog.FeedbackDialog
import it.renrodex.myferrari.fragment.home.my_ferrari.MyFerrariViewModel
import it.renrodex.myferrari.start.Stand
import it.renrodex.myferrari.view.dialog.PickerDialogFragment
import java.time.Duration
import org.junit.Assert.assertEquals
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
 * Tell the maker I am interested in selling a car: the car detail's "interest to sell" action
 * opens the form; the price and odometer typed (in the unit picked) and the car's after-sales dealer
 * reach the backend as the interest, and the screen confirms it.
 */
@RunWith(RobolectricTestRunner::class)
class InterestToSellJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            Stand.backend
        }
    }

    @Before
    fun data() {
        // The reset runs before the seeding, so the entries put below are the ones in place when
        // each test starts.
        Stand.reset()
        // Chassis C7 is the suffix of every other seeded path, and vin ZFF7 is what the screen
        // must show as "VIN: ZFF7".
        Stand.backend.store.put("general/garage/vehicles", """{"count": 1, "items": [{"id": 7, "name": "Roma", "model": "Roma",
            "status": "available", "chassis": "C7", "vin": "ZFF7", "showInterestToSell": true, "interestedInSelling": false}]}""")
        // C7 starts with an empty interestToSell list in the store.
        Stand.backend.store.put("general/garage/interest-to-sell/C7", """{"interestToSell": []}""")
        // CompanyNumber D3 is what the sent enquiry's dealer object must carry, and
        // OrganizationName is what the summary page's dealer title must show.
        Stand.backend.store.put("general/garage/vehicles/after-sales-reference-dealer/C7", """{"afterSalesReferenceDealer":
            {"Id": 3, "CompanyNumber": "D3", "OrganizationName": "Modena Motori", "FormattedAddress": "Modena"}}""")
        // The currency options, EUR then USD; the test never changes the currency and expects EUR
        // in the request.
        Stand.backend.store.put("general/garage/vehicles/interest-to-sell/currency-LOVVA",
            """{"items": [{"LookupCode": "EUR", "Meaning": "EUR"}, {"LookupCode": "USD", "Meaning": "USD"}]}""")
        // The odometer unit options; the entry at index 1, ORA_AHT_MILES, is the one the test
        // picks at adapter position 1 and expects as odometerUOM.
        Stand.backend.store.put("general/garage/vehicles/interest-to-sell/odometer-LOVVA",
            """{"items": [{"LookupCode": "ORA_AHT_KILOMETERS", "Meaning": "Kilometers"}, {"LookupCode": "ORA_AHT_MILES", "Meaning": "Miles"}]}""")
    }

    private fun tap(view: View) {
        // Moves the shadow clock one second before the click so that a guard against taps too
        // close together lets it through; the idle lets whatever the click posts run.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        Stand.idle()
    }

    /** Types into a field of the form and leaves it, as moving to the next field does. */
    private fun type(field: EditText, text: String) {
        // Focus comes before setText and is cleared after it, so a listener that reads the field
        // on losing focus sees the new text.
        field.requestFocus()
        field.setText(text)
        field.clearFocus()
        Stand.idle()
    }

    @Test
    fun theInterestTypedReachesTheBackendWithTheCarsDealer() {
        // This activity only hosts: it owns the garage view model and starts the next screens,
        // whose intents are read back through its shadow.
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        val garage = ViewModelProvider(host)[MyFerrariViewModel::class.java]
        garage.loadGarage(true)
        // Waits until the garage flow's replay cache holds a value, so car C7 is loaded before the
        // detail opens.
        assertTrue(Stand.waitFor { garage.garage.replayCache.lastOrNull() != null })
        CarDetailActivity.sendIntent(host, "C7", 7)
        // nextStartedActivity takes the intent that sendIntent started, so the detail gets chassis
        // C7 and id 7.
        val detail = Robolectric.buildActivity(CarDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The action and its label show from the start (the layout's default); its tap comes with the car.
        assertTrue(Stand.waitFor { detail.binding.actionInterestToSell.run { visibility == View.VISIBLE && hasOnClickListeners() } })

        tap(detail.binding.actionInterestToSell)
        // The tap starts an activity instead of showing a view, so the intent is read back and its
        // class asserted before the screen is built from it.
        val opened = shadowOf(detail).nextStartedActivity
        assertEquals(InterestToSellActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(InterestToSellActivity::class.java, opened).setup().get()
        assertEquals("VIN: ZFF7", screen._viewBinding.vin.text.toString())
        // ViewPager2's first child is its internal RecyclerView; adapter position 0 is the form
        // page and position 1 the summary.
        val pages = screen._viewBinding.pager.getChildAt(0) as RecyclerView
        assertTrue(Stand.waitFor { pages.findViewHolderForAdapterPosition(0) != null })
        val form = pages.findViewHolderForAdapterPosition(0)!!.itemView

        type(form.findViewById<EditText>(R.id.desire_price_input)!!, "250000")
        type(form.findViewById<EditText>(R.id.odometer)!!, "12000")
        // The units come from the backend: the form's unit button offers those it had when last bound.
        assertTrue(Stand.waitFor { screen._viewModel.interestToSellUiState.value.distanceUnits.size == 2 })
        // The extra idle lets the form be rebound with the two loaded units before its unit button
        // is tapped.
        Stand.idle()
        tap(form.findViewById<View>(R.id.distance_unit)!!)
        // The cast throws if the tag finds no fragment or one of another type.
        val picker = screen.supportFragmentManager.findFragmentByTag("distance_picker") as PickerDialogFragment
        val units = picker.requireView().findViewById<RecyclerView>(R.id.rv_items)!!
        assertTrue(Stand.waitFor { units.findViewHolderForAdapterPosition(1) != null })
        // Position 1 is Miles in the seeded odometer list, which the button then shows as MI.
        tap(units.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals("MI", form.findViewById<TextView>(R.id.distance_unit)!!.text.toString())

        // The first next moves the pager to the summary page; the wait holds until that page's
        // view is shown.
        tap(screen._viewBinding.next)
        assertTrue(Stand.waitFor { pages.findViewHolderForAdapterPosition(1)?.itemView?.isShown == true })
        val summary = pages.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(Stand.waitFor { summary.findViewById<TextView>(R.id.dealer_title)!!.text.toString() == "Modena Motori" })
        assertEquals("250000", summary.findViewById<TextView>(R.id.step2_desired_price)!!.text.toString())
        // The odometer is shown as the value followed directly by the unit, with no space: "12000"
        // and "MI".
        assertEquals("12000MI", summary.findViewById<TextView>(R.id.step2_odometer)!!.text.toString())
        type(summary.findViewById<EditText>(R.id.note)!!, "Kept in a garage")

        // The second next sends the interest; the store entry appears once the request lands, and
        // single() requires exactly one.
        tap(screen._viewBinding.next)
        assertTrue(Stand.waitFor { Stand.backend.store.get("general/enquiries/interest-to-sell") != null })
        val sent = Stand.backend.store.get("general/enquiries/interest-to-sell")!!.asJsonArray.single().asJsonObject
        assertEquals("250000", sent["price"].asString)
        assertEquals("EUR", sent["currency"].asString)
        assertEquals("12000", sent["odometer"].asString)
        // The button shows MI, but the request carries the lookup code from the backend's list.
        assertEquals("ORA_AHT_MILES", sent["odometerUOM"].asString)
        assertEquals("Kept in a garage", sent["note"].asString)
        assertEquals("C7", sent["car"].asJsonObject["chassis"].asString)
        assertEquals("D3", sent["dealer"].asJsonObject["CompanyNumber"].asString)
        assertTrue(Stand.waitFor { screen.supportFragmentManager.fragments.any { it is FeedbackDialog } })
    }

    @Test
    fun aPickerOpenWhenTheScreenTurnsClosesAndOpensAgainWithItsUnits() {
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        // Opens the screen directly with no garage or detail. With false and no opportunities, the
        // first page holds the form.
        InterestToSellActivity.sendIntent(host, "C7", InterestToSellIntentData(null, "ZFF7", false, null))
        // The controller is kept rather than the activity so recreate() can be called on it later.
        val screenController = Robolectric.buildActivity(InterestToSellActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        var pages = screenController.get()._viewBinding.pager.getChildAt(0) as RecyclerView
        assertTrue(Stand.waitFor { pages.findViewHolderForAdapterPosition(0) != null })
        assertTrue(Stand.waitFor { screenController.get()._viewModel.interestToSellUiState.value.distanceUnits.size == 2 })
        Stand.idle()
        tap(pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.distance_unit)!!)
        assertTrue(screenController.get().supportFragmentManager.findFragmentByTag("distance_picker") != null)

        // The screen turns: the picker it had cannot be shown again as it was, so it is not left up.
        val screen = screenController.recreate().get()
        // The idle lets the recreated activity's restored fragments settle before the picker's
        // absence is checked.
        Stand.idle()
        assertEquals(null, screen.supportFragmentManager.findFragmentByTag("distance_picker"))
        // The pager is read again from the new instance, because the old RecyclerView belongs to
        // the destroyed one.
        pages = screen._viewBinding.pager.getChildAt(0) as RecyclerView
        assertTrue(Stand.waitFor { pages.findViewHolderForAdapterPosition(0) != null })
        val form = pages.findViewHolderForAdapterPosition(0)!!.itemView
        tap(form.findViewById<View>(R.id.distance_unit)!!)
        val picker = screen.supportFragmentManager.findFragmentByTag("distance_picker") as PickerDialogFragment
        val units = picker.requireView().findViewById<RecyclerView>(R.id.rv_items)!!
        assertTrue(Stand.waitFor { units.findViewHolderForAdapterPosition(1) != null })
        tap(units.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals("MI", form.findViewById<TextView>(R.id.distance_unit)!!.text.toString())
    }
}
