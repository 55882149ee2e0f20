package it.renrodex.myferrari.activity.universe.line_up

import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.activity.universe.line_up.detail.LineUpDetailActivity
import it.renrodex.myferrari.fragment.home.universe.UniverseFragment
import it.renrodex.myferrari.start.Stand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 43 (explore the line-up): the Universe tab shows the models the backend stand-in holds; a
 * tapped model opens its detail, whose pages show the model's data and its emissions.
 */
@RunWith(RobolectricTestRunner::class)
class LineUpJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            Stand.backend
        }
    }

    @Test
    fun aModelTappedInTheUniverseTabOpensItsDataAndEmissions() {
        Stand.reset()
        Stand.backend.store.put("content/news/published", """{"items": [], "featuredItems": [], "total": 0, "locale": "en"}""")
        Stand.backend.store.put("content/auto/list", """[{"name": "Model A", "slug": "model-a", "logo": "logo-a", "modelName": "Model A",
            "modelCode": "MA", "sorting": 1}]""")
        Stand.backend.store.put("content/auto/published/model-a", """{"id": "1", "slug": "model-a", "title": "Model A",
            "internalTitle": "Model A", "locale": "en", "active": true, "carHeader": {}, "metadata": [],
            "content": {"blocks": [
              {"type": "EditorialData", "slug": "data", "text": "", "dataContent": [{"label": "Top speed", "value": "320", "unit": "km/h"}]},
              {"type": "EditorialGroups", "slug": "emissions", "text": "Measured cycle",
               "dataGroups": [{"title": "Emissions", "items": [{"label": "CO2", "value": "250", "unit": "g/km"}]}]}]}}""")

        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, UniverseFragment()).commitNow()
        val lineUps = host.findViewById<RecyclerView>(R.id.lineups)!!
        assertTrue(Stand.waitFor { lineUps.adapter?.itemCount == 1 })
        // Lay the row out so its card stands whatever size the tab's scroll view gave the row.
        val exactly = { size: Int -> android.view.View.MeasureSpec.makeMeasureSpec(size, android.view.View.MeasureSpec.EXACTLY) }
        lineUps.measure(exactly(1080), exactly(1000))
        lineUps.layout(0, 0, 1080, 1000)

        // The card's safe-click listener drops a click within 400 ms of clock 0.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        lineUps.getChildAt(0).performClick()
        val next = shadowOf(host).nextStartedActivity
        assertEquals(LineUpDetailActivity::class.java.name, next.component?.className)

        val detail = Robolectric.buildActivity(LineUpDetailActivity::class.java, next).setup().get()
        assertTrue(Stand.waitFor { Stand.texts(detail).contains("CO2: 250 g/km") })
        val texts = Stand.texts(detail)
        assertTrue(texts.containsAll(listOf("320km/h", "Top speed", "Emissions", "Measured cycle")))
    }
}
