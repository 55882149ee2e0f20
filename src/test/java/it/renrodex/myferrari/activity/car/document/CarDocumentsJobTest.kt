package it.renrodex.myferrari.activity.car.document

import android.app.Activity
import android.content.Intent
import android.net.Uri
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.model.garage.Document
import it.renrodex.myferrari.start.Stand
import java.io.File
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
import org.robolectric.shadows.ShadowToast

/**
 * Job 13, a car's documents: the documents screen opened from the car lists the car's documents of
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

    private val documents = "general/garage/personal-car-documents/C7"

    @Before
    fun data() {
        Stand.reset()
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
        assertFalse("Owner manual" in Stand.texts(list))

        CarDocumentActivity.sendIntent(host, "C7")
        val screen = Robolectric.buildActivity(CarDocumentActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        Stand.waitFor { Stand.backend.store.received().any { it.call.path == "general/garage/vehicles/personal-car-documents" } }
        screen.findViewById<android.view.View>(R.id.document_view)!!.performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals("application/pdf", picker.intent.type)

        val pdf = File(screen.cacheDir, "insurance.pdf").apply { writeText("%PDF-1.4 insurance") }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))

        assertTrue(Stand.waitFor { Stand.backend.store.get(documents)!!.asJsonArray.size() == 3 })
        assertTrue(Stand.waitFor { ShadowToast.getTextOfLatestToast() == "Data saved" })
    }
}
