/*
 * Checks two failure paths of the configuration detail. One is a download whose PDF the store does
 * not hold, and the other is a delete the backend refuses after its list was emptied. The detail
 * is reached the way a user reaches it: a host's MyFerrariViewModel loads the configurations, the
 * list activity is started with them, its one row is tapped, and the detail is built from the
 * intent that tap started. Each failure must show generic_apiError, start no activity, write no
 * PDF to the cache and leave the detail open.
 */
package it.renrodex.myferrari.activity.configurations.detail

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.configurations.list.ConfigurationListActivity
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.fragment.dialog.ConfirmDeleteFragment
import it.renrodex.myferrari.fragment.home.my_ferrari.MyFerrariViewModel
import it.renrodex.myferrari.start.Stand
import it.renrodex.myferrari.util.Resource
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

/**
 * The configuration detail's error paths: a PDF the backend does not give and a delete it refuses
 * each show the service error, open and write nothing, and keep the screen open.
 */
@RunWith(RobolectricTestRunner::class)
class ConfigurationErrorsRulesTest {

    @Before
    fun data() {
        Stand.reset()
        // The photo and pdf fields point back at the store's own URL, so the detail's download
        // asks the store. Only the listing is put, not the pdf path, so the download gets no PDF.
        val url = Stand.backend.url() + "general/configurator/configurations/"
        Stand.backend.store.put("general/configurator/configurations", """{"items": [
            {"id": 11, "configurationId": "CFG11", "name": "Roma blu", "sendType": "NOT_SENT", "savedDate": "2026-01-02",
             "configurationUrl": "https://builder.example/c/11", "photo": "${url}11/photo", "pdf": "${url}11/pdf"}], "count": 1}""")
    }

    private fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        Stand.idle()
    }

    @Test
    fun aMissingPdfAndARefusedDeleteShowTheServiceErrorAndKeepTheScreen() {
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        val home = ViewModelProvider(host)[MyFerrariViewModel::class.java]
        home.getConfigurations()
        assertTrue(Stand.waitFor { home.getConfigurationsData.value is Resource.Success })
        // A bare Fragment, added to the host under the my_ferrari tag, is passed to sendIntent as
        // the calling tab.
        val tab = Fragment()
        host.supportFragmentManager.beginTransaction().add(tab, "my_ferrari").commitNow()
        ConfigurationListActivity.sendIntent(host, tab, home.getConfigurationsData.value!!.data!!.items!!)
        val list = Robolectric.buildActivity(ConfigurationListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.configurations)!!
        // The list fills asynchronously, so the row count is polled before the single row is
        // tapped.
        assertTrue(Stand.waitFor { rows.childCount == 1 })
        tap(rows.getChildAt(0))
        val detail = Robolectric.buildActivity(ConfigurationDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        Stand.online(detail)
        val error = detail.getString(R.string.generic_apiError)

        tap(detail.findViewById(R.id.btn_download)!!)
        assertTrue(Stand.waitFor { ShadowToast.getTextOfLatestToast() == error })
        assertNull(shadowOf(detail).nextStartedActivity)
        // The file would be named after id 11 in the cache's MyFerrari folder; it must not exist.
        assertFalse(File(File(detail.cacheDir, "MyFerrari"), "11.pdf").exists())

        // Deleted elsewhere meanwhile: the backend refuses the delete.
        Stand.backend.store.put("general/configurator/configurations", """{"items": [], "count": 0}""")
        // The toast is reset so the wait below matches the delete's toast, not the download's
        // earlier toast with the same text.
        ShadowToast.reset()
        tap(detail.findViewById(R.id.delete_configuration)!!)
        // The delete button only opens a ConfirmDeleteFragment; the request goes out from that
        // dialog's own delete button.
        tap(detail.supportFragmentManager.fragments.filterIsInstance<ConfirmDeleteFragment>().single().requireView().findViewById(R.id.delete)!!)
        assertTrue(Stand.waitFor { ShadowToast.getTextOfLatestToast() == error })
        // After the refusal the detail has not finished.
        assertFalse(detail.isFinishing)
    }
}
