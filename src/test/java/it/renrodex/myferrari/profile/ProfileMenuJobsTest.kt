/*
 * Drives the profile area end to end under Robolectric. Each test seeds JSON bodies into the
 * backend store by path, then reaches a screen. It gets there either through openProfile (home,
 * For me tab, profile card) or by building the activity directly. It then clicks through and
 * checks the rendered texts, the requests the store received and what the store holds afterwards.
 * data() runs before every test and installs two notifications that some tests overwrite. Before
 * most clicks the shadow system clock is advanced one second. Started activities are taken from a
 * shadow's queue and built explicitly, because Robolectric only records the start.
 */
package it.renrodex.myferrari.profile

import android.app.Application
import android.widget.TextView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.profile.ProfileQrCodeActivity
import it.renrodex.myferrari.activity.generic_list.GenericListActivity
import it.renrodex.myferrari.activity.profile.notifications.ProfileNotificationsActivity
import it.renrodex.myferrari.activity.profile.personal_data.PersonalDataActivity
import it.renrodex.myferrari.activity.profile.profile.ProfileActivity
import it.renrodex.myferrari.activity.profile.settings.SettingsActivity
import it.renrodex.myferrari.activity.profile.settings.SettingsModalSheet
import it.renrodex.myferrari.fragment.home.events.ContactFragment
import it.renrodex.myferrari.fragment.profile.hobbies.HobbiesFragment
import it.renrodex.myferrari.fragment.profile.your_data.YourDataFragment
import it.renrodex.myferrari.start.LauncherJobsTest
import it.renrodex.myferrari.start.Stand
import it.renrodex.myferrari.view.CategoryFilterView
import it.renrodex.myferrari.view.ExpandableRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

/**
 * The profile reached from the home's For me tab, its menu's personal data, inbox and
 * settings and the member QR code, from the launcher with the backend and sign-in stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileMenuJobsTest {
    /**
     * Read through a getter on every access, so each test sees the Application that Robolectric
     * creates for that test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Also a getter rather than a stored value, so after Stand.reset it refers to whatever
     * Stand.backend holds at that moment.
     */
    private val store get() = Stand.backend.store

    @Before
    fun data() {
        // first { it.isDirectory } picks the stubs path that exists from the current working
        // directory, which is either the module or its parent; if neither exists it throws before
        // any test runs.
        Stand.reset(listOf(File("stubs/backend-data"), File("../stubs/backend-data")).first { it.isDirectory }, LauncherJobsTest.ACCOUNT)
        // Default inbox: n1 is unread and in APPOINTMENTS, n2 is read and in EVENTS. The badge
        // check relies on exactly one unread entry, and the filter check relies on the two
        // categories differing.
        store.put("general/notifications", """{"items":[
            {"id":"n1","title":"Your service is due","body":"Book it","category":"APPOINTMENTS","dateSent":1700000000,"read":false},
            {"id":"n2","title":"Track day in Mugello","body":"Join us","category":"EVENTS","dateSent":1700000100,"read":true}]}""")
    }

    @Test
    fun theProfileShowsTheBackendsContactAndItsInboxListsAndFiltersTheNotifications() {
        // The order of these items fixes the order of the filter chips, so chips[1] below is
        // "Events".
        store.put("general/notifications/categories-LOVVA", """{"items":[{"code":"ALL","meaning":"All"},{"code":"EVENTS","meaning":"Events"}]}""")
        val screen = openProfile("""{"firstName":"Anna","lastName":"Rossi","salutoryIntroduction":"Dear","isContact":false}""")
        // The profile screen shows the name split over two lines, while the home card that
        // openProfile waits for shows it on one.
        assertTrue(Stand.texts(screen).containsAll(listOf("Dear", "Anna\nRossi", app.getString(R.string.profile_notificationCenter))))
        // One notification is unread: the inbox entry wears a badge.
        assertTrue(Stand.waitFor { screen._viewBinding.notification.hasBadge })

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // past the safe-click listener's guard
        screen._viewBinding.notification.getChildAt(0).performClick()
        // nextStartedActivity consumes the intent the click queued; building the activity from it
        // hands over that intent's extras.
        val inbox = Robolectric.buildActivity(ProfileNotificationsActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // The titles are seeded in mixed case but expected in upper case, so the inbox list shows
        // them upper-cased.
        assertTrue(Stand.waitFor { Stand.texts(inbox).containsAll(listOf("YOUR SERVICE IS DUE", "TRACK DAY IN MUGELLO")) })

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // past the safe-click listener's guard
        // The filter view is looked up only after this click, which is what brings it up.
        inbox.findViewById<android.view.View>(R.id.filter)!!.performClick()
        val filter = inbox.findViewById<CategoryFilterView>(R.id.categories_filter_view)!!
        // The categories come from the backend.
        assertTrue(Stand.waitFor { filter.chips.map { (it as TextView).text.toString() } == listOf("All", "Events") })
        // Picking "Events" should keep n2 (EVENTS) and drop n1 (APPOINTMENTS); Stand.idle lets the
        // list redraw before its texts are read.
        filter.chips[1].performClick()
        Stand.idle()
        assertTrue(Stand.texts(inbox).contains("TRACK DAY IN MUGELLO"))
        assertTrue(!Stand.texts(inbox).contains("YOUR SERVICE IS DUE"))
    }

    @Test
    fun eachCampaignNotificationTappedOpensItsOwnCampaignOnce() {
        // With only the ALL category, filtering plays no part and both rows stay listed.
        store.put("general/notifications/categories-LOVVA", """{"items":[{"code":"ALL","meaning":"All"}]}""")
        // Both entries are read and carry internal actions to campaigns c1 and c2, so a tap has to
        // fetch general/campaigns/internal/<id> before anything opens.
        store.put("general/notifications", """{"items":[
            {"id":"n1","title":"Spring campaign","category":"EVENTS","dateSent":1700000000,"read":true,
             "action":{"type":"internal","data":{"entity":"campaigns","campaignId":"c1"}}},
            {"id":"n2","title":"Summer campaign","category":"EVENTS","dateSent":1700000100,"read":true,
             "action":{"type":"internal","data":{"entity":"campaigns","campaignId":"c2"}}}]}""")
        // Each campaign body holds an image URL containing its own id, so the started intent's
        // data tells which campaign a tap opened.
        for (id in listOf("c1", "c2")) store.put("general/campaigns/internal/$id", """{"title":"$id","image":"https://media.example/$id.jpg"}""")
        // Built from a plain intent, so this test skips the profile screen entirely.
        val inbox = Robolectric.buildActivity(ProfileNotificationsActivity::class.java,
            android.content.Intent(app, ProfileNotificationsActivity::class.java)).setup().get()
        val list = inbox.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.notifications)!!
        assertTrue(Stand.waitFor { list.childCount == 2 })

        for ((title, id) in listOf("SPRING CAMPAIGN" to "c1", "SUMMER CAMPAIGN" to "c2")) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // past the safe-click listener's guard
            (0 until list.childCount).map { list.getChildAt(it) }.single { title in Stand.texts(it) }.performClick()
            // Both conditions must hold: the campaign request has been answered and a start is
            // queued. Checking only the queue could pass before the fetch ends.
            assertTrue(Stand.waitFor { Stand.requestsAnswered() && shadowOf(inbox).peekNextStartedActivity() != null })
            Stand.idle()
            // Drains the whole queue until nextStartedActivity returns null. A second start for
            // the same tap, or one left over from the previous tap, would make the list longer
            // than one and fail the next check.
            val opened = generateSequence { shadowOf(inbox).nextStartedActivity }.toList()
            // For the tap on "SPRING CAMPAIGN", the only started intent must carry c1's image URL,
            // and likewise c2 for the summer one.
            assertEquals(listOf("https://media.example/$id.jpg"), opened.map { it.dataString })
        }
    }

    @Test
    fun thePersonalDataChangeTheJobAndAHobbyOfTheProfile() {
        // Each list pairs a LookupCode with a DisplayLabel: the screen shows labels and saves
        // codes, e.g. ENG shows "Engineer", and "Doctor" saves DOC.
        store.put("general/profile/contact/occupation-LOVVA", """{"items":[{"LookupCode":"ENG","DisplayLabel":"Engineer"},{"LookupCode":"DOC","DisplayLabel":"Doctor"}]}""")
        store.put("general/profile/contact/hobbies-LOVVA", """{"items":[{"LookupCode":"GOLF","DisplayLabel":"Golf"},{"LookupCode":"SAIL","DisplayLabel":"Sailing"}]}""")
        // The other interest lists are empty so their sections load with nothing in them.
        store.put("general/profile/contact/readings-magazines-LOVVA", """{"items":[]}""")
        store.put("general/profile/contact/sports-LOVVA", """{"items":[]}""")
        store.put("general/profile/contact/interests-LOVVA", """{"items":[]}""")
        // The contact starts with occupation ENG and the single hobby GOLF.
        val profile = openProfile("""{"firstName":"Anna","lastName":"Rossi","isContact":false,
            "details":{"gender":"FEMALE","married":"UNMARRIED","children":1,"occupation":"ENG"},"hobbies":{"hobbies":"GOLF"},
            "contacts":{"phone":{},"office":{},"mobile":{}}}""")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // past the safe-click listener's guard
        profile._viewBinding.personalData.getChildAt(0).performClick()
        val screen = Robolectric.buildActivity(PersonalDataActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()

        // Your data: the job the profile holds, by its label; another one picked from the list is saved.
        val yourData = screen.supportFragmentManager.fragments.filterIsInstance<YourDataFragment>().single()
        // Waits for both the upper-cased label of ENG and an enabled job button, so the click
        // below lands on an enabled button.
        assertTrue(Stand.waitFor { yourData.viewBinding.txtJob.text.toString() == "ENGINEER" && yourData.viewBinding.btnJob.isEnabled })
        assertTrue(PersonalDataRulesTest.settled(screen))
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        yourData.viewBinding.btnJob.performClick()
        // nextStartedActivityForResult consumes the request the job button made; its intent is
        // reused to send the answer back.
        val list = shadowOf(screen).nextStartedActivityForResult
        assertEquals(GenericListActivity::class.java.name, list.intent.component?.className)
        // Answers with the label "Doctor" under the "value" extra; the screen has to map it back
        // to DOC through the occupation list.
        shadowOf(screen).receiveResult(list.intent, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("value", "Doctor"))
        // Compared as a string, so the PATCH body must hold only the changed field, with this
        // exact key order and no spacing.
        assertTrue(Stand.waitFor { store.bodies("PATCH", "general/profile/contact").any { it.toString() == """{"details":{"occupation":"DOC"}}""" } })
        assertTrue(Stand.waitFor { yourData.viewBinding.txtJob.text.toString() == "DOCTOR" })

        // Hobbies: the profile's hobby is checked; checking another one saves both.
        screen._viewBinding.pager.currentItem = 2
        // Setting the pager to index 2 creates the hobbies page; Stand.idle lets its fragment
        // attach before it is looked up.
        Stand.idle()
        val section = screen.supportFragmentManager.fragments.filterIsInstance<HobbiesFragment>().single()
            .requireView().findViewById<ExpandableRecyclerView>(R.id.hobbies)!!
        // Two items, Golf and Sailing, matching the hobbies list.
        assertTrue(Stand.waitFor { section.viewBinding.content.adapter?.itemCount == 2 })
        // Expanding the section lays the rows out as children, which the lookup below needs.
        section.viewBinding.entry.performClick()
        Stand.idle()
        // Rows are captured once after expanding; box() searches only these, so it must run before
        // any relayout.
        val rows = (0 until section.viewBinding.content.childCount).map { section.viewBinding.content.getChildAt(it) }
        fun box(title: String) = rows.single { it.findViewById<TextView>(R.id.title)!!.text == title }.findViewById<android.widget.CheckBox>(R.id.checked)!!
        // The stored code GOLF shows as a checked "Golf", and the unchecked "Sailing" shows that
        // SAIL is absent.
        assertTrue(box("Golf").isChecked && !box("Sailing").isChecked)
        box("Sailing").performClick()
        // Hobbies are saved as comma-joined codes: GOLF plus SAIL gives "GOLF,SAIL".
        assertTrue(Stand.waitFor { store.get("general/profile/contact").asJsonObject["hobbies"].asJsonObject["hobbies"].asString == "GOLF,SAIL" })
        // The occupation saved earlier is still DOC, so saving the hobbies did not overwrite the
        // details.
        assertEquals("DOC", store.get("general/profile/contact").asJsonObject["details"].asJsonObject["occupation"].asString)
    }

    @Test
    fun theMemberQrCodeShowsTheCodeOfTheProfile() {
        // An 8 by 8 PNG is built in memory, so the decoded image has a known size to compare
        // against.
        val png = java.io.ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // NO_WRAP keeps the Base64 text free of line breaks, so it fits inside the JSON string as
        // it is.
        val contact = ("""{"firstName":"Anna","lastName":"Rossi","isContact":false,"qrcode":"${android.util.Base64.encodeToString(png, android.util.Base64.NO_WRAP)}"}""")
        val profile = openProfile(contact)

        // The intent is queued on the profile's shadow, which the next line consumes.
        ProfileQrCodeActivity.sendIntent(profile)
        val screen = Robolectric.buildActivity(ProfileQrCodeActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        val image = screen.findViewById<android.widget.ImageView>(R.id.qr_image)!!
        assertTrue(Stand.waitFor { image.drawable != null })
        // A width of 8 shows that the image drawn is the one decoded from the contact's qrcode.
        assertEquals(8, image.drawable.intrinsicWidth)
    }

    /** The profile as a user reaches it: signed in, the home's For me tab, its profile card, once the tab shows the contact the backend holds. */
    private fun openProfile(contact: String): ProfileActivity {
        // Must be stored before the home is built, because the For me tab loads the contact when
        // it shows.
        store.put("general/profile/contact", contact)
        val home = Stand.home(app)
        assertTrue(Stand.click(home, app.getString(R.string.forMe_tabBarTitle)))
        // Callers must pass a contact named Anna Rossi, or this wait fails.
        assertTrue(Stand.waitFor { Stand.texts(home).contains("Anna Rossi") })
        home.findViewById<android.view.View>(R.id.profile_view)!!.performClick()
        // peek leaves the intent queued, because it is consumed when the profile is built below.
        assertTrue(Stand.waitFor { shadowOf(home).peekNextStartedActivity() != null })
        // The card's page opened the profile and left the home as it was.
        assertTrue(Stand.waitFor { home.supportFragmentManager.fragments.none { it is ContactFragment } })
        return Robolectric.buildActivity(ProfileActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    @Test
    fun theSettingsTurnTheClubCommunityOffOnceConfirmed() {
        // Membership in the club-challenge program is seeded along with the club-challenge profile
        // the settings screen reads.
        store.put("general/profile/races-participant", """{"market":["IT"],"program":["club-challenge"],"group":"A"}""")
        // communityFlag true, so the switch is expected to start checked.
        store.put("general/cch/profile/club-challenge", """{"firstName":"Anna","lastName":"Rossi","carNumber":7,"communityFlag":true,"community":[]}""")
        val profile = openProfile("""{"firstName":"Anna","lastName":"Rossi","isContact":false}""")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // past the safe-click listener's guard
        profile._viewBinding.settings.getChildAt(0).performClick()
        val screen = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        val community = screen._viewBinding.settingsContainer
        // Waits until the switch is both visible and checked before toggling it.
        assertTrue(Stand.waitFor { community.isShown && community.toggle.isChecked })

        // Toggling does not save by itself: it brings up the SettingsModalSheet found by tag
        // below.
        community.toggle.performClick()
        Stand.idle()
        val sheet = screen.supportFragmentManager.findFragmentByTag(SettingsModalSheet.TAG) as SettingsModalSheet
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        sheet.requireView().findViewById<android.view.View>(R.id.delete)!!.performClick()
        // Only the confirm on the sheet leads to the stored flag turning false.
        assertTrue(Stand.waitFor { !store.get("general/cch/profile/club-challenge").asJsonObject["communityFlag"].asBoolean })
    }

    @Test
    fun theCommunityTurnedOffAgainAfterAFailedTryStaysOff() {
        store.put("general/profile/races-participant", """{"market":["IT"],"program":["club-challenge"],"group":"A"}""")
        // Kept in a variable so the same body can be put back after the failed try.
        val profile = """{"firstName":"Anna","lastName":"Rossi","carNumber":7,"communityFlag":true,"community":[]}"""
        store.put("general/cch/profile/club-challenge", profile)
        // Built directly, so this test skips the profile screen.
        val screen = Robolectric.buildActivity(SettingsActivity::class.java, android.content.Intent(app, SettingsActivity::class.java)).setup().get()
        val community = screen._viewBinding.settingsContainer
        assertTrue(Stand.waitFor { community.isShown && community.toggle.isChecked })
        // Toggles, idles so the sheet attaches, advances the clock past the click guard, then
        // confirms on the sheet.
        fun turnOffAndConfirm() {
            community.toggle.performClick()
            Stand.idle()
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // past the safe-click listener's guard
            (screen.supportFragmentManager.findFragmentByTag(SettingsModalSheet.TAG) as SettingsModalSheet)
                .requireView().findViewById<android.view.View>(R.id.delete)!!.performClick()
        }

        // The backend cannot take the first change: the switch goes back on.
        store.remove("general/cch/profile/club-challenge")
        turnOffAndConfirm()
        // requestsAnswered makes sure the failed request has come back before checking that the
        // switch went back on.
        assertTrue(Stand.waitFor { Stand.requestsAnswered() && community.toggle.isChecked })

        // The body is restored so the second try can succeed.
        store.put("general/cch/profile/club-challenge", profile)
        turnOffAndConfirm()
        assertTrue(Stand.waitFor { !store.get("general/cch/profile/club-challenge").asJsonObject["communityFlag"].asBoolean })
        Stand.idle()
        // After an idle, the switch is still off, so nothing left from the failed try turned it
        // back on.
        assertTrue(!community.toggle.isChecked)
    }
}
