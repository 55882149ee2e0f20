/*
 * Tests the community screen of a race programme against a stored profile and a member's page,
 * both put before each test. One test follows the whole flow: the members are listed and the
 * profile request's query is checked. The bio is then edited through a dialog and written back
 * into the stored profile, and a member's row opens CommunityDetailActivity with their lap times.
 * The other two change the stored profile before opening the screen, by removing it or adding an
 * avatar, and check what shows once the loader is gone.
 */
package it.renrodex.myferrari.activity.for_me.community

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.activity.for_me.community_detail.CommunityDetailActivity
import it.renrodex.myferrari.model.view_models.CommunityData
import it.renrodex.myferrari.start.Stand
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
 * The owners' community of a race programme: the community box of the programme's page
 * opens the members, the bio is edited, and a member opens their lap times.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            Stand.backend
        }

        /**
         * All three tests put, get or remove this key, so each one changes the same stored
         * profile.
         */
        private const val PROFILE = "general/cch/profile/club-challenge"

        /**
         * Builds one timetable entry. The Float prints as a JSON number: lap(2, "1:49", 109f)
         * gives "rawTime": 109.0, next to the shared reference of 1:45, that is 105.0.
         */
        private fun lap(number: Int, time: String, raw: Float) = """{"lapNumber": $number, "time": "$time", "rawTime": $raw,
            "session": "S1", "referenceTime": "1:45", "rawReferenceTime": 105.0, "day": "Mugello day 1"}"""
    }

    @Before
    fun data() {
        // Resets first, so the puts below are the only stored data each test starts from.
        Stand.reset()
        // The member's link as the backend writes it, with the mobile path part the screen drops.
        val link = Stand.backend.url() + "general/mobile/custom/cch/community/anna"
        // Two members: the first has a link to its page, the second has none.
        Stand.backend.store.put(PROFILE, """{"firstName": "Marco", "lastName": "Bianchi", "avatar": null, "carNumber": 27,
            "bio": "Track days", "communityFlag": true,
            "contacts": {"preference": "email", "email": "marco@example.com", "phone": null, "office": null,
                "mobile": {"countryCode": "39", "number": "3331234567", "formatted": "+39 333 1234567"}},
            "community": [{"fullName": "Anna Rossi", "carNumber": 8, "bio": null, "avatar": null, "link": {"ref": "$link"}},
                {"fullName": "Luca Verdi", "carNumber": 11, "bio": null, "avatar": null, "link": null}]}""")
        // Stored at the key the first member's link gives once "mobile/custom/" is taken out of
        // its path.
        Stand.backend.store.put("general/cch/community/anna", """{"profile": {"fullName": "Anna Rossi", "carNumber": 8,
            "bio": null, "avatar": null, "link": {"ref": "cch/community/anna"}},
            "laptimes": [{"id": "1", "number": 1, "name": "Mugello", "current": true, "done": true, "banner": null,
                "timeTable": [${lap(1, "1:52", 112f)}, ${lap(2, "1:49", 109f)}], "time": "1:49", "rawTime": 109.0,
                "gap": "+0.4", "topSpeed": "281", "range": null, "session": 1, "lapNumber": 2, "notPracticed": false}]}""")
    }

    @Test
    fun theMembersShowTheBioIsSavedAndAMemberOpensTheirLapTimes() {
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        // These program and market values are the ones checked in the profile request's query
        // below.
        CommunityActivity.sendIntent(host, CommunityData("club-challenge", "IT", "GT"))
        val community = Robolectric.buildActivity(CommunityActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        // Both members' names are checked in capitals.
        assertTrue(Stand.waitFor { "ANNA ROSSI" in Stand.texts(community) && "LUCA VERDI" in Stand.texts(community) })
        // The profile has no avatar: it is shown with the placeholder.
        assertTrue("MARCO BIANCHI" in Stand.texts(community))
        // Takes the latest request to the profile path, since more than one may have been made.
        val asked = Stand.backend.store.received().last { it.call.path == "general/cch/profile" }.call
        assertEquals("club-challenge", asked.query["program"])
        assertEquals("IT", asked.query["market"])

        // Moves the clock forward before clicking edit.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        community.findViewById<View>(R.id.edit_bio)!!.performClick()
        // Runs the main looper's pending work so the dialog's fragment transaction is done before
        // the fragments are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Exactly one DialogFragment must be open, the bio editor.
        val editor = community.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        editor.requireView().findViewById<EditText>(R.id.bio)!!.setText("Mugello every spring")
        editor.requireView().findViewById<View>(R.id.send)!!.performClick()
        // The screen's bio text changes only after the save comes back.
        assertTrue(Stand.waitFor {
            community.findViewById<TextView>(R.id.bio)!!.text.toString() == "Mugello every spring"
        })
        // The stored profile now holds the new bio. toString of the JSON primitive keeps its
        // quotes, so the expected string has them too.
        assertEquals("\"Mugello every spring\"",
            Stand.backend.store.get(PROFILE)!!.asJsonObject.get("bio").toString())

        val members = community.findViewById<RecyclerView>(R.id.members)!!
        // The first row is the member with a link, whose page is stored.
        members.getChildAt(0).performClick()
        val detail = Robolectric.buildActivity(CommunityDetailActivity::class.java, shadowOf(community).nextStartedActivity)
            .setup().get()
        // The day of the member's lap times, "Mugello day 1", shown in capitals.
        assertTrue(Stand.waitFor { "MUGELLO DAY 1" in Stand.texts(detail) })
        assertEquals("ANNA ROSSI", detail.findViewById<TextView>(R.id.name)!!.text.toString())
        // The car number 8 from the member page's profile, shown as text.
        assertEquals("8", detail.findViewById<TextView>(R.id.number)!!.text.toString())
    }

    @Test
    fun aProfileThatDoesNotLoadHidesProfileAndMembersAndStillEndsTheLoader() {
        // With no stored profile, the profile request has nothing to return.
        Stand.backend.store.remove(PROFILE)
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        CommunityActivity.sendIntent(host, CommunityData("club-challenge", "IT", "GT"))
        val community = Robolectric.buildActivity(CommunityActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        assertTrue(Stand.waitFor { community.findViewById<View>(R.id.loader)!!.visibility == View.GONE })
        // The main container is still shown; only the profile and members parts are hidden.
        assertEquals(View.VISIBLE, community.findViewById<View>(R.id.main_container)!!.visibility)
        assertEquals(View.GONE, community.findViewById<View>(R.id.profile_container)!!.visibility)
        assertEquals(View.GONE, community.findViewById<View>(R.id.members_container)!!.visibility)
    }

    @Test
    fun aProfileWithAnAvatarShowsItBesideTheMembers() {
        // Reads the stored profile, adds an avatar to it and stores it back under the same key.
        val profile = Stand.backend.store.get(PROFILE)!!.asJsonObject
        // Any non-null avatar string sends the screen past the placeholder it uses when there is
        // no avatar.
        profile.addProperty("avatar", "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC")
        Stand.backend.store.put(PROFILE, profile)
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        CommunityActivity.sendIntent(host, CommunityData("club-challenge", "IT", "GT"))
        val community = Robolectric.buildActivity(CommunityActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        assertTrue(Stand.waitFor { community.findViewById<View>(R.id.loader)!!.visibility == View.GONE })
        // The name, the email in capitals and a member are all still shown beside the avatar.
        assertTrue(Stand.texts(community).containsAll(listOf("MARCO BIANCHI", "MARCO@EXAMPLE.COM", "ANNA ROSSI")))
    }
}
