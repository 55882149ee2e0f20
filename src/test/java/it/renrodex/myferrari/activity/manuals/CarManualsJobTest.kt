/*
 * Runs the manuals path against the stub backend. data() points the app at the backend and stores
 * the garage, the manual lists and the 2D and 3D manual addresses for chassis C7. The main test
 * goes from a loaded garage through the car detail and the manuals page to both loaders. The other
 * two tests start the 2D loader directly and make its download go wrong. Each activity is built
 * from the intent taken off the shadow of the one before, so every step has to come after the
 * click that starts it, and downloadOf plus the file writes play the download manager's part.
 */
package it.renrodex.myferrari.activity.manuals

import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.car.detail.CarDetailActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration

/**
 * Read the vehicle manuals: the car's detail asks the backend for its 2D and 3D digital manuals
 * and opens the manuals page, which offers them with the car's smart manual; their taps open their
 * loaders for the car: the 3D one shows the manual's page, the 2D one downloads the manual's archive
 * (the packages of the backend's data set), unpacks it and offers to open it.
 */
@RunWith(RobolectricTestRunner::class)
class CarManualsJobTest {
    /**
     * Reads Stand.backend once per class, before any test runs, so that its setup happens ahead of
     * data() and the activities.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            Stand.backend
        }
    }

    /**
     * Read anew from the backend's url each time, so the stored manual addresses and the asserted
     * intent extras are built from the same prefix and agree.
     */
    private val manuals get() = Stand.backend.url() + "media/manuals/"

    @Before
    fun data() {
        // Set before any activity is built, so the app's requests go to the stub backend.
        System.setProperty(Core.BACKEND_URL_PROPERTY, Stand.backend.url())
        // Takes whichever stubs/backend-data directory exists, relative to the module or to its
        // parent, so the tests run from either working directory; first throws if neither exists.
        Stand.reset(listOf(File("stubs/backend-data"), File("../stubs/backend-data")).first { it.isDirectory })
        // A single car with id 7 and chassis C7, which are the values the test later opens the
        // detail with, marked as having a smart manual.
        Stand.backend.store.put(
            "general/garage/vehicles",
            """{"items": [{"id": 7, "name": "Roma", "model": "Roma", "status": "available", "chassis": "C7",
               "hasSmartManual": true, "smartManualUrl": "https://manuals.example/roma"}], "count": 1}"""
        )
        Stand.backend.store.put("general/garage/vehicle-manuals/Roma", "[]")
        Stand.backend.store.put("general/garage/interest-to-sell/C7", """{"interestToSell": []}""")
        // The 2D archive and its version "4" come back as the loader's dlumUrl and version extras;
        // the 3D entry after it names the page that the WebView must load.
        Stand.backend.store.put("general/garage/vehicles/dlum/C7", """{"url": "${manuals}dlum2-sample.zip", "version": "4"}""")
        Stand.backend.store.put("general/garage/vehicles/dlum3d/C7", """{"url": "${manuals}dlum3-sample.html", "version": "1"}""")
    }

    @Test
    fun theDetailOffersTheCarsManualsAndTheirLoadersOpenThePackagesOfTheBackend() {
        // The home's MyFerrari tab has loaded the garage before a car is opened.
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        val garage = ViewModelProvider(host)[MyFerrariViewModel::class.java]
        // Loads the garage through the view model scoped to the host activity; the detail is
        // opened only once the garage flow has replayed a value.
        garage.loadGarage(true)
        assertTrue(Stand.waitFor { garage.garage.replayCache.lastOrNull() != null })

        CarDetailActivity.sendIntent(host, "C7", 7)
        val detail = Robolectric.buildActivity(CarDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Both manual addresses must have arrived and the manuals card must be shown before its
        // tap can start the manuals page.
        assertTrue(Stand.waitFor { detail.dlum2Url != null && detail.dlum3Url != null && detail.binding.manualsView.viewBinding.cardManuals.isShown })
        // The clock moves on a second before each guarded tap, so that the click counts as past
        // the guard's interval since the clock started.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        detail.binding.manualsView.viewBinding.root.performClick()
        val screen = Robolectric.buildActivity(CarManualsActivity::class.java, shadowOf(detail).nextStartedActivity)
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
        assertEquals("${manuals}dlum3-sample.html", loader.getStringExtra("dlumUrl"))
        val dlum3 = Robolectric.buildActivity(Dlum3LoaderActivity::class.java, loader).setup().get()
        // The loader's web dialog holds the WebView as the first child of its content frame, and
        // the shadow's last loaded url shows that the 3D page was requested.
        val web = dlum3.__viewModel.webDialog!!.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        assertEquals("${manuals}dlum3-sample.html", shadowOf(web).lastLoadedUrl)
        // The page says through its bridge that it has loaded: the loader shows it.
        val bridge = shadowOf(web).getJavascriptInterface("Android")
        // getJavascriptInterface hands back a plain Object, so postMessage is called through
        // reflection; isAccessible lets the call through even when the class is not public.
        bridge.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }.invoke(bridge, "loaded")
        assertTrue(Stand.waitFor { dlum3.__viewModel.webDialog!!.isShowing })

        page.dlum2View.findViewById<View>(R.id.card)!!.performClick()
        // The 2D loader is not started at the moment of the tap, so the test waits for a started
        // intent instead of reading it at once.
        assertTrue(Stand.waitFor { shadowOf(screen).peekNextStartedActivity() != null })
        val loader2d = shadowOf(screen).nextStartedActivity
        assertEquals(DlumLoaderActivity::class.java.name, loader2d.component!!.className)
        assertEquals(listOf("C7", "${manuals}dlum2-sample.zip", "4"),
            listOf("chassis", "dlumUrl", "version").map { loader2d.getStringExtra(it) })

        // The download manager fetches the archive (from the backend) to the place the request names.
        val dlum = Robolectric.buildActivity(DlumLoaderActivity::class.java, loader2d).setup().get()
        // The request the loader gave the download manager. The test then does a real download's
        // work: it writes the archive to the destination and marks the request complete.
        val request = downloadOf(dlum)
        assertEquals("${manuals}dlum2-sample.zip", request.uri.toString())
        // The file is written before the status turns successful, so it is whole by the time
        // success can be seen.
        File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(URL(request.uri.toString()).readBytes())
        request.totalSize = 100
        request.bytesSoFar = 100
        request.status = DownloadManager.STATUS_SUCCESSFUL
        assertTrue(Stand.waitFor { dlum._viewBinding.loader.visibility == View.GONE })
        assertEquals(View.VISIBLE, dlum._viewBinding.openBtn.visibility)
        // The archive is unpacked under the cache directory into a folder named after the chassis,
        // dlum2_C7, with index.html at its root.
        assertTrue("Owner's manual" in File(dlum.cacheDir, "MyFerrari/dlum2_C7/index.html").readText())
    }

    @Test
    fun aFailedDownloadOfThe2dManualShowsItsError() {
        val app = RuntimeEnvironment.getApplication()
        val dlum = loader2d()
        // The request fails without any file being written; the generic API error toast then
        // shows, and the open button stays hidden.
        downloadOf(dlum).status = DownloadManager.STATUS_FAILED
        assertTrue(Stand.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.generic_apiError) })
        assertEquals(View.GONE, dlum._viewBinding.openBtn.visibility)
    }

    @Test
    fun aTruncatedArchiveOfThe2dManualShowsItsError() {
        val app = RuntimeEnvironment.getApplication()
        val dlum = loader2d()
        val request = downloadOf(dlum)
        // The download stops half way through the archive.
        val archive = URL(request.uri.toString()).readBytes()
        // Only the first half is written, for example 1,000 bytes of a 2,000-byte archive, while
        // the status still reports success; so the error must come from the unpacking, not from
        // the download.
        File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(archive.copyOf(archive.size / 2))
        request.status = DownloadManager.STATUS_SUCCESSFUL
        assertTrue(Stand.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.generic_apiError) })
        assertEquals(View.GONE, dlum._viewBinding.openBtn.visibility)
    }

    /** The 2D loader opened for the car as the manuals page opens it, online. */
    private fun loader2d(): DlumLoaderActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DlumLoaderActivity::class.java)
            .putExtra("chassis", "C7").putExtra("dlumUrl", "${manuals}dlum2-sample.zip").putExtra("version", "4")
        return Robolectric.buildActivity(DlumLoaderActivity::class.java, intent).setup().get().also { Stand.online(it) }
    }

    /** The download the loader asked the download manager for, once it is asked. */
    private fun downloadOf(dlum: DlumLoaderActivity): ShadowDownloadManager.ShadowRequest {
        val manager = dlum.getSystemService(DownloadManager::class.java)!!
        // The query returns nothing until the loader has enqueued its download; the id is then
        // taken from the first row, since only one download is expected.
        assertTrue(Stand.waitFor { manager.query(DownloadManager.Query()).count > 0 })
        val id = manager.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) }
        // The shadow request lets the test set the status and the byte counts that the loader
        // reads.
        return shadowOf(shadowOf(manager).getRequest(id))
    }
}
