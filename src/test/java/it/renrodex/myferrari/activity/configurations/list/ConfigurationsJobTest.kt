package it.renrodex.myferrari.activity.configurations.list

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.configurations.detail.ConfigurationDetailActivity
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.fragment.dialog.ConfirmDeleteFragment
import it.renrodex.myferrari.fragment.home.my_ferrari.MyFerrariViewModel
import it.renrodex.myferrari.start.Stand
import it.renrodex.myferrari.util.Resource
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/**
 * Job 19, my configurator configurations: the list opened with the configurations the home loaded
 * from the backend, one opened in its detail, its PDF downloaded and opened, then the configuration
 * deleted at the backend.
 */
@RunWith(RobolectricTestRunner::class)
class ConfigurationsJobTest {

    @Before
    fun data() {
        Stand.reset()
        val url = Stand.backend.url() + "general/configurator/configurations/"
        Stand.backend.store.put("general/configurator/configurations", """{"items": [
            {"id": 11, "configurationId": "CFG11", "name": "Roma blu", "sendType": "NOT_SENT", "savedDate": "2026-01-02",
             "configurationUrl": "https://builder.example/c/11", "photo": "${url}11/photo", "pdf": "${url}11/pdf",
             "dealerCode": "C7", "dealerName": "Modena Motori"},
            {"id": 12, "configurationId": "CFG12", "name": "Purosangue", "sendType": "FROM_USER",
             "configurationUrl": "https://builder.example/c/12", "photo": "${url}12/photo"}], "count": 2}""")
        Stand.backend.store.put("general/configurator/configurations/11/pdf", "\"%PDF-1.4 Roma blu\"")
    }

    private fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        Stand.idle()
    }

    @Test
    fun aConfigurationIsOpenedDownloadedAndDeleted() {
        // The home's MyFerrari tab has loaded the configurations before it opens their list.
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        val home = ViewModelProvider(host)[MyFerrariViewModel::class.java]
        home.getConfigurations()
        assertTrue(Stand.waitFor { home.getConfigurationsData.value is Resource.Success })
        val tab = Fragment()
        host.supportFragmentManager.beginTransaction().add(tab, "my_ferrari").commitNow()
        ConfigurationListActivity.sendIntent(host, tab, home.getConfigurationsData.value!!.data!!.items!!)

        val list = Robolectric.buildActivity(ConfigurationListActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.configurations)!!
        assertTrue(Stand.waitFor { rows.childCount == 2 })
        assertEquals("Roma blu", rows.getChildAt(0).findViewById<TextView>(R.id.name)!!.text.toString())
        tap(rows.getChildAt(0))

        val opened = shadowOf(list).nextStartedActivity
        assertEquals(ConfigurationDetailActivity::class.java.name, opened.component!!.className)
        val detail = Robolectric.buildActivity(ConfigurationDetailActivity::class.java, opened).setup().get()
        assertEquals("Roma blu", detail.findViewById<TextView>(R.id.title)!!.text.toString())

        tap(detail.findViewById(R.id.btn_download)!!)
        val pdf = File(File(detail.cacheDir, "MyFerrari"), "11.pdf")
        assertTrue(Stand.waitFor { shadowOf(detail).peekNextStartedActivity() != null })
        assertEquals(Intent.ACTION_VIEW, shadowOf(detail).nextStartedActivity.action)
        assertTrue(pdf.readText().contains("%PDF-1.4 Roma blu"))

        tap(detail.findViewById(R.id.delete_configuration)!!)
        val confirm = detail.supportFragmentManager.fragments.filterIsInstance<ConfirmDeleteFragment>().single()
        tap(confirm.requireView().findViewById(R.id.delete)!!)
        assertTrue(Stand.waitFor { detail.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        val left = Stand.backend.store.get("general/configurator/configurations").asJsonObject["items"].asJsonArray
        assertEquals(listOf("CFG12"), left.map { it.asJsonObject["configurationId"].asString })
    }
}
