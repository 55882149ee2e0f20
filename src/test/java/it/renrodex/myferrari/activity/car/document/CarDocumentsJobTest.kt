/*
 * Covers a car's documents. The list screen, asked for the Documents kind, must show the
 * registration and not the owner's manual. On the document screen, a PDF returned by the picker
 * must be uploaded until the car's stored list grows to three, with a "Data saved" toast that
 * recreation does not show again. A second test puts two documents with the same name but
 * different files and taps each one. Both files must be requested from the backend.
 */
package it.renrodex.myferrari.activity.car.document

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.model.garage.Document
import it.renrodex.myferrari.start.Stand
import java.io.File
import java.time.Duration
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
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

/**
 * A car's documents: the documents screen opened from the car lists the car's documents of
 * the kind it is asked for, and a PDF picked on the document screen is uploaded to the car's
 * documents.
 */
@RunWith(RobolectricTestRunner::class)
class CarDocumentsJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            Stand.backend
        }
    }

    /**
     * The store key the list screen reads and the upload adds to; its size is how the upload is
     * detected.
     */
    private val documents = "general/garage/personal-car-documents/C7"

    @Before
    fun data() {
        Stand.reset()
        // One "registration" and one "vehicle_manual" item: the Documents kind must show only the
        // first.
        Stand.backend.store.put(
            documents,
            """[{"id": "d1", "type": "registration", "name": "Registration", "mimeType": "application/pdf",
                 "links": {"download": "http://127.0.0.1/d1.pdf"}},
                {"id": "m1", "type": "vehicle_manual", "name": "Owner manual", "mimeType": "application/pdf",
                 "links": {"download": "http://127.0.0.1/m1.pdf"}}]"""
        )
    }

    @Test
    fun theCarsDocumentsAreListedAndAPickedPdfIsUploaded() {
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()

        CarDocumentListActivity.sendIntent(host, "C7", Document.Kind.Documents)
        val list = Robolectric.buildActivity(CarDocumentListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue(Stand.waitFor { "Registration" in Stand.texts(list) })
        // Checked only after "Registration" has appeared, so the list has loaded when the manual
        // is found missing.
        assertFalse("Owner manual" in Stand.texts(list))

        CarDocumentActivity.sendIntent(host, "C7")
        val screen = Robolectric.buildActivity(CarDocumentActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Waits until the backend has received the screen's request to that path before the
        // document view is tapped.
        Stand.waitFor { Stand.backend.store.received().any { it.call.path == "general/garage/vehicles/personal-car-documents" } }
        screen.findViewById<android.view.View>(R.id.document_view)!!.performClick()
        // The tap starts the picker for a result, and the intent's type limits it to PDFs.
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals("application/pdf", picker.intent.type)

        // A file in the screen's cache dir whose text starts with "%PDF-1.4" is returned to the
        // screen as the picker's result.
        val pdf = File(screen.cacheDir, "insurance.pdf").apply { writeText("%PDF-1.4 insurance") }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))

        // The upload adds one entry to the two seeded ones.
        assertTrue(Stand.waitFor { Stand.backend.store.get(documents)!!.asJsonArray.size() == 3 })
        assertTrue(Stand.waitFor { ShadowToast.getTextOfLatestToast() == "Data saved" })

        // Recreated (turned), the screen does not tell of the upload again.
        val told = ShadowToast.shownToastCount()
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(told, ShadowToast.shownToastCount())
    }

    @Test
    fun twoDocumentsOfOneNameOpenEachItsOwnFile() {
        // The files are served by the same backend, so their fetches show up in received().
        val files = Stand.backend.url() + "media/manuals/"
        // Two entries share type and name and differ only in id and download URL.
        Stand.backend.store.put(documents, listOf("d1", "d2").joinToString(",", "[", "]") {
            """{"id": "$it", "type": "registration", "name": "Registration", "links": {"download": "$files$it.pdf"}}""" })
        listOf("d1", "d2").forEach { Stand.backend.store.putFile("media/manuals/$it.pdf", "%PDF-1.4 $it".toByteArray(), "application/pdf") }
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        CarDocumentListActivity.sendIntent(host, "C7", Document.Kind.Documents)
        val list = Robolectric.buildActivity(CarDocumentListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.documents)!!
        assertTrue(Stand.waitFor { rows.findViewHolderForAdapterPosition(1) != null })
        for (position in 0..1) {
            // The clock moves on before each tap so that the row takes it. nextStartedActivity
            // consumes the intent, so the second wait needs a new start.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            assertTrue(Stand.waitFor { shadowOf(list).nextStartedActivity != null })
        }
        // The second is fetched too, not taken for the first one's cached file.
        assertEquals(listOf("media/manuals/d1.pdf", "media/manuals/d2.pdf"),
            Stand.backend.store.received().map { it.call.path }.filter { it.startsWith("media/") })
    }
}
