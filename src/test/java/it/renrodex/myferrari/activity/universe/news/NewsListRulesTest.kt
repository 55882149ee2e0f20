/*
 * Checks the news list's category filter and its error state against the stub backend, whose
 * categories are Cars and Racing. open() starts the list and runs the main looper past the click
 * guard. lastCategories() reads the categories query of the latest news request the backend
 * received. The first test toggles the chips and checks the query each change produces. The second
 * stores no news, so the first page fails until a reload finds data.
 */
package it.renrodex.myferrari.activity.universe.news

import android.content.Intent
import android.os.Looper
import android.view.View
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.universe.news.list.NewsListActivity
import it.renrodex.myferrari.start.Stand
import java.time.Duration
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

/**
 * The news list's rules: the category chips decide the categories the backend is asked for (a
 * category unchecks "all", the last one unchecked checks it again), and a page that fails shows
 * the error whose reload asks again.
 */
@RunWith(RobolectricTestRunner::class)
class NewsListRulesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            // Reads Stand.backend before the tests, so its setup runs ahead of data().
            Stand.backend
        }

        /**
         * One published item titled News 1; both tests wait for this text to appear.
         */
        private const val NEWS = """{"items": [{"title": "News 1", "slug": "news-1", "publishedAt": 1765900800000,
            "categories": [], "content": {"channel": "news", "place": "", "excerpt": "",
            "thumb": {"landscape": {"id": "n1"}}, "isExternal": false}}], "featuredItems": [], "total": 1, "locale": "en"}"""

        /**
         * A top-level category whose slug is the lowercased term, and that slug is what the query
         * carries: Cars is sent as cars.
         */
        private fun category(term: String) = """{"id": "$term", "term": "$term", "slug": "${term.lowercase()}",
            "hasParent": false, "parentId": null, "depth": 0, "newsCount": 1}"""
    }

    @Before
    fun data() {
        Stand.reset()
        Stand.backend.store.put("content/news/published/categories", "[${category("Cars")}, ${category("Racing")}]")
    }

    private fun open(): NewsListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NewsListActivity::class.java)
        return Robolectric.buildActivity(NewsListActivity::class.java, intent).setup().get().also {
            // past the safe-click listener's first 400 ms
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        }
    }

    /** The categories asked by the last news request. */
    private fun lastCategories(): String? = Stand.backend.store.received()
        .last { it.call.path == "content/news/published" }.call.query["categories"]

    @Test
    fun theChipsDecideTheCategoriesAskedAndUncheckingTheLastGoesBackToAll() {
        Stand.backend.store.put("content/news/published", NEWS)
        val activity = open()
        assertTrue(Stand.waitFor { "News 1" in Stand.texts(activity) })
        // Opens the filter, whose chips come from the categories path.
        activity.findViewById<View>(R.id.filter)!!.performClick()

        // The chips come with the categories the backend answers.
        assertTrue(Stand.waitFor { Stand.click(activity, "Cars") })
        // Checking Cars takes the list off "all", so the request names only cars.
        assertTrue(Stand.waitFor { lastCategories() == "cars" })
        assertTrue(Stand.click(activity, "Racing"))
        // Two checked chips are sent joined by a comma, in the order in which they were picked.
        assertTrue(Stand.waitFor { lastCategories() == "cars,racing" })
        Stand.click(activity, "Cars")
        assertTrue(Stand.waitFor { lastCategories() == "racing" })
        Stand.click(activity, "Racing")
        // Unchecking the last chip brings back "all", and the request then has no categories value
        // or an empty one.
        assertTrue(Stand.waitFor { lastCategories().isNullOrEmpty() })
        // Every news request the test made, including the first load, so that each of them has its
        // skip checked.
        val asked = Stand.backend.store.received().filter { it.call.path == "content/news/published" }
        // every change of filter starts over from the first page
        assertEquals(setOf("0"), asked.map { it.call.query["skip"] }.toSet())
        assertTrue(Stand.waitFor { "News 1" in Stand.texts(activity) })
    }

    @Test
    fun aPageTheBackendFailsShowsTheErrorAndItsReloadAsksAgain() {
        val activity = open()
        // Nothing is stored under content/news/published in this test, so the first page fails and
        // the error text shows.
        assertTrue(Stand.waitFor { "Something went wrong" in Stand.texts(activity) })

        Stand.backend.store.put("content/news/published", NEWS)
        activity.findViewById<View>(R.id.btn_reload)!!.performClick()
        // Both conditions go in one wait, so it ends only when the item shows and the error has
        // gone.
        assertTrue(Stand.waitFor { "News 1" in Stand.texts(activity) && "Something went wrong" !in Stand.texts(activity) })
    }
}
