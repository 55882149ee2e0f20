/*
 * Drives the generic list activity under Robolectric with the countries CountrySelector gives. The
 * test builds one Item per country and launches the activity through createIntent, with Italy as
 * the current item and 3 as the index. It then checks the row order and the checkmarks, narrows
 * the rows with the search field and taps the one row left. The steps must run in this order
 * because the tap acts on the filtered list, and the result extras come from the intent the
 * activity started with.
 */
package it.renrodex.myferrari.activity.generic_list

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.CountrySelector
import it.renrodex.myferrari.R
import it.renrodex.myferrari.start.Stand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The country list the profile and customer-care screens open (GenericListActivity.createIntent),
 * filled with the countries of R.raw.countries: the current country comes first and is checked, the
 * search narrows the rows, and a tap hands the pick back.
 */
@RunWith(RobolectricTestRunner::class)
class GenericListActivityTest {
    /**
     * Lays the list out in a very tall 1080-pixel frame so that its rows get bound to child views
     * before their titles are read; with a short frame, childCount would stay below the adapter's
     * itemCount.
     */
    private fun RecyclerView.rows(): List<String> {
        measure(0, 0); layout(0, 0, 1080, 100_000)
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.title)!!.text.toString() }
    }

    @Test
    fun theCountriesOfTheListShowWithTheCurrentOneFirstFilterAndHandThePickBack() {
        val countries = CountrySelector().countries
        val items = countries.map { GenericListActivity.Item(it.territoryShortName, it.territoryCode.lowercase()) }
        val italy = items.first { it.text == "Italy" }
        // The index 3 comes back unchanged as the result's index extra, even though the row tapped
        // later is United Kingdom.
        val intent = GenericListActivity.createIntent(RuntimeEnvironment.getApplication(), "Country", items, italy, false, 3)

        val activity = Robolectric.buildActivity(GenericListActivity::class.java, intent).setup().get()
        val list = activity._viewBinding.elements
        // The list is filled asynchronously, so the rows are read only once the adapter holds one
        // item per country.
        assertTrue(Stand.waitFor { list.adapter!!.itemCount == countries.size })
        val rows = list.rows()
        assertEquals("Italy", rows.first())
        // The other rows keep the order CountrySelector gives, with only Italy lifted out of its
        // place.
        assertEquals(countries.map { it.territoryShortName }.filter { it != "Italy" }, rows.drop(1))
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.checkmark)!!.visibility)
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById<View>(R.id.checkmark)!!.visibility)

        activity._viewBinding.search.setText("kingdom")
        assertTrue(Stand.waitFor { list.adapter!!.itemCount == 1 })
        assertEquals(listOf("United Kingdom"), list.rows())

        list.getChildAt(0).performClick()
        Stand.idle()
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("United Kingdom", result.resultIntent.getStringExtra("value"))
        assertEquals(3, result.resultIntent.getIntExtra("index", -1))
        assertTrue(activity.isFinishing)
    }
}
