/*
 * Walks through the configurations feature from the home screen. The store holds five
 * configurations, and the home's see-all link opens ConfigurationListActivity. Its first row opens
 * ConfigurationDetailActivity, whose download writes the PDF into the cache and starts a view
 * intent, and whose confirmed delete removes the configuration from the store. Each activity is
 * built from the intent the previous one started, read through its shadow, so the steps must run
 * in this order.
 */
package it.renrodex.myferrari.activity.configurations.list

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.configurations.detail.ConfigurationDetailActivity
import it.renrodex.myferrari.fragment.dialog.ConfirmDeleteFragment
import it.renrodex.myferrari.start.Stand
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/**
 * My configurator configurations: the home's "see all" opens the list of the configurations
 * the backend holds, one is opened in its detail, its PDF downloaded and opened, then the
 * configuration deleted at the backend.
 */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class ConfigurationsJobTest {

    /**
     * Read from Robolectric on each access, so it is the application of the test being run.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun data() {
        // The stub data folder is looked up relative to either the module or its parent directory,
        // whichever is a directory; first throws if neither is.
        Stand.reset(listOf(File("stubs/backend-data"), File("../stubs/backend-data")).first { it.isDirectory }, "alex.rowan@example.com")
        // The photo and pdf URLs point at the store itself, so the detail fetches them from it.
        val url = Stand.backend.url() + "general/configurator/configurations/"
        // Five configurations: the home shows its "see all" above four.
        val more = (12..15).joinToString(",") {
            """{"id": $it, "configurationId": "CFG$it", "name": "Purosangue $it", "sendType": "FROM_USER",
                "configurationUrl": "https://builder.example/c/$it", "photo": "${url}$it/photo"}"""
        }
        // Configuration 11 comes first, and it is the only one with a pdf and a dealer. Ids 12 to
        // 15 follow it, giving the count of 5.
        Stand.backend.store.put("general/configurator/configurations", """{"items": [
            {"id": 11, "configurationId": "CFG11", "name": "Roma blu", "sendType": "NOT_SENT", "savedDate": "2026-01-02",
             "configurationUrl": "https://builder.example/c/11", "photo": "${url}11/photo", "pdf": "${url}11/pdf",
             "dealerCode": "C7", "dealerName": "Modena Motori"}, $more], "count": 5}""")
        // The PDF body is stored as a quoted JSON string. The file written must contain its text,
        // as checked after the download.
        Stand.backend.store.put("general/configurator/configurations/11/pdf", "\"%PDF-1.4 Roma blu\"")
    }

    private fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        Stand.idle()
    }

    @Test
    fun aConfigurationIsOpenedDownloadedAndDeleted() {
        val home = Stand.home(app)
        val seeAll = home.findViewById<View>(R.id.configurations_header)!!.findViewById<TextView>(R.id.see_all)!!
        // The link counts only once it is shown and its text is set. Both are polled because the
        // home loads asynchronously.
        assertTrue(Stand.waitFor { seeAll.isShown && seeAll.text.isNotEmpty() })
        tap(seeAll)

        val opened = shadowOf(home).nextStartedActivity
        assertEquals(ConfigurationListActivity::class.java.name, opened.component!!.className)
        val list = Robolectric.buildActivity(ConfigurationListActivity::class.java, opened).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.configurations)!!
        // The list holds the five; the rows laid out are those the screen's height shows.
        assertTrue(Stand.waitFor { rows.adapter?.itemCount == 5 && rows.findViewHolderForAdapterPosition(0) != null })
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Roma blu", first.findViewById<TextView>(R.id.name)!!.text.toString())
        tap(first)

        val detailIntent = shadowOf(list).nextStartedActivity
        assertEquals(ConfigurationDetailActivity::class.java.name, detailIntent.component!!.className)
        val detail = Robolectric.buildActivity(ConfigurationDetailActivity::class.java, detailIntent).setup().get()
        assertEquals("Roma blu", detail.findViewById<TextView>(R.id.title)!!.text.toString())

        tap(detail.findViewById(R.id.btn_download)!!)
        val pdf = File(File(detail.cacheDir, "MyFerrari"), "11.pdf")
        // peek waits without consuming the intent, so nextStartedActivity below reads that same
        // intent.
        assertTrue(Stand.waitFor { shadowOf(detail).peekNextStartedActivity() != null })
        assertEquals(Intent.ACTION_VIEW, shadowOf(detail).nextStartedActivity.action)
        // The cached 11.pdf holds the text the store served.
        assertTrue(pdf.readText().contains("%PDF-1.4 Roma blu"))

        tap(detail.findViewById(R.id.delete_configuration)!!)
        val confirm = detail.supportFragmentManager.fragments.filterIsInstance<ConfirmDeleteFragment>().single()
        tap(confirm.requireView().findViewById(R.id.delete)!!)
        // The confirmed delete makes the detail finish with RESULT_OK.
        assertTrue(Stand.waitFor { detail.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        val left = Stand.backend.store.get("general/configurator/configurations").asJsonObject["items"].asJsonArray
        // Only CFG11 is gone; the other four remain, in their order.
        assertEquals(listOf("CFG12", "CFG13", "CFG14", "CFG15"), left.map { it.asJsonObject["configurationId"].asString })
    }
}
