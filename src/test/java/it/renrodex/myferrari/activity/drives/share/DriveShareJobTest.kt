package it.renrodex.myferrari.activity.drives.share

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.drives.detail.DriveDetailJobTest
import it.renrodex.myferrari.start.Stand
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/**
 * Share a drive as an image: the drive detail's share opens the share screen with the
 * drive's data; through its steps (size, data, text) it ends in the system's share sheet with the
 * image of the drive's map.
 */
@RunWith(RobolectricTestRunner::class)
class DriveShareJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            Stand.backend
        }
    }

    @Before
    fun data() {
        DriveDetailJobTest.putDrives()
        // FileProvider keeps the roots it read first in a static cache, and each test has a cache
        // folder of its own: the roots of an earlier test would not hold this one's image.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun theDriveIsSharedAsTheImageOfItsMap() {
        val detail = DriveDetailJobTest.openModena()
        val share = detail.findViewById<View>(R.id.share)!!
        assertTrue(Stand.waitFor { share.isEnabled })
        share.performClick()
        assertTrue(Stand.waitFor { shadowOf(detail).peekNextStartedActivity() != null })
        val screen = Robolectric.buildActivity(DriveShareActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        assertTrue(screen.__viewModel.driveDataItems.any { it.type == DriveShareViewModel.DriveDataType.RpmMax && it.value == "7250" })

        val next = screen.findViewById<View>(R.id.next)!!
        assertTrue(Stand.waitFor { next.isEnabled })
        // Size, then data, then text; the last step makes the image.
        repeat(3) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            next.performClick()
            Stand.idle()
        }

        assertTrue(Stand.waitFor { shadowOf(screen).peekNextStartedActivity() != null })
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/*", send.type)
        val image = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("temp_trip.jpeg", image.lastPathSegment)
        assertTrue(File(screen.cacheDir, "MyFerrari/temp_trip.jpeg").length() > 100)
    }
}
