package it.renrodex.myferrari.activity.profile.capsule

import android.widget.LinearLayout
import android.widget.TextView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.activity.profile.capsule.collection.CapsuleCollectionActivity
import it.renrodex.myferrari.activity.profile.capsule.selection.CapsuleSelectionActivity
import it.renrodex.myferrari.model.capsule_collection.CapsuleItem
import it.renrodex.myferrari.model.capsule_collection.GadgetType
import it.renrodex.myferrari.model.capsule_collection.RecipientType
import it.renrodex.myferrari.model.view_models.CapsuleCollectionData
import it.renrodex.myferrari.start.Stand
import it.renrodex.myferrari.util.getStringValue
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * Job 22, browse the capsule collection: the collection opened the way the profile opens it shows each
 * recipient's gadgets and sizes; the driver's button opens the driver's gadgets (the campaign is over, so
 * they are shown, not edited).
 */
@RunWith(RobolectricTestRunner::class)
class CapsuleCollectionJobTest {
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
    }

    @Test
    fun theCollectionShowsEachRecipientsGadgetsAndOpensTheDriversOnes() {
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        val items = listOf(
            CapsuleItem(1, GadgetType.GLOVES, RecipientType.DRIVER, "G", "M"),
            CapsuleItem(2, GadgetType.DRIVING_SUIT, RecipientType.DRIVER, "S", "L"),
            CapsuleItem(3, GadgetType.DRIVING_SUIT, RecipientType.CODRIVER, "S", "XS")
        )
        CapsuleCollectionActivity.sendIntent(host, CapsuleCollectionData(items))
        val screen = Robolectric.buildActivity(CapsuleCollectionActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()

        fun text(id: Int) = screen.findViewById<TextView>(id)!!.text.toString()
        val size = getStringValue(R.string.capsuleCollection_size_text)
        // The suit has the higher gadget index, so it comes first.
        assertEquals(GadgetType.DRIVING_SUIT.title, text(R.id.driver_item_title1))
        assertEquals("$size L", text(R.id.driver_item_size1))
        assertEquals(GadgetType.GLOVES.title, text(R.id.driver_item_title2))
        assertEquals("$size M", text(R.id.driver_item_size2))
        assertEquals("$size XS", text(R.id.codriver_item_size1))
        assertEquals(getStringValue(R.string.capsuleCollection_view_button), text(R.id.driver_edit))

        // A safe click needs its interval since the clock's start.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        screen.findViewById<TextView>(R.id.driver_edit)!!.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(CapsuleSelectionActivity::class.java.name, next.component?.className)
        val selection = Robolectric.buildActivity(CapsuleSelectionActivity::class.java, next).setup().get()
        assertEquals(2, selection.findViewById<LinearLayout>(R.id.main_container)!!.childCount)
    }
}
