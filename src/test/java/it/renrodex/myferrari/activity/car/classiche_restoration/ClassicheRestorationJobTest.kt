/*
 * Seeds the backend with one car (chassis C7) whose gallery's classiche-restoration group holds
 * three photos of two types. The test then loads the garage on the home, opens the car's photo
 * gallery and taps the first restoration row. The detail screen started by that tap must show the
 * stage's title and only the photos of that stage.
 */
package it.renrodex.myferrari.activity.car.classiche_restoration

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.car.gallery.PhotoGalleryActivity
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.fragment.home.my_ferrari.MyFerrariViewModel
import it.renrodex.myferrari.start.Stand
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
 * A Classiche restoration: the car's gallery lists the restoration photos the backend
 * holds; a tapped one opens its stage with every photo of that stage.
 */
@RunWith(RobolectricTestRunner::class)
class ClassicheRestorationJobTest {

    @Before
    fun data() {
        // The reset comes first, so each test sees only the data put below.
        Stand.reset()
        Stand.backend.store.put(
            "general/garage/vehicles",
            """{"items": [{"id": 7, "name": "250 GT", "model": "250 GT", "status": "available", "chassis": "C7",
               "configurations": [], "warranties": [], "services": [], "documents": []}], "count": 1}"""
        )
        // One gallery item: the id serves as the file name of both thumb and url, and download is
        // left empty.
        fun photo(id: String, type: String) =
            """{"id": "$id", "type": "$type", "content": {"thumb": "http://127.0.0.1/$id.jpg", "url": "http://127.0.0.1/$id.jpg", "download": ""}}"""
        Stand.backend.store.put(
            "general/media/personal-photo-gallery/C7",
            """{"personal-photo": [], "factory-collection": [], "factory-collection-ceremony": [],
               "classiche-restoration": {"items": [${photo("r1", "painting")}, ${photo("r2", "assembly")}, ${photo("r3", "painting")}], "count": 3}}"""
        )
    }

    @Test
    fun aRestorationStageShowsItsPhotos() {
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        val garage = ViewModelProvider(host)[MyFerrariViewModel::class.java]
        // The garage must be loaded in the home's view model before the gallery opens. The wait
        // ends once the flow's replay cache holds a value.
        garage.loadGarage(true)
        assertTrue(Stand.waitFor { garage.garage.replayCache.lastOrNull() != null })
        PhotoGalleryActivity.sendIntent(host, "C7", 7L)
        // nextStartedActivity is the intent that sendIntent started from the host, so the gallery
        // is built with its extras.
        val gallery = Robolectric.buildActivity(PhotoGalleryActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val stages = gallery.findViewById<RecyclerView>(R.id.rcl_classiche_restoration)!!
        // There is one row per photo, so three rows appear although there are only two stages.
        assertTrue(Stand.waitFor { stages.childCount == 3 })

        // Rows can drop taps that come too soon after the clock's start, so the clock is moved on
        // before the click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        stages.getChildAt(0).performClick()
        val opened = shadowOf(gallery).nextStartedActivity
        val stage = Robolectric.buildActivity(ClassicheRestorationDetailActivity::class.java, opened).setup().get()

        assertEquals(stage.getString(R.string.myFerrari_photos_classicheRestoration_painting),
            stage.findViewById<TextView>(R.id.main_title)!!.text.toString())
        val photos = stage.findViewById<RecyclerView>(R.id.photos)!!
        // Only r1 and r3 belong to the painting stage, hence 2.
        assertEquals(2, photos.adapter?.itemCount)
    }
}
