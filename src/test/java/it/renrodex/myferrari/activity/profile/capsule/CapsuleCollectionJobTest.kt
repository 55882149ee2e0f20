/*
 * Checks the capsule collection screens against the stub backend. data() stores a contact with the
 * limited-car eligibility flag set, plus three capsule items: two for the driver and one for the
 * co-driver. The first test goes from the contact loaded by the For me view model through the
 * profile and the collection to the driver's selection. The other two build the selection screen
 * directly from CapsuleSelectionData holding one pair of gloves, with no backend call. Every tap
 * is preceded by moving the system clock on a second, which the click guard needs.
 */
package it.renrodex.myferrari.activity.profile.capsule

import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.activity.profile.capsule.collection.CapsuleCollectionActivity
import it.renrodex.myferrari.activity.profile.capsule.gadget.CapsuleGadgetActivity
import it.renrodex.myferrari.activity.profile.capsule.selection.CapsuleSelectionActivity
import it.renrodex.myferrari.activity.profile.profile.ProfileActivity
import it.renrodex.myferrari.fragment.home.events.ForMeViewModel
import it.renrodex.myferrari.model.capsule_collection.CapsuleItem
import it.renrodex.myferrari.model.capsule_collection.GadgetType
import it.renrodex.myferrari.model.capsule_collection.RecipientType
import it.renrodex.myferrari.model.view_models.CapsuleSelectionData
import it.renrodex.myferrari.model.view_models.ProfileContactData
import it.renrodex.myferrari.start.Stand
import it.renrodex.myferrari.util.getStringValue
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
import java.time.Duration

/**
 * Browse the capsule collection: the profile of an eligible user loads the collection the backend
 * holds and opens it; it shows each recipient's gadgets and sizes; the driver's button opens the driver's
 * gadgets (the campaign is over, so they are shown, not edited); a gadget's read more opens the
 * gadget.
 */
@RunWith(RobolectricTestRunner::class)
class CapsuleCollectionJobTest {
    /**
     * Reads Stand.backend before the class's tests, so its setup runs ahead of data() and the
     * activities.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            Stand.backend
        }
    }

    @Before
    fun data() {
        // Reset first, so that the two stores below are the data each test starts from.
        Stand.reset()
        // The profile's capsule action is expected to become enabled for this contact, whose
        // specialLimitedCarEligibility is true.
        Stand.backend.store.put("general/profile/contact", """{"firstName": "Anna", "lastName": "Rossi", "isContact": false,
            "specialLimitedCarEligibility": true}""")
        // The items use the backend's field names, such as Gadget_c and Recipient_c; the sizes M,
        // L and XS are the ones the size rows must show.
        Stand.backend.store.put("general/profile/contact/capsule-collection", """{"items": [
            {"Id": 1, "Gadget_c": "GLOVES", "Recipient_c": "DRIVER", "Model_c": "G", "Size_c": "M"},
            {"Id": 2, "Gadget_c": "DRIVING_SUIT", "Recipient_c": "DRIVER", "Model_c": "S", "Size_c": "L"},
            {"Id": 3, "Gadget_c": "DRIVING_SUIT", "Recipient_c": "CODRIVER", "Model_c": "S", "Size_c": "XS"}]}""")
    }

    @Test
    fun theCollectionShowsEachRecipientsGadgetsAndOpensTheDriversOnes() {
        // The profile as the program opens it, once the home's For me tab has loaded the contact.
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        val home = ViewModelProvider(host)[ForMeViewModel::class.java]
        // The contact is loaded through the view model scoped to the host and then wrapped in
        // ProfileContactData; the wait keeps the intent from being built with a null contact.
        home.loadProfileContact()
        assertTrue(Stand.waitFor { home.profileContact != null })
        ProfileActivity.sendIntent(host, ProfileContactData(home.profileContact!!))
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The tap is made only once the capsule action is enabled, because a tap before that point
        // is not expected to start the collection.
        assertTrue(Stand.waitFor { profile._viewBinding.capsuleAction.isEnabled })
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        profile._viewBinding.capsuleAction.performClick()
        val screen = Robolectric.buildActivity(CapsuleCollectionActivity::class.java, shadowOf(profile).nextStartedActivity)
            .setup().get()

        fun text(id: Int) = screen.findViewById<TextView>(id)!!.text.toString()
        // Each size row reads as this label, a space and the size: the suit's row is the label
        // followed by " L".
        val size = getStringValue(R.string.capsuleCollection_size_text)
        // The suit has the higher gadget index, so it comes first.
        assertEquals(GadgetType.DRIVING_SUIT.title, text(R.id.driver_item_title1))
        assertEquals("$size L", text(R.id.driver_item_size1))
        assertEquals(GadgetType.GLOVES.title, text(R.id.driver_item_title2))
        assertEquals("$size M", text(R.id.driver_item_size2))
        // The co-driver's single item, the XS suit, fills the co-driver's first row.
        assertEquals("$size XS", text(R.id.codriver_item_size1))
        // The driver's button carries the view label, not an edit label.
        assertEquals(getStringValue(R.string.capsuleCollection_view_button), text(R.id.driver_edit))

        // A safe click needs its interval since the clock's start.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        screen.findViewById<TextView>(R.id.driver_edit)!!.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(CapsuleSelectionActivity::class.java.name, next.component?.className)
        val selection = Robolectric.buildActivity(CapsuleSelectionActivity::class.java, next).setup().get()
        // The selection started for the driver shows two children in its main container, matching
        // the driver's two stored items.
        assertEquals(2, selection.findViewById<LinearLayout>(R.id.main_container)!!.childCount)
    }

    @Test
    fun theDriversGadgetsShowTheButtonThatTakesTheUserBack() {
        // Mirrors the backend item with Id 1: the driver's gloves, model G, size M.
        val gloves = CapsuleItem(1, GadgetType.GLOVES, RecipientType.DRIVER, "G", "M")
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        // Built directly, with no backend: the driver as recipient, one item, an empty second list
        // and false.
        val data = CapsuleSelectionData(RecipientType.DRIVER, listOf(gloves), emptyList(), false)
        val selection = Robolectric.buildActivity(CapsuleSelectionActivity::class.java,
            CapsuleSelectionActivity.createIntent(host, data)).setup().get()

        val button = selection.findViewById<TextView>(R.id.continue_button)!!
        assertTrue(button.isShown)
        assertEquals(getStringValue(R.string.capsuleCollection_selection_back_button), button.text.toString())
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        button.performClick()
        // The back button finishes the selection screen rather than leaving it open.
        assertTrue(selection.isFinishing)
    }

    @Test
    fun aGadgetsReadMoreOpensTheGadget() {
        val gloves = CapsuleItem(1, GadgetType.GLOVES, RecipientType.DRIVER, "G", "M")
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        val data = CapsuleSelectionData(RecipientType.DRIVER, listOf(gloves), emptyList(), false)
        val selection = Robolectric.buildActivity(CapsuleSelectionActivity::class.java,
            CapsuleSelectionActivity.createIntent(host, data)).setup().get()

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // With a single item there is one read_more view, so findViewById reaches the gloves'
        // link.
        selection.findViewById<TextView>(R.id.read_more)!!.performClick()
        assertEquals(CapsuleGadgetActivity::class.java.name, shadowOf(selection).nextStartedActivity.component?.className)
    }
}
