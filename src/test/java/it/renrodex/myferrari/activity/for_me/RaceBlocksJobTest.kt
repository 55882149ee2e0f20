/*
 * Tests the blocks page activity against page JSON put under general/cch/ keys in Stand's backend
 * store. Each test opens a page through open, which starts RaceBlocksActivity from a host activity
 * with the program, market, group and slug. Before each test, Stand.reset is pointed at a
 * backend-data folder and the Monza page is put, so every test can open /monza while the others
 * add pages of their own. Clicks come after a 400 ms clock step. Calendar tests register
 * ForMeJobsTest.DeviceCalendar and grant or leave out permissions. Form tests read back what the
 * store recorded under general/forms/.
 */
package it.renrodex.myferrari.activity.for_me

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.provider.CalendarContract
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.activity.enquiries.choose_line_up.EnquiryChooseLineUpActivity
import it.renrodex.myferrari.activity.for_me.form_end.FormEndActivity
import it.renrodex.myferrari.activity.for_me.staff.StaffActivity
import it.renrodex.myferrari.activity.manuals.CarManualsActivity
import it.renrodex.myferrari.model.view_models.RaceBlocksData
import it.renrodex.myferrari.model.view_models.StaffData
import it.renrodex.myferrari.start.Stand
import java.io.File
import java.lang.ref.WeakReference
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock

/**
 * A race page: the page a blocks page link opens (RaceBlocksActivity with the program,
 * market, group and the page's slug) shows the blocks the backend stand-in holds for it (its cover
 * a media asset), and its button leads where its link says. A page's form is posted to its
 * path, and its end screen follows.
 */
@RunWith(RobolectricTestRunner::class)
class RaceBlocksJobTest {

    @Before
    fun data() {
        // The first of the two paths that is a directory is used, so the folder is found whether
        // the working directory is the project's root or a folder one level below it. If neither
        // exists, first throws before any test step runs.
        Stand.reset(listOf(File("stubs/backend-data"), File("../stubs/backend-data")).first { it.isDirectory })
        // The Monza page has four blocks: a cover whose background is a media asset, a title, a
        // timetable with one item from 10:00 to 11:00 at Pit lane, and a button with the internal
        // link path staff.
        Stand.backend.store.put("general/cch/monza", """{"title": "Monza", "content": {"blocks": [
            {"type": "Cover", "title": "Monza", "background": {"type": "image", "media": {"landscapeBig": {"id": "monza-cover"}}}},
            {"type": "Title", "title": "Monza weekend", "description": "Round 3"},
            {"type": "TimeTable", "agenda": [{"title": "Free practice", "start": "2026-05-01 10:00", "end": "2026-05-01 11:00",
             "location": "Pit lane", "first-alert": 0, "second-alert": 0, "color": "white"}]},
            {"type": "Button", "label": "Meet the staff", "mode": "primary", "icon": "", "linkType": "link",
             "internal": true, "sso": false, "path": "staff"}]}}""")
    }

    /**
     * Starts the page through RaceBlocksActivity.sendIntent from a host, as the app does, then
     * checks that the started intent names RaceBlocksActivity before building it. Slugs are passed
     * with their leading slash; the page request for /monza ends in cch/monza.
     */
    private fun open(slug: String): Activity {
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        RaceBlocksActivity.sendIntent(host, RaceBlocksData("club-challenge", "eu", "g1", slug))
        val next = shadowOf(host).nextStartedActivity
        assertEquals(RaceBlocksActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(RaceBlocksActivity::class.java, next).setup().get()
    }

    @Test
    fun aRacePageShowsItsBlocksAndItsButtonOpensTheProgramsStaff() {
        val page = open("/monza")

        // The title block is Monza weekend in the data, but the test expects it on screen in upper
        // case.
        assertTrue(Stand.waitFor { Stand.texts(page).contains("MONZA WEEKEND") })
        val texts = Stand.texts(page)
        assertTrue(texts.toString(), texts.containsAll(listOf("Free practice", "PIT LANE")))
        // The page request is the first one the store received whose path ends in cch/monza. Its
        // query parameters are checked below, once the cover has loaded.
        val asked = Stand.backend.store.received().first { it.call.path.endsWith("cch/monza") }.call.query
        // No image is kept for the cover's asset: the backend's plain placeholder (16:9) is shown.
        val cover = page.findViewById<ImageView>(R.id.cover)!!
        // A 16:9 drawable satisfies intrinsicWidth * 9 == intrinsicHeight * 16; for example, 1600
        // by 900 gives 14400 on both sides. A zero width fails the check, so an empty drawable
        // does not pass.
        assertTrue(Stand.waitFor { cover.drawable?.run { intrinsicWidth > 0 && intrinsicWidth * 9 == intrinsicHeight * 16 } == true })
        // The market, program and group given to open reach the page request as the market,
        // program and group query values.
        assertEquals(listOf("eu", "club-challenge", "g1"), listOf(asked["market"], asked["program"], asked["group"]))

        // The button is the page's last block, below the first screen: the list is scrolled to it.
        val blocks = page.findViewById<RecyclerView>(R.id.main_recycler)!!
        blocks.scrollToPosition(blocks.adapter!!.itemCount - 1)
        // The scroll only asks for a layout pass, so the label is waited for instead of read at
        // once.
        assertTrue(Stand.waitFor { "MEET THE STAFF" in Stand.texts(page) })

        // The button's safe-click listener drops a click within 400 ms of clock 0.
        ShadowSystemClock.advanceBy(Duration.ofMillis(400))
        assertTrue(Stand.click(page, "MEET THE STAFF"))
        val staff = shadowOf(page).nextStartedActivity
        assertEquals(StaffActivity::class.java.name, staff.component?.className)
        // The staff screen receives the page's program, market and group as a StaffData parcelable
        // under the staff extra.
        assertEquals(StaffData("club-challenge", "eu", "g1"), staff.getParcelableExtra<StaffData>("staff"))
    }

    @Test
    fun aPagesFullImageShowsTheImageOfItsAsset() {
        // A page with a single FullImage block, whose asset is given only in portrait.
        Stand.backend.store.put("general/cch/mugello", """{"title": "Mugello", "content": {"blocks": [
            {"type": "FullImage", "media": {"portraitMedium": {"id": "mugello-portrait"}}}]}}""")
        val page = open("/mugello")
        // No image is kept for the asset: the backend's plain placeholder is shown.
        assertTrue(Stand.waitFor { page.findViewById<ImageView>(R.id.cover)?.drawable != null })
    }

    @Test
    fun aSecondRacePagesSaveTheDateAsksForTheCalendarOnThatPage() {
        // The times carry a short +2 offset, hours only.
        Stand.backend.store.put("general/cch/imola", """{"title": "Imola", "content": {"blocks": [
            {"type": "SaveTheDate", "label": "Save the date", "title": "Imola", "start": "2026-06-01T10:00:00+2",
             "end": "2026-06-01T18:00:00+2", "location": "Imola", "firstAlert": 0, "secondAlert": 0}]}}""")
        // The user taps the page's save-the-date, goes back, opens the page again and taps again.
        val first = open("/imola")
        assertTrue(Stand.waitFor { "SAVE THE DATE" in Stand.texts(first) })
        ShadowSystemClock.advanceBy(Duration.ofMillis(400))
        assertTrue(Stand.click(first, "SAVE THE DATE"))
        first.finish()
        // A new activity for the same slug, built after the first one finished.
        val second = open("/imola")
        assertTrue(Stand.waitFor { "SAVE THE DATE" in Stand.texts(second) })
        ShadowSystemClock.advanceBy(Duration.ofMillis(400))
        assertTrue(Stand.click(second, "SAVE THE DATE"))
        // The calendar permissions are asked on the page shown, not on the one closed.
        assertTrue(shadowOf(second).lastRequestedPermission?.requestedPermissions.orEmpty().contains("android.permission.WRITE_CALENDAR"))
    }

    @Test
    fun aPagesAgendaShowsEachItemsStartAndEndHours() {
        val page = open("/monza")
        assertTrue(Stand.waitFor { "Free practice" in Stand.texts(page) })
        // The agenda row shows start and end hours joined by one space: start 10:00 and end 11:00
        // give "10:00 11:00".
        assertTrue(Stand.texts(page).toString(), "10:00 11:00" in Stand.texts(page))
    }

    @Test
    fun aPagesAgendaAsksForTheCalendarPermissionsBeforeAddingItsEvents() {
        val page = open("/monza")
        assertTrue(Stand.waitFor { "Free practice" in Stand.texts(page) })
        ShadowSystemClock.advanceBy(Duration.ofMillis(400))
        // title_add is clicked with no calendar permission granted in this test. The expected
        // outcome is a request for WRITE_CALENDAR on this page.
        page.findViewById<View>(R.id.title_add)!!.performClick()
        Stand.idle()
        assertTrue(shadowOf(page).lastRequestedPermission?.requestedPermissions.orEmpty().contains("android.permission.WRITE_CALENDAR"))
    }

    @Test
    fun aPagesAgendaExplainsWhyItAsksForTheCalendarWhenTheUserDeniedItBefore() {
        // The package manager is told that the rationale should be shown for WRITE_CALENDAR. The
        // same click then leads to an AlertDialog whose message is permission_message.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR, true)
        val page = open("/monza")
        assertTrue(Stand.waitFor { "Free practice" in Stand.texts(page) })
        ShadowSystemClock.advanceBy(Duration.ofMillis(400))
        page.findViewById<View>(R.id.title_add)!!.performClick()
        Stand.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(page.getString(R.string.permission_message), dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun aPagesManualsButtonsOpenTheManualsOfEachButtonsCar() {
        // The manual URLs are built on the running backend's url, so the intent extras can be
        // compared with exact strings.
        val media = Stand.backend.url() + "media/manuals/"
        // Two cars, whose model names match the model query values in the two buttons' paths; each
        // car's chassis must appear in its manuals intent.
        Stand.backend.store.put("general/garage/vehicles", """{"items": [
            {"id": 7, "name": "Roma", "model": "Roma", "status": "available", "chassis": "C7", "hasSmartManual": false},
            {"id": 8, "name": "Purosangue", "model": "Purosangue", "status": "available", "chassis": "C8", "hasSmartManual": false}], "count": 2}""")
        for (chassis in listOf("C7", "C8")) {
            // Each chassis has its own dlum and dlum3d entries, with the chassis in the URL, so
            // picking the wrong car's manuals shows up in the extras.
            Stand.backend.store.put("general/garage/vehicles/dlum/$chassis", """{"url": "${media}dlum2-$chassis.zip", "version": "4"}""")
            Stand.backend.store.put("general/garage/vehicles/dlum3d/$chassis", """{"url": "${media}dlum3-$chassis.html", "version": "1"}""")
        }
        Stand.backend.store.put("general/cch/manuals", """{"title": "Manuals", "content": {"blocks": [
            {"type": "Button", "label": "Roma manuals", "mode": "primary", "icon": "", "linkType": "link",
             "internal": false, "sso": false, "path": "manuals?model=Roma"},
            {"type": "Button", "label": "Purosangue manuals", "mode": "primary", "icon": "", "linkType": "link",
             "internal": false, "sso": false, "path": "manuals?model=Purosangue"}]}}""")
        val page = open("/manuals")
        assertTrue(Stand.waitFor { "PUROSANGUE MANUALS" in Stand.texts(page) })

        // The user opens one car's manuals, comes back and opens the other car's.
        for ((label, chassis) in listOf("ROMA MANUALS" to "C7", "PUROSANGUE MANUALS" to "C8")) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(400))
            assertTrue(Stand.click(page, label))
            // The manuals start is awaited rather than expected at once. nextStartedActivity then
            // removes it, so the second round only sees its own start.
            assertTrue(Stand.waitFor { shadowOf(page).peekNextStartedActivity() != null })
            val manuals = shadowOf(page).nextStartedActivity
            assertEquals(CarManualsActivity::class.java.name, manuals.component?.className)
            // The manuals screen gets the chassis and both manual URLs as string extras named
            // chassis, dlum2Url and dlum3Url.
            assertEquals(listOf(chassis, "${media}dlum2-$chassis.zip", "${media}dlum3-$chassis.html"),
                listOf("chassis", "dlum2Url", "dlum3Url").map { manuals.getStringExtra(it) })
        }
    }

    @Test
    fun aSaveTheDateWithAWesternOffsetGoesIntoTheChosenCalendarAtItsTime() {
        // The times carry a -5 offset, so the event lies west of UTC.
        Stand.backend.store.put("general/cch/austin", """{"title": "Austin", "content": {"blocks": [
            {"type": "SaveTheDate", "label": "Save the date", "title": "Austin", "start": "2026-06-01T10:00:00-5",
             "end": "2026-06-01T18:00:00-5", "location": "Austin", "firstAlert": 0, "secondAlert": 0}]}}""")
        val calendar = Robolectric.buildContentProvider(ForMeJobsTest.DeviceCalendar::class.java).create(CalendarContract.AUTHORITY).get()
        // GET_ACCOUNTS is granted along with both calendar permissions before the page opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR, Manifest.permission.GET_ACCOUNTS)
        val page = open("/austin")
        assertTrue(Stand.waitFor { "SAVE THE DATE" in Stand.texts(page) })
        ShadowSystemClock.advanceBy(Duration.ofMillis(400))
        assertTrue(Stand.click(page, "SAVE THE DATE"))

        // The device's calendar is chosen in the dialog that follows.
        val choose = ShadowDialog.getLatestDialog() as AlertDialog
        // Item 0 is the first entry in the dialog's list, which is the one calendar DeviceCalendar
        // reports. The positive button then confirms the choice.
        choose.listView.performItemClick(null, 0, 0)
        choose.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Stand.idle()
        // The event row is picked out of the inserted rows by its URI, so any other rows written
        // are skipped.
        val event = calendar.inserted.first { it.first == CalendarContract.Events.CONTENT_URI }.second
        // 10:00 at -5 is 15:00 UTC, and 18:00 at -5 is 23:00 UTC. DTSTART and DTEND hold epoch
        // milliseconds.
        assertEquals(Instant.parse("2026-06-01T15:00:00Z").toEpochMilli(), event.getAsLong(CalendarContract.Events.DTSTART))
        assertEquals(Instant.parse("2026-06-01T23:00:00Z").toEpochMilli(), event.getAsLong(CalendarContract.Events.DTEND))
    }

    @Test
    fun aPageTheBackendDoesNotHoldShowsTheErrorState() {
        // No page is put under general/cch/silverstone, so the page is expected to show its error
        // text.
        val page = open("/silverstone")
        assertTrue(Stand.waitFor { "Blocks content error" in Stand.texts(page) })
    }

    @Test
    fun aPagesFormIsPostedToItsPathAndTheEndScreenFollows() {
        // A form with no fields that has not been posted. Its action and path send the post to
        // forms/monza-signup.
        Stand.backend.store.put("general/cch/monza-signup", """{"title": "Sign up", "content": {"blocks": [
            {"type": "Form", "title": "Sign up", "slug": "monza-signup", "collapsed": "Register", "description": null,
             "thankYouMessage": "Thank you", "alreadyPostedMessage": "You are signed up", "action": "POST",
             "path": "forms/monza-signup", "posted": false, "stepsTitle": {}, "stepsLabelNext": {}, "fields": []}]}}""")
        val page = open("/monza-signup")
        assertTrue(Stand.waitFor { "REGISTER" in Stand.texts(page) })

        ShadowSystemClock.advanceBy(Duration.ofMillis(400))
        // The form has no fields, and the test expects the tap on its collapsed label to lead
        // straight to the end screen.
        assertTrue(Stand.click(page, "REGISTER"))
        assertTrue(Stand.waitFor { shadowOf(page).peekNextStartedActivity() != null })
        val end = shadowOf(page).nextStartedActivity
        assertEquals(FormEndActivity::class.java.name, end.component?.className)
        // The end screen gets already_posted set to true, and it shows the alreadyPostedMessage
        // rather than the thankYouMessage.
        assertTrue(end.getBooleanExtra("already_posted", false))
        // The store keeps the bodies posted to the form's path as a JSON array, so a size of 1
        // means one post.
        assertEquals(1, Stand.backend.store.get("general/forms/monza-signup")!!.asJsonArray.size())
        val screen = Robolectric.buildActivity(FormEndActivity::class.java, end).setup().get()
        assertTrue("You are signed up" in Stand.texts(screen))
    }

    @Test
    fun aLineUpPickedInAFormIsPostedWhenTheNextFieldPicksFromTheGarage() {
        // Both fields offer the same two choices, a line-up and a garage pick. The test picks
        // line-up for the first field and garage for the second.
        val choices = """[{"innerType": "", "type": "lineup", "label": "A model", "name": ""},
            {"innerType": "", "type": "garage", "label": "My car", "name": ""}]"""
        // The line-up list holds one model, whose slug model-a is what the posted form must carry.
        Stand.backend.store.put("content/auto/list", """[{"name": "Model A", "slug": "model-a", "logo": "logo-a", "modelCode": "MA", "sorting": 1}]""")
        Stand.backend.store.put("general/cch/monza-enquiry", """{"title": "Enquiry", "content": {"blocks": [
            {"type": "Form", "title": "Enquiry", "slug": "monza-enquiry", "collapsed": "Ask", "description": null,
             "thankYouMessage": "Thank you", "alreadyPostedMessage": "Sent", "action": "POST", "path": "forms/monza-enquiry",
             "posted": false, "stepsTitle": {}, "stepsLabelNext": {"last": "Send"}, "fields": [
             {"type": "Multi", "id": "model", "title": "Model", "description": null, "required": true, "step": 1, "lovva": $choices},
             {"type": "Multi", "id": "car", "title": "Car", "description": null, "required": true, "step": 1, "lovva": $choices}]}]}}""")
        val page = open("/monza-enquiry")
        assertTrue(Stand.waitFor { "ASK" in Stand.texts(page) })
        ShadowSystemClock.advanceBy(Duration.ofMillis(400))
        assertTrue(Stand.click(page, "ASK"))
        // The form opens as a new RaceBlocksActivity that shows its step's fields.
        val step = Robolectric.buildActivity(RaceBlocksActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        val blocks = step.findViewById<RecyclerView>(R.id.main_recycler)!!
        // The wait ends once both field rows are bound, so getChildAt(0) and getChildAt(1) exist
        // when the picks are made.
        assertTrue(Stand.waitFor { blocks.childCount >= 2 })
        // A field's pick opens its choices; the model is picked in the line-up list it opens.
        fun choose(field: Int, choice: Int) {
            // Each click is preceded by a 400 ms clock step. The choice is then clicked, by its
            // view id, in the dialog the pick opened.
            ShadowSystemClock.advanceBy(Duration.ofMillis(400))
            blocks.getChildAt(field).findViewById<View>(R.id.pick)!!.performClick()
            Stand.idle()
            ShadowSystemClock.advanceBy(Duration.ofMillis(400))
            ShadowDialog.getLatestDialog().findViewById<View>(choice)!!.performClick()
            Stand.idle()
        }
        choose(0, R.id.lineup)
        // Picking line-up starts the line-up list from the step screen, and the chosen model comes
        // back to the first field.
        val lineUps = Robolectric.buildActivity(EnquiryChooseLineUpActivity::class.java, shadowOf(step).nextStartedActivity).setup().get()
        val rows = lineUps.findViewById<RecyclerView>(R.id.lineups)!!
        assertTrue(Stand.waitFor { rows.adapter?.itemCount == 1 })
        // Exact specs of 1080 by 1000 pixels, so the list lays out and binds its single row before
        // it is clicked.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1000)
        ShadowSystemClock.advanceBy(Duration.ofMillis(400))
        rows.getChildAt(0).performClick()
        choose(1, R.id.garage)

        ShadowSystemClock.advanceBy(Duration.ofMillis(400))
        // Position 2 is the row after the two fields, where the Send label set by stepsLabelNext's
        // last entry is expected.
        blocks.scrollToPosition(2)
        assertTrue(Stand.waitFor { "SEND" in Stand.texts(step) })
        assertTrue(Stand.click(step, "SEND"))
        assertTrue(Stand.waitFor { Stand.backend.store.get("general/forms/monza-enquiry") != null })
        val posted = Stand.backend.store.get("general/forms/monza-enquiry")!!.asJsonArray[0].asJsonObject
        // The posted body holds the picked line-up as an object whose slug is model-a.
        assertEquals("model-a", posted["lineup"]?.asJsonObject?.get("slug")?.asString)
    }

    @Test
    fun aRacePageTurnedOnTheDeviceLetsItsFormerScreenGo() {
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        RaceBlocksActivity.sendIntent(host, RaceBlocksData("club-challenge", "eu", "g1", "/monza"))
        // The controller is kept rather than the activity, because recreate replaces the instance
        // that page.get() returns.
        val page = Robolectric.buildActivity(RaceBlocksActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        assertTrue(Stand.waitFor { "MONZA WEEKEND" in Stand.texts(page.get()) })
        // A weak reference to the first instance does not itself keep it from being collected.
        val former = WeakReference(page.get())
        // recreate destroys this instance and builds a new one for the same intent, as a rotation
        // does.
        page.recreate()
        assertTrue(Stand.waitFor { "MONZA WEEKEND" in Stand.texts(page.get()) })
        // Nothing holds the screen the rotation replaced: the garbage collector takes it.
        assertTrue(Stand.waitFor(5_000) { System.gc(); former.get() == null })
    }
}
