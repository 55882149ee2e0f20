package it.renrodex.myferrari.activity.car.gallery

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import coil.result
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.car.detail.CarDetailActivity
import it.renrodex.myferrari.activity.country_list.CountryListActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The car's photo galleries: the gallery opened from the car shows the owner's photos, the
 * factory delivery and the production shots the backend holds; a picture taken there is uploaded
 * and becomes the car's cover, shown from where it was sent; and the car detail's cover change: a photo of
 * "Your gallery" made the cover with a long press becomes the car's, which the gallery then shows;
 * the cover's Delete in its detail takes it away from the car and the gallery, and from the car's
 * detail opened when the car had no cover.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoGalleryJobTest {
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
        Stand.backend.store.put(
            "general/garage/vehicles",
            """{"items": [{"id": 7, "name": "Roma Spider", "model": "Roma", "status": "available", "chassis": "C7",
               "carPhotoShooting1": "http://127.0.0.1/shooting-1.jpg", "configurations": [], "warranties": [],
               "services": [], "documents": []}], "count": 1}"""
        )
        Stand.backend.store.put(
            "general/media/personal-photo-gallery/C7",
            """{"personal-photo": [{"id": "p1", "url": "http://127.0.0.1/p1.jpg", "isCover": false}],
               "factory-collection": [{"id": "f1", "type": "Photo", "content": {"thumb": "http://127.0.0.1/f1.jpg"}}],
               "factory-collection-ceremony": []}"""
        )
    }

    /** Taps a row of the menu shown (AppCompat's popup menu: a list in a window of its own). */
    private fun tapMenuRow(position: Int) {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val windows = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun list(view: View): ListView? = view as? ListView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { list(group.getChildAt(it)) } }
        list(windows.last() as View)!!.performItemClick(null, position, 0)
    }

    @Test
    fun theGalleryShowsTheCarsPhotosAndATakenPictureBecomesItsCover() {
        // The home has loaded the garage before a car and its gallery are opened.
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        val garage = ViewModelProvider(host)[MyFerrariViewModel::class.java]
        garage.loadGarage(true)
        assertTrue(Stand.waitFor { garage.garage.replayCache.lastOrNull() != null })
        // The car's detail, opened while the car has no cover.
        CarDetailActivity.sendIntent(host, "C7", 7L)
        val carDetail = Robolectric.buildActivity(CarDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val carPhoto = carDetail.binding.photosContainer.viewBinding.photoFull

        PhotoGalleryActivity.sendIntent(host, "C7", 7L)
        val intent = shadowOf(host).nextStartedActivity
        val screen = Robolectric.buildActivity(PhotoGalleryActivity::class.java, intent).setup().get()
        val yourGallery = screen.findViewById<View>(it.renrodex.myferrari.R.id.your_gallery_main_photo)!!
        val delivery = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(it.renrodex.myferrari.R.id.rcl_delivery_photos)!!
        val production = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(it.renrodex.myferrari.R.id.rcl_production_photos)!!

        assertTrue(Stand.waitFor { yourGallery.visibility == View.VISIBLE && delivery.adapter?.itemCount == 1 })
        assertEquals(View.GONE, screen.findViewById<View>(it.renrodex.myferrari.R.id.your_gallery_placeholder_card)!!.visibility)
        assertEquals(1, production.adapter?.itemCount)

        screen.onPhotoTaken(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))

        fun cover() = Stand.backend.store.get("general/garage/vehicles")!!.asJsonObject
            .getAsJsonArray("items")[0].asJsonObject.get("cover")
        assertTrue(Stand.waitFor { cover()?.isJsonObject == true })
        val photos = Stand.backend.store.get("general/media/personal-photo-gallery/C7")!!.asJsonObject.getAsJsonArray("personal-photo")
        assertEquals(2, photos.size())
        assertEquals((cover() as JsonObject).get("id"), photos[1].asJsonObject.get("id"))
        assertTrue(Stand.waitFor { ShadowDialog.getShownDialogs().any { "Modal upload alert done" in Stand.texts(it.window!!.decorView) } })

        // The cover shown (as it fades in) is the square picture, read back from its storage address.
        val coverPhoto = screen.findViewById<ImageView>(it.renrodex.myferrari.R.id.cover_photo)!!
        assertTrue(Stand.waitFor { coverPhoto.drawable?.run { intrinsicWidth > 0 && intrinsicWidth == intrinsicHeight } == true })

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        yourGallery.performClick()
        val own = Robolectric.buildActivity(YourGalleryActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val grid = own.findViewById<RecyclerView>(R.id.rcl_your_gallery_photos)!!
        assertTrue(Stand.waitFor { grid.adapter?.itemCount == 2 })
        grid.measure(0, 0); grid.layout(0, 0, 1080, 2000)
        val shown = ShadowDialog.getShownDialogs().size
        assertTrue(grid.getChildAt(0).findViewById<View>(R.id.img)!!.performLongClick())
        assertTrue(Stand.waitFor { (cover() as? JsonObject)?.get("id")?.asString == "p1" })
        val updated = screen.getString(R.string.myFerrari_photos_modalRemoveCoverPhoto_alertSubtitle_successUpdate)
        assertTrue(Stand.waitFor { ShadowDialog.getShownDialogs().drop(shown).any { updated in Stand.texts(it.window!!.decorView) } })
        assertTrue(Stand.waitFor { carPhoto.result?.request?.data == "http://127.0.0.1/p1.jpg" })

        // The cover's Delete in its detail: the car's detail and the gallery no longer show the deleted photo.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        coverPhoto.performClick()
        val detail = Robolectric.buildActivity(PhotoDetailActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        detail.findViewById<View>(R.id.ic_actions)!!.performClick()
        tapMenuRow(0)
        assertTrue(Stand.waitFor { cover()?.isJsonNull == true })
        assertTrue(Stand.waitFor { carPhoto.result?.run { request.data != "http://127.0.0.1/p1.jpg" } == true })
        assertTrue(Stand.waitFor { coverPhoto.visibility == View.GONE })
    }
}
