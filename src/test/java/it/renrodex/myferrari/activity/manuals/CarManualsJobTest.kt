package it.renrodex.myferrari.activity.manuals

import android.app.DownloadManager
import android.view.View
import androidx.lifecycle.ViewModelProvider
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.activity.dlum.dlum2.DlumLoaderActivity
import it.renrodex.myferrari.activity.dlum.dlum3.Dlum3LoaderActivity
import it.renrodex.myferrari.core.Core
import it.renrodex.myferrari.fragment.home.my_ferrari.MyFerrariViewModel
import it.renrodex.myferrari.start.Stand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Job 21, read the vehicle manuals: the manuals page opened the way the car's detail opens it offers
 * the car's smart manual and its 2D and 3D digital manuals, whose taps open their loaders for the car;
 * the 2D loader downloads the manual's archive, unpacks it and offers to open it.
 */
@RunWith(RobolectricTestRunner::class)
class CarManualsJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            Stand.backend
        }
    }

    @Before
    fun data() {
        System.setProperty(Core.BACKEND_URL_PROPERTY, Stand.backend.url())
        Stand.reset()
        Stand.backend.store.put(
            "general/garage/vehicles",
            """{"items": [{"id": 7, "name": "Roma", "model": "Roma", "status": "available", "chassis": "C7",
               "hasSmartManual": true, "smartManualUrl": "https://manuals.example/roma"}], "count": 1}"""
        )
        Stand.backend.store.put("general/garage/vehicle-manuals/Roma", "[]")
    }

    @Test
    fun theManualsPageOffersTheCarsManualsAndOpensTheirLoaders() {
        // The home's MyFerrari tab has loaded the garage before a car is opened.
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        val garage = ViewModelProvider(host)[MyFerrariViewModel::class.java]
        garage.loadGarage(true)
        assertTrue(Stand.waitFor { garage.garage.replayCache.lastOrNull() != null })

        CarManualsActivity.sendIntent(host, "C7", "https://dlum.example/2d/C7.zip", "4", "https://dlum.example/3d/C7")
        val screen = Robolectric.buildActivity(CarManualsActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        val page = screen._viewBinding

        assertTrue(Stand.waitFor { page.tutorialsHeader.text.toString() == "Tutorials" })
        assertEquals(View.VISIBLE, page.smartGuideView.visibility)
        assertEquals(View.VISIBLE, page.dlum2View.visibility)
        assertEquals(View.VISIBLE, page.dlum3View.visibility)

        page.dlum3View.findViewById<View>(R.id.card)!!.performClick()
        val loader = shadowOf(screen).nextStartedActivity
        assertEquals(Dlum3LoaderActivity::class.java.name, loader.component!!.className)
        assertEquals("C7", loader.getStringExtra("chassis"))
        assertEquals("https://dlum.example/3d/C7", loader.getStringExtra("dlumUrl"))

        page.dlum2View.findViewById<View>(R.id.card)!!.performClick()
        assertTrue(Stand.waitFor { shadowOf(screen).peekNextStartedActivity() != null })
        val loader2d = shadowOf(screen).nextStartedActivity
        assertEquals(DlumLoaderActivity::class.java.name, loader2d.component!!.className)
        assertEquals(listOf("C7", "https://dlum.example/2d/C7.zip", "4"),
            listOf("chassis", "dlumUrl", "version").map { loader2d.getStringExtra(it) })

        // The download manager fetches the archive to the place the request names.
        val dlum = Robolectric.buildActivity(DlumLoaderActivity::class.java, loader2d).setup().get()
        val manager = dlum.getSystemService(DownloadManager::class.java)!!
        assertTrue(Stand.waitFor { manager.query(DownloadManager.Query()).count > 0 })
        val id = manager.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) }
        val request = shadowOf(shadowOf(manager).getRequest(id))
        assertEquals("https://dlum.example/2d/C7.zip", request.uri.toString())
        ZipOutputStream(File(request.destination.path!!).apply { parentFile!!.mkdirs() }.outputStream()).use {
            it.putNextEntry(ZipEntry("index.html"))
            it.write("<html>Roma</html>".toByteArray())
        }
        request.totalSize = 100
        request.bytesSoFar = 100
        request.status = DownloadManager.STATUS_SUCCESSFUL
        assertTrue(Stand.waitFor { dlum._viewBinding.loader.visibility == View.GONE })
        assertEquals(View.VISIBLE, dlum._viewBinding.openBtn.visibility)
        assertEquals("<html>Roma</html>", File(dlum.cacheDir, "MyFerrari/dlum2_C7/index.html").readText())
    }
}
