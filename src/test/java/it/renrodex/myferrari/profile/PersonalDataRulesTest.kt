/*
 * Tests rules of PersonalDataActivity's pages against the stored profile contact. A hobbies list
 * that cannot be had shows the page's error. A picked birthday is sent only for ages 16 to 100.
 * The marital status is sent and read back as its code. A contact lacking gender and marital
 * status is shown without any PATCH. The children count stops at zero. Every test goes through
 * open, which loads the contact through ForMeViewModel first and then waits for settled. Sent
 * values are read back from the PATCH bodies the store recorded for general/profile/contact.
 */
package it.renrodex.myferrari.profile

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import com.google.gson.JsonParser
import androidx.lifecycle.ViewModelProvider
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.activity.profile.personal_data.PersonalDataActivity
import it.renrodex.myferrari.fragment.BaseFragment
import it.renrodex.myferrari.fragment.ProfileViewModel
import it.renrodex.myferrari.fragment.home.events.ForMeViewModel
import it.renrodex.myferrari.fragment.profile.hobbies.HobbiesFragment
import it.renrodex.myferrari.fragment.profile.your_data.YourDataFragment
import it.renrodex.myferrari.start.Stand
import it.renrodex.myferrari.view.EmptyStateView
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import it.renrodex.myferrari.util.Resource
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The personal data page's rules: a hobbies list that can't be had, the birthday's age range, the marital status's code. */
@RunWith(RobolectricTestRunner::class)
class PersonalDataRulesTest {
    /**
     * A getter, so each use reads the store of the current Stand.backend.
     */
    private val store get() = Stand.backend.store

    @Before
    fun data() {
        Stand.reset()
    }

    @Test
    fun aHobbiesListTheBackendCannotGiveShowsThePageError() {
        // The readings list is not held: its request fails.
        for (list in listOf("hobbies", "sports", "interests")) store.put("general/profile/contact/$list-LOVVA", """{"items":[]}""")
        val screen = open("""{"firstName":"Anna","isContact":false}""")
        // Moves the pager to index 2. Exactly one HobbiesFragment is then expected among the
        // screen's fragments.
        screen._viewBinding.pager.currentItem = 2
        Stand.idle()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<HobbiesFragment>().single().requireView()
        val error = page.findViewById<EmptyStateView>(R.id.hobbies_empty_state)!!
        // The test waits for the error first, then checks that the loader is gone, so the page
        // never shows both at once.
        assertTrue(Stand.waitFor { error.viewBinding.root.visibility == View.VISIBLE })
        assertEquals(View.GONE, page.findViewById<View>(R.id.hobbies_loader)!!.visibility)
    }

    @Test
    fun aBirthdayIsSentOnlyForAnAgeFrom16To100() {
        val screen = open("""{"firstName":"Anna","isContact":false,"details":{"birthdate":"1990-04-05","married":"UNMARRIED","gender":"FEMALE"}}""")
        val yourData = screen.supportFragmentManager.fragments.filterIsInstance<YourDataFragment>().single()
        // The stored birthdate 1990-04-05 shows day first as 05/04/1990. Waiting for it makes sure
        // the contact is bound before any pick.
        assertTrue(Stand.waitFor { yourData.viewBinding.txtBirthday.text.toString() == "05/04/1990" })
        fun pick(date: LocalDate) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // past the safe-click listener's guard
            yourData.viewBinding.txtBirthday.performClick()
            val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
            // DatePickerDialog counts months from 0, so June (6) is passed as 5.
            dialog.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            Stand.idle()
        }
        // One birthday for each PATCH whose details carry one; mapNotNull drops PATCH bodies
        // without a birthday.
        fun sent() = store.bodies("PATCH", "general/profile/contact").mapNotNull { it.asJsonObject["details"]?.asJsonObject?.get("birthday")?.asString }

        // Ages 15 and 101 both fall outside 16 to 100, so neither pick may send a birthday.
        pick(LocalDate.now().minusYears(15))
        pick(LocalDate.now().minusYears(101))
        assertEquals(emptyList<String>(), sent())
        // A date in range is sent in ISO form, so 1980-06-15 is the only value expected.
        pick(LocalDate.of(1980, 6, 15))
        assertTrue(Stand.waitFor { sent() == listOf("1980-06-15") })
    }

    @Test
    fun theMaritalStatusIsSentAsTheCodeThePageReadsBack() {
        // The stored code S must show as the No radio button checked.
        val screen = open("""{"firstName":"Anna","isContact":false,"details":{"married":"S","gender":"FEMALE"}}""")
        val yourData = screen.supportFragmentManager.fragments.filterIsInstance<YourDataFragment>().single()
        assertTrue(Stand.waitFor { yourData.viewBinding.radioNoMarried.isChecked })
        yourData.viewBinding.radioYesMarried.performClick()
        assertTrue(Stand.waitFor { store.get("general/profile/contact").asJsonObject["details"].asJsonObject["married"].asString == "M" })
        // Each answer rebinds every page. After idling, Yes must still be checked and M still
        // stored, so the rebound page reads M back as married.
        Stand.idle()
        assertTrue(yourData.viewBinding.radioYesMarried.isChecked)
        assertEquals("M", store.get("general/profile/contact").asJsonObject["details"].asJsonObject["married"].asString)
    }

    @Test
    fun aContactWithoutGenderMaritalStatusOrContactPreferenceIsShownWithoutSendingAny() {
        // The details hold only children, with no gender and no married field.
        val screen = open("""{"firstName":"Anna","isContact":false,"details":{"children":0}}""")
        val yourData = screen.supportFragmentManager.fragments.filterIsInstance<YourDataFragment>().single()
        assertTrue(Stand.waitFor { yourData.viewBinding.radioOther.isChecked && yourData.viewBinding.radioNoMarried.isChecked })
        Stand.idle()
        // Binding the defaults (Other, No) must send no PATCH. Mapping the bodies to strings makes
        // a failure print them.
        assertEquals(emptyList<String>(), store.bodies("PATCH", "general/profile/contact").map { it.toString() })
    }

    @Test
    fun theChildrenCountGoesNoLowerThanZero() {
        val screen = open("""{"firstName":"Anna","isContact":false,"details":{"children":0,"married":"S","gender":"FEMALE"}}""")
        val yourData = screen.supportFragmentManager.fragments.filterIsInstance<YourDataFragment>().single()
        assertTrue(Stand.waitFor { yourData.viewBinding.txtChildrens.text.toString() == "0" })
        fun sent() = store.bodies("PATCH", "general/profile/contact").mapNotNull { it.asJsonObject["details"]?.asJsonObject?.get("children")?.asInt }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // past the safe-click listener's guard
        yourData.viewBinding.btnLessChildren.performClick()
        // A second click needs its own second past the guard, or it is ignored.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        yourData.viewBinding.btnPlusChildren.performClick()
        // Minus at zero sends nothing; plus then sends one child.
        assertTrue(Stand.waitFor { 1 in sent() && Stand.requestsAnswered() })
        // Checked only once all requests are answered, so a late PATCH from the minus click would
        // show up here as an extra value.
        assertEquals(listOf(1), sent())
    }

    /** The personal data page as the program opens it, once the home's For me tab has loaded the contact the backend holds. */
    private fun open(contact: String): PersonalDataActivity {
        // A profile holds its contact numbers (the contacts page reads them): empty ones here.
        store.put("general/profile/contact", JsonParser.parseString(contact).asJsonObject.apply {
            // Added only when absent, so a contact that brings its own contacts keeps them.
            if (!has("contacts")) add("contacts", JsonParser.parseString("""{"phone":{},"office":{},"mobile":{}}"""))
        })
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        val home = ViewModelProvider(host)[ForMeViewModel::class.java]
        // The host's ForMeViewModel loads the contact first, as the home does. The page opens only
        // once profileContact is non-null.
        home.loadProfileContact()
        assertTrue(Stand.waitFor { home.profileContact != null })
        // sendIntent only records the start on the host. Robolectric then builds the page from
        // that recorded intent.
        PersonalDataActivity.sendIntent(host)
        return Robolectric.buildActivity(PersonalDataActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            .also { assertTrue(settled(it)) }
    }

    companion object {
        /**
         * A page sends what the user changes; each answer binds every page again. The page is
         * settled once every update a page sent (and observes) is answered.
         */
        internal fun settled(screen: PersonalDataActivity) = Stand.waitFor {
            // Fragments that are not a BaseFragment with a ProfileViewModel are skipped. A model
            // whose update has no observers counts as settled even while it is loading.
            screen.supportFragmentManager.fragments.mapNotNull { (it as? BaseFragment)?._viewModel as? ProfileViewModel }
                .all { !it.updateProfileContactData.hasObservers() || it.updateProfileContactData.value !is Resource.Loading }
        }
    }
}
