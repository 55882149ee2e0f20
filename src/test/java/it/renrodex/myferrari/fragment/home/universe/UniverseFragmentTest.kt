package it.renrodex.myferrari.fragment.home.universe

import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.activity.universe.news.list.NewsListActivity
import it.renrodex.myferrari.start.Stand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 42 (read the news): the Universe tab, hosted by an entry-point screen of the program the way
 * the home hosts its tabs (until the home screen itself is built), shows the news the backend
 * stand-in holds, at most four; its "see all" opens the list of them all.
 */
@RunWith(RobolectricTestRunner::class)
class UniverseFragmentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            Stand.backend
        }
    }

    @Before
    fun data() {
        Stand.reset()
        val news = (1..5).joinToString(",") { n ->
            """{"title": "News $n", "slug": "news-$n", "publishedAt": 1765900800000, "categories": [],
               "content": {"channel": "news", "place": "", "excerpt": "", "thumb": {"landscape": {"id": "n$n"}},
                           "isExternal": false}}"""
        }
        Stand.backend.store.put("content/news/published", """{"items": [$news], "featuredItems": [], "total": 5, "locale": "en"}""")
        Stand.backend.store.put("content/auto/list", "[]")
    }

    @Test
    fun theTabShowsTheFirstFourNewsTheBackendHoldsAndItsSeeAllTheWholeList() {
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, UniverseFragment()).commitNow()

        assertTrue(Stand.waitFor { Stand.texts(host).contains("News 4") })
        val texts = Stand.texts(host)
        assertTrue(texts.containsAll(listOf("News 1", "News 2", "News 3")))
        assertFalse(texts.contains("News 5"))

        // "See all" opens the news list, which shows the whole page the backend holds. Its safe-click
        // listener drops a click within 400 ms of clock 0, so the clock is past that first.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        assertTrue(Stand.click(host, "News see all"))
        val next = shadowOf(host).nextStartedActivity
        assertEquals(NewsListActivity::class.java.name, next.component?.className)
        val list = Robolectric.buildActivity(NewsListActivity::class.java, next).setup().get()
        assertTrue(Stand.waitFor { Stand.texts(list).contains("News 5") })
    }
}
