/*
 * Checks the interest-to-sell screen's branches without going through the car detail. open()
 * starts the screen from a fresh host with chosen intent data. The tests then tap the pager's next
 * button and read the latest toast and the backend store. The opportunity sent in the intent is
 * built separately from the one seeded in the store, but both share the number OPTY1. Deactivation
 * is checked by the store's list for C7 becoming empty.
 */
package it.renrodex.myferrari.activity.car.interest_to_sell

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.fragment.dialog.ConfirmDeleteFragment
import it.renrodex.myferrari.model.opportunities.CarInterestToSell
import it.renrodex.myferrari.model.opportunities.Opportunities
import it.renrodex.myferrari.start.Stand
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

/**
 * The interest-to-sell screen's branches: without a price the interest is refused and nothing is
 * sent; an interest already active lists its opportunities instead of the form, and one
 * deactivated (once confirmed) leaves the backend and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class InterestToSellRulesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            // Only reads Stand.backend, so that access runs once before the class's tests.
            Stand.backend
        }

        /**
         * It is passed inside Opportunities through the intent. Its 250000 EUR and 12000
         * ORA_AHT_KILOMETERS are what the row must render as "250000 EUR" and "12000 KM".
         */
        private val opportunity = CarInterestToSell("OPTY1", "active", null, null, 250000, "EUR", 12000,
            "ORA_AHT_KILOMETERS", null, "D3", "D3", "Modena Motori")
    }

    @Before
    fun data() {
        Stand.reset()
        // The store lists the same optyNumber for C7; after deactivation the test expects this
        // list to have no items.
        Stand.backend.store.put("general/garage/interest-to-sell/C7", """{"interestToSell": [{"optyNumber": "OPTY1",
            "requestedPrice": 250000, "currencyCode": "EUR", "dealerName": "Modena Motori"}]}""")
    }

    private fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        Stand.idle()
    }

    private fun open(data: InterestToSellIntentData): InterestToSellActivity {
        // Each call builds its own host, so the started intent read back is the one sendIntent
        // just queued.
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        InterestToSellActivity.sendIntent(host, "C7", data)
        return Robolectric.buildActivity(InterestToSellActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun withoutAPriceTheInterestIsRefusedAndNothingIsSent() {
        val screen = open(InterestToSellIntentData(null, "ZFF7", false, null))
        tap(screen._viewBinding.next)
        // An empty price does not stop the first next: the pager still reaches page 1.
        assertEquals(1, screen._viewBinding.pager.currentItem)
        tap(screen._viewBinding.next)
        // The second next is where the missing price is refused, with the error toast.
        assertEquals(screen.getString(R.string.myFerrari_car_interestToSell_error_proposal_empty), ShadowToast.getTextOfLatestToast())
        // A null entry means no enquiry reached the backend.
        assertNull(Stand.backend.store.get("general/enquiries/interest-to-sell"))
    }

    @Test
    fun anActiveInterestListsItsOpportunitiesAndOneDeactivatedLeavesTheBackend() {
        // With true and a list of opportunities, page 0 lists them instead of showing the form.
        val screen = open(InterestToSellIntentData(null, "ZFF7", true, Opportunities(listOf(opportunity), null)))
        val pages = screen._viewBinding.pager.getChildAt(0) as RecyclerView
        assertTrue(Stand.waitFor { pages.findViewHolderForAdapterPosition(0) != null })
        val rows = pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.opportunities)!!
        assertTrue(Stand.waitFor { rows.findViewHolderForAdapterPosition(0) != null })
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("250000 EUR", row.findViewById<TextView>(R.id.desired_price)!!.text.toString())
        // Kilometres show as KM, with a space between value and unit, unlike the summary page's
        // odometer.
        assertEquals("12000 KM", row.findViewById<TextView>(R.id.odometer)!!.text.toString())

        tap(row.findViewById<View>(R.id.deactivate_btn)!!)
        // The extra idle lets the confirm dialog's transaction commit; single() then requires
        // exactly one such dialog.
        Stand.idle()
        val confirm = screen.supportFragmentManager.fragments.filterIsInstance<ConfirmDeleteFragment>().single()
        tap(confirm.requireView().findViewById<View>(R.id.delete)!!)
        // The wait for finishing comes first, so the toast and the emptied store are checked after
        // the removal has been handled.
        assertTrue(Stand.waitFor { screen.isFinishing })
        assertEquals(screen.getString(R.string.enquiries_snack_removeSuccessful), ShadowToast.getTextOfLatestToast())
        assertEquals(0, Stand.backend.store.get("general/garage/interest-to-sell/C7")!!.asJsonObject
            .getAsJsonArray("interestToSell").size())
    }
}
