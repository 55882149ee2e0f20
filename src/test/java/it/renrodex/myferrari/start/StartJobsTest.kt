/*
 * Robolectric tests that drive the start screens end to end. Each test seeds the shared store with
 * JSON documents and starts a screen, either from the launcher through signIn or from an explicit
 * Intent. It then works the views, or the Compose semantics nodes, and asserts on two things: the
 * request bodies the store recorded for a method and path, and the intent the shadow application
 * captured as the next started activity. The @Before method resets that store for every test. Some
 * tests also write the app's "MyFerrariApp" preferences before starting, because the screens read
 * them.
 */
package it.renrodex.myferrari.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.google.gson.JsonParser
import android.view.View
import android.widget.RadioButton
import android.widget.RatingBar
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.app.maintenance.AppMaintenanceActivity
import it.renrodex.myferrari.activity.profile.legal_terms.LegalTermsActivity
import it.renrodex.myferrari.activity.profile.legal_terms.consent_management.ConsentManagementActivity
import it.renrodex.myferrari.activity.profile.newsletter.NewsletterLegalActivity
import it.renrodex.myferrari.activity.connected.detail.ConnectedDetailActivity
import it.renrodex.myferrari.activity.main.MainActivity
import it.renrodex.myferrari.fragment.dialog.ConfirmFragment
import it.renrodex.myferrari.view.ProfileLegalView
import it.renrodex.myferrari.view.ProfileNewsletterView
import it.renrodex.myferrari.view.rating.FeedbackRatingDialog
import it.renrodex.myferrari.view.rating.RatingDialog
import it.renrodex.myferrari.compose.ui.init.ComposeInitActivity
import it.renrodex.myferrari.compose.ui.init.route.InitRoute
import it.renrodex.myferrari.compose.ui.init.screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The start jobs after sign-in (3, 5, 7, 9, 41), each from the launcher or the program's own intent
 * for its screen, with the backend and sign-in stand-ins holding the data the test gives.
 */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    /**
     * A getter, so each access reads the application Robolectric created for the test now running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Also a getter. Tests fill this store before a screen starts and read the PATCH and POST
     * bodies back from it afterwards.
     */
    private val store get() = Stand.backend.store

    /**
     * Runs before every test, so no test sees documents or recorded requests left by another.
     */
    @Before
    fun data() {
        // The data folder is tried relative to the working directory and then its parent, so the
        // tests run from either one. first throws NoSuchElementException when neither is a
        // directory, which fails the test before it starts. The account given here is the one the
        // start button signs in.
        Stand.reset(listOf(File("stubs/backend-data"), File("../stubs/backend-data")).first { it.isDirectory }, LauncherJobsTest.ACCOUNT)
        Stand.online(app)
    }

    /**
     * Matches a whole text, ignoring case, not a substring. Wrapping the check in Stand.waitFor
     * turns it into a Boolean that callers assert or pass on.
     */
    private fun shows(activity: Activity, text: String) = Stand.waitFor { Stand.texts(activity).any { it.equals(text, ignoreCase = true) } }

    /** Starts the app from the launcher and taps the start button: the sign-in stand-in signs the account in. */
    private fun signIn(): Activity {
        // getLaunchIntentForPackage returns the manifest's launcher intent. Building
        // ComposeInitActivity with it starts the app as the launcher would, and setup() carries
        // the activity through create, start and resume.
        val activity = Robolectric.buildActivity(ComposeInitActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get()
        val signIn = app.getString(R.string.labels_button_1)
        // Waiting for the label first means the click cannot run before the first composition
        // shows the button.
        assertTrue(shows(activity, signIn))
        assertTrue(Stand.click(activity, signIn))
        return activity
    }

    /**
     * Returns the intent of the next activity the app started, after waiting for one.
     */
    private fun nextScreen(): Intent {
        // peekNextStartedActivity only looks. The following nextStartedActivity removes the
        // intent, so each call uses up one start, and a second call needs a second start.
        assertTrue(Stand.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun anAccountWithoutConsentsGivesThemOnTheConsentPages() {
        // Both consents are set to null in the seeded identifiers. That is the state this test
        // expects to send sign-in through the consent pages.
        store.merge("general/profile/identifiers", JsonParser.parseString("""{"marketing":null,"profiling":null}""").asJsonObject)
        val activity = signIn()

        // The list alternates a choice with the continue button across three pages: marketing
        // agree, profiling disagree, customer agreement agree. Each label is awaited before its
        // click, so the click lands on the page that has just composed.
        for (choice in listOf(R.string.marketingConsent_radioButton_agreeOption, R.string.consentViews_button_title,
            R.string.profilingConsent_radioButton_disagreeOption, R.string.consentViews_button_title,
            R.string.customerAgreement_radioButton_agreeOption, R.string.consentViews_button_title)) {
            // The label is passed as the failure message, so a missing text names itself.
            assertTrue(app.getString(choice), shows(activity, app.getString(choice)))
            Stand.click(activity, app.getString(choice))
        }

        assertTrue(Stand.waitFor { store.bodies("PATCH", "general/profile/consents").isNotEmpty() })
        // single() fails if the pages sent more than one PATCH. The customer agreement choice
        // comes back as "privacy": agree gives true and disagree gives false.
        val sent = store.bodies("PATCH", "general/profile/consents").single()!!.asJsonObject
        assertEquals(true, sent["marketing"].asBoolean)
        assertEquals(true, sent["privacy"].asBoolean)
        assertEquals(false, sent["profiling"].asBoolean)
        // With its consents given the account goes on from the start page.
        assertEquals(InitRoute.Greetings.screen(), nextScreen().component?.className)
    }

    @Test
    fun theNewsletterPageAndAConsentsBlockerLeadToTheLegalAndNewsletterScreenWhereANewsletterIsSaved() {
        // The BLOCKER value in consentsExpiration is what later routes this start to the legal and
        // newsletter screen.
        store.merge("general/profile/identifiers", JsonParser.parseString("""{"consentsExpiration":"BLOCKER"}""").asJsonObject)
        // The account's privacy flags and its single newsletter, STORE. Continue must send both
        // back unchanged.
        store.put("general/profile/contact", """{"privacy":{"marketing":"N","profiling":"Y","relatedCompany":"N",
            "thirdParty":"N"},"newsletters":["STORE"]}""")
        // One legal item of type agreement_privacy. The legal screen shows it as its first row.
        store.put("general/profile/pin-registration/legals-LOVVA", """{"items":[{"type":"agreement_privacy",
            "idConsentApp":"1","sourceIp":""}]}""")
        // The second start after registering: the newsletter page is due.
        app.getSharedPreferences("MyFerrariApp", android.content.Context.MODE_PRIVATE).edit()
            .putString("prefs.key.time_after_register", "1").commit()

        // Sign-in goes to the newsletter page because the counter above reads "1".
        val start = signIn()

        // It shows the letter the account receives (ALL, STORE, EVENTS) switched on; Continue keeps the account's consents.
        assertTrue(Stand.waitFor { switches(start).size == 3 })
        // Only STORE is on. ALL stays off because the account does not receive every letter.
        assertEquals(listOf(false, true, false), switches(start))
        assertTrue(Stand.click(start, app.getString(R.string.consentViews_button_title)))
        assertTrue(Stand.waitFor { store.bodies("PATCH", "general/profile/contact").isNotEmpty() })
        val kept = store.bodies("PATCH", "general/profile/contact").single()!!.asJsonObject
        // Flag order marketing, profiling, relatedCompany, thirdParty, giving N, Y, N, N, the same
        // as seeded.
        assertEquals(listOf("N", "Y", "N", "N"), listOf("marketing", "profiling", "relatedCompany", "thirdParty")
            .map { kept["privacy"].asJsonObject[it].asString })
        assertEquals(listOf("STORE"), kept["newsletters"].asJsonArray.map { it.asString })

        // The start has saved the newsletter page, and with the BLOCKER it then sends the app to
        // the legal and newsletter screen.
        val next = nextScreen()
        assertEquals(InitRoute.NewsletterLegal().screen(), next.component?.className)
        // The screen is built from the very intent the start sent, so that intent's extras reach
        // it.
        val screen = Robolectric.buildActivity(NewsletterLegalActivity::class.java, next).setup().get()
        assertTrue(shows(screen, "Events"))
        // The legal body text comes from the seeded agreement_privacy item.
        assertTrue(shows(screen, app.getString(R.string.agreement_privacy_body)))
        // Opened from the start (from_main), it stays until the user has chosen and saved.
        assertFalse(screen.isFinishing)

        // Yes on "Privacy details" goes out with the newsletter's save.
        (screen._viewBinding.legalContainer.getChildAt(0) as ProfileLegalView).viewBinding.radioYes.performClick()
        // The row is found by name, so the container's order does not matter. single fails if
        // EVENTS is missing or appears twice.
        val events = (0 until screen._viewBinding.newsletterContainer.childCount)
            .map { screen._viewBinding.newsletterContainer.getChildAt(it) as ProfileNewsletterView }.single { it.name == "EVENTS" }
        // The Yes is still unsaved when EVENTS is switched, so the one save from the switch
        // carries both changes.
        events.viewBinding.sw.performClick()

        // Two PATCHes: the first from Continue on the start page, the second from this switch.
        assertTrue(Stand.waitFor { store.bodies("PATCH", "general/profile/contact").size == 2 })
        val sent = store.bodies("PATCH", "general/profile/contact").last()!!.asJsonObject
        // The existing letter comes first and the one just switched on is appended.
        assertEquals(listOf("STORE", "EVENTS"), sent["newsletters"].asJsonArray.map { it.asString })
        // The Yes on the first legal row comes out as marketing "Y", where the seeded value was
        // "N".
        assertEquals("Y", sent["privacy"].asJsonObject["marketing"].asString)
        // Saved with the switch, the screen stays and hides its save; back then goes on to the home.
        assertTrue(Stand.waitFor { screen._viewBinding.menu.visibility != View.VISIBLE })
        assertFalse(screen.isFinishing)
        screen.onBackPressed()
        // Back starts MainActivity only now, after the save. The screen did not leave on its own
        // when it saved.
        assertEquals(MainActivity::class.java.name, nextScreen().component?.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun onTheNewsletterPageAllThenOneLetterOffSavesTheOthersOnly() {
        // This seed has no BLOCKER, so the test stays on the start page's newsletter switches.
        store.put("general/profile/contact", """{"privacy":{"marketing":"N","profiling":"Y","relatedCompany":"N",
            "thirdParty":"N"},"newsletters":["STORE"]}""")
        app.getSharedPreferences("MyFerrariApp", android.content.Context.MODE_PRIVATE).edit()
            .putString("prefs.key.time_after_register", "1").commit()
        val start = signIn()
        assertTrue(Stand.waitFor { switches(start).size == 3 })

        // The page's switches, top to bottom: ALL, STORE, EVENTS. ALL on, then EVENTS off.
        toggle(start, 0)
        assertEquals(listOf(true, true, true), switches(start))
        toggle(start, 2)
        assertEquals(listOf(false, true, false), switches(start))
        assertTrue(Stand.click(start, app.getString(R.string.consentViews_button_title)))
        assertTrue(Stand.waitFor { store.bodies("PATCH", "general/profile/contact").isNotEmpty() })
        val sent = store.bodies("PATCH", "general/profile/contact").single()!!.asJsonObject
        // Only STORE is sent, so ALL is not a letter of its own in the saved list.
        assertEquals(listOf("STORE"), sent["newsletters"].asJsonArray.map { it.asString })
    }

    @Test
    fun anAccountWithEveryNewsletterSwitchesOneOffAndItIsSavedOff() {
        // EVENTS comes before STORE here, which is not the rows' order.
        store.put("general/profile/contact", """{"privacy":{"marketing":"Y","profiling":"Y","relatedCompany":"N",
            "thirdParty":"N"},"newsletters":["EVENTS","STORE"]}""")
        store.put("general/profile/pin-registration/legals-LOVVA", """{"items":[{"type":"agreement_privacy",
            "idConsentApp":"1","sourceIp":""}]}""")
        // The intent carries no from_main extra.
        val screen = Robolectric.buildActivity(NewsletterLegalActivity::class.java, Intent(app, NewsletterLegalActivity::class.java)).setup().get()
        assertTrue(shows(screen, "Events"))
        val rows = (0 until screen._viewBinding.newsletterContainer.childCount)
            .map { screen._viewBinding.newsletterContainer.getChildAt(it) as ProfileNewsletterView }
        // Saved in another order than the list's, every letter still counts: ALL starts on too.
        assertEquals(listOf(true, true, true), rows.map { it.swSelected })

        // A switch change saves at once. No save button is pressed in this test.
        rows.single { it.name == "EVENTS" }.viewBinding.sw.performClick()

        assertTrue(Stand.waitFor { store.bodies("PATCH", "general/profile/contact").isNotEmpty() })
        // last() reads the newest PATCH in case more than one went out.
        val sent = store.bodies("PATCH", "general/profile/contact").last()!!.asJsonObject
        assertEquals(listOf("STORE"), sent["newsletters"].asJsonArray.map { it.asString })
        // Switching EVENTS off turns ALL off as well.
        assertEquals(listOf(false, true, false), rows.map { it.swSelected })
    }

    @Test
    fun openedFromMainANewsletterSwitchedIsSavedAndTheScreenStays() {
        store.put("general/profile/contact", """{"privacy":{"marketing":"Y","profiling":"Y","relatedCompany":"N",
            "thirdParty":"N"},"newsletters":["STORE"]}""")
        // from_main is set to true here.
        val intent = Intent(app, NewsletterLegalActivity::class.java).putExtra("from_main", true)
        val screen = Robolectric.buildActivity(NewsletterLegalActivity::class.java, intent).setup().get()
        assertTrue(shows(screen, "Events"))
        (0 until screen._viewBinding.newsletterContainer.childCount)
            .map { screen._viewBinding.newsletterContainer.getChildAt(it) as ProfileNewsletterView }
            .single { it.name == "EVENTS" }.viewBinding.sw.performClick()

        assertTrue(Stand.waitFor { store.bodies("PATCH", "general/profile/contact").isNotEmpty() })
        // The test waits until every request has its answer and the looper is idle, so any screen
        // the save would start has already been started by the time of the null check.
        assertTrue(Stand.waitFor { Stand.requestsAnswered() })
        Stand.idle()
        // null means the save started no other screen.
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aConsentChangedAndSavedOnBackIsSentAndTheScreenCloses() {
        // The seeded marketing value is "N", so Yes is a change.
        store.put("general/profile/contact", """{"privacy":{"marketing":"N","profiling":"Y","relatedCompany":"N",
            "thirdParty":"N"},"newsletters":["STORE"]}""")
        store.put("general/profile/pin-registration/legals-LOVVA", """{"items":[{"type":"agreement_privacy",
            "idConsentApp":"1","sourceIp":""}]}""")
        val screen = Robolectric.buildActivity(NewsletterLegalActivity::class.java, Intent(app, NewsletterLegalActivity::class.java)).setup().get()
        assertTrue(shows(screen, "Events"))
        (screen._viewBinding.legalContainer.getChildAt(0) as ProfileLegalView).viewBinding.radioYes.performClick()

        // Back with an unsaved consent asks first; Save sends it, then the screen closes.
        screen.onBackPressed()
        // idle lets the confirmation sheet be added before the fragment lookup. single fails if
        // none, or more than one, is shown.
        Stand.idle()
        assertFalse(screen.isFinishing)
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<ConfirmFragment>().single()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // past the safe-click listener's guard
        // The confirm button saves first. The screen finishes only after that.
        sheet.requireView().findViewById<android.view.View>(R.id.confirm)!!.performClick()

        assertTrue(Stand.waitFor { store.bodies("PATCH", "general/profile/contact").isNotEmpty() })
        // Exactly one PATCH, sent by the sheet.
        val sent = store.bodies("PATCH", "general/profile/contact").single()!!.asJsonObject
        assertEquals("Y", sent["privacy"].asJsonObject["marketing"].asString)
        assertTrue(Stand.waitFor { screen.isFinishing })
    }

    @Test
    fun theMaintenanceScreenClosesOnceTheRemoteConfigurationEndsTheMaintenance() {
        // Both values are strings. versionCheck is a JSON object encoded inside a string, so its
        // quotes are escaped.
        store.put("firebase/remote-config", """{"isUnderMaintenance":"false","versionCheck":"{\"warning\":\"1.0\",\"stop\":\"1.0\"}"}""")
        val screen = Robolectric.buildActivity(AppMaintenanceActivity::class.java, Intent(app, AppMaintenanceActivity::class.java)).setup().get()
        Stand.idle()
        // Before any fetch the screen stays up and shows its body, even though the seeded
        // configuration already says the maintenance is over.
        assertFalse(screen.isFinishing)
        assertTrue(Stand.texts(screen).contains(app.getString(R.string.appMaintenance_body)))

        // The home fetches the remote configuration (MainActivity.onCreate) while this screen shows.
        screen.lifecycleScope.launch { screen._viewModel.remoteConfigRepository.fetchRemoteConfig() }

        assertTrue(Stand.waitFor { screen.isFinishing })
    }

    @Test
    fun theConnectedDetailOpenedAgainOffersTheRatingThatSendsTheStars() {
        // Ratings are available for the section "cc-detail-open", the section the connected detail
        // reports.
        store.merge("general/profile/identifiers", JsonParser.parseString(
            """{"ratings":{"isAvailable":true,"sections":["cc-detail-open"],"eventsSlug":[]}}""").asJsonObject)
        // One vehicle: its id 7 and chassis "C7" are the values passed to sendIntent below.
        store.put("general/garage/vehicles", """{"items": [{"id": 7, "name": "Roma Spider", "model": "Roma",
            "status": "available", "chassis": "C7"}], "count": 1}""")
        val home = Stand.home(app)

        // The second opening of the car's connected detail offers the rating.
        val screen = (1..2).map {
            ConnectedDetailActivity.sendIntent(home, "C7", 7L)
            Robolectric.buildActivity(ConnectedDetailActivity::class.java, nextScreen()).setup().get()
        }.last()
        Stand.idle()
        // The cast throws if no fragment has that tag, so a missing offer fails here.
        val dialog = screen.supportFragmentManager.findFragmentByTag(RatingDialog.TAG) as RatingDialog
        // A dialog draws in its own window, so its texts are read from that window's decor view
        // and not from the activity's.
        assertTrue(Stand.texts(dialog.requireDialog().window!!.decorView).contains(app.getString(R.string.rating_request_title)))

        // RatingBar.setRating notifies the bar's change listener, so the stars are chosen without
        // a touch.
        dialog.requireView().findViewById<RatingBar>(R.id.rating)!!.rating = 5f

        assertTrue(Stand.waitFor { store.bodies("POST", "general/profile/ratings").isNotEmpty() })
        val sent = store.bodies("POST", "general/profile/ratings").single()!!.asJsonObject
        // The rating goes out as the string "5", together with the section that triggered the
        // offer.
        assertEquals("5", sent["rating"].asString)
        assertEquals("cc-detail-open", sent["section"].asString)
        assertTrue(Stand.waitFor { screen.supportFragmentManager.findFragmentByTag("feedback-rating-dialog") != null })

        // Five stars offer the store; on a device with no store app the tap leaves the offer up.
        val feedback = screen.supportFragmentManager.findFragmentByTag("feedback-rating-dialog") as FeedbackRatingDialog
        // findViewById needs the dialog's view to exist, so the test waits for it.
        assertTrue(Stand.waitFor { feedback.view != null })
        // With checkActivities(true), starting an intent that no installed activity handles throws
        // ActivityNotFoundException, as on a device without a store app.
        shadowOf(app).checkActivities(true)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // performClick returns true only when a click listener ran, so the button did handle the
        // tap.
        assertTrue(feedback.requireView().findViewById<android.view.View>(R.id.yes_btn)!!.performClick())
        assertTrue(feedback.isAdded && !screen.isFinishing)
    }

    @Test
    fun theRatingOfferedWhenTheScreenTurnsIsOfferedOnceAndStillSendsTheStars() {
        store.merge("general/profile/identifiers", JsonParser.parseString(
            """{"ratings":{"isAvailable":true,"sections":["cc-detail-open"],"eventsSlug":[]}}""").asJsonObject)
        store.put("general/garage/vehicles", """{"items": [{"id": 7, "name": "Roma Spider", "model": "Roma",
            "status": "available", "chassis": "C7"}], "count": 1}""")
        val home = Stand.home(app)
        // The controllers are kept, not only the activities, so that recreate() can be called
        // below.
        val controller = (1..2).map {
            ConnectedDetailActivity.sendIntent(home, "C7", 7L)
            Robolectric.buildActivity(ConnectedDetailActivity::class.java, nextScreen()).setup()
        }.last()
        Stand.idle()
        // The offer is up on the second screen before it turns.
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag(RatingDialog.TAG) != null)

        // The screen turns while the rating is offered: it offers the rating again, once.
        val screen = controller.recreate().get()
        Stand.idle()
        // single() fails if the new screen holds no RatingDialog or two of them.
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<RatingDialog>().single()
        dialog.requireView().findViewById<RatingBar>(R.id.rating)!!.rating = 2f
        assertTrue(Stand.waitFor { screen.supportFragmentManager.findFragmentByTag("feedback-rating-dialog") != null })
        // single() also means the offer before the turn sent nothing, and the rating of 2 still
        // leads to the feedback dialog.
        assertEquals("2", store.bodies("POST", "general/profile/ratings").single()!!.asJsonObject["rating"].asString)
    }

    @Test
    fun theLegalTermsListTheLegalTextsAndOpenTheOneTapped() {
        val screen = Robolectric.buildActivity(LegalTermsActivity::class.java, Intent(app, LegalTermsActivity::class.java)).setup().get()
        val terms = app.getString(R.string.profile_settings_termsAndConditions)
        val privacy = app.getString(R.string.profile_settings_privacyPolicy)
        // The test waits for the terms row before reading the other texts.
        assertTrue(shows(screen, terms))
        assertTrue(Stand.texts(screen).contains(privacy))

        // The row takes the tap, once past the safe-click listener's first moments.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        (screen.window.decorView.findViewWithText(privacy).parent as android.view.View).performClick()

        val opened = nextScreen()
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // Tapping the privacy row opens that resource URL with ACTION_VIEW.
        assertEquals(app.getString(R.string.consentViews_hyperlink_url), opened.dataString)
    }

    @Test
    fun consentManagementShowsTheConsentsGivenAndSavesAChange() {
        store.put("general/profile/contact", """{"isContact":false,"privacy":{"marketing":"Y","profiling":"Y","relatedCompany":"N","thirdParty":"N"},"newsletters":["STORE"]}""")
        val intent = Intent(app, ConsentManagementActivity::class.java)
        // The home has loaded the profile (ForMeFragment: loadProfileContact) before this screen opens.
        Robolectric.buildActivity(ConsentManagementActivity::class.java, intent).setup().get()._viewModel.run {
            loadProfileContact()
            assertTrue(Stand.waitFor { profileContact != null })
        }
        val screen = Robolectric.buildActivity(ConsentManagementActivity::class.java, intent).setup().get()
        assertTrue(shows(screen, "All newsletters"))
        // The marketing radio reflects the seeded "Y".
        assertTrue(screen.findViewById<RadioButton>(R.id.marketing_consent)!!.isChecked)

        // Choosing "do not consent" saves at once, without a separate save.
        screen.findViewById<RadioButton>(R.id.marketing_do_not_consent)!!.performClick()

        assertTrue(Stand.waitFor { store.bodies("PATCH", "general/profile/contact").isNotEmpty() })
        val sent = store.bodies("PATCH", "general/profile/contact").single()!!.asJsonObject
        assertEquals("N", sent["privacy"].asJsonObject["marketing"].asString)
        // Only marketing changes. Profiling and the newsletters are sent as seeded.
        assertEquals("Y", sent["privacy"].asJsonObject["profiling"].asString)
        assertEquals(listOf("STORE"), sent["newsletters"].asJsonArray.map { it.asString })
    }

    @Test
    fun twoNewslettersTurnedOnOneAfterTheOtherAreBothSaved() {
        // The account starts with no newsletters.
        store.put("general/profile/contact", """{"isContact":false,"privacy":{"marketing":"Y","profiling":"Y","relatedCompany":"N","thirdParty":"N"},"newsletters":[]}""")
        val intent = Intent(app, ConsentManagementActivity::class.java)
        Robolectric.buildActivity(ConsentManagementActivity::class.java, intent).setup().get()._viewModel.run {
            loadProfileContact()
            assertTrue(Stand.waitFor { profileContact != null })
        }
        val screen = Robolectric.buildActivity(ConsentManagementActivity::class.java, intent).setup().get()
        assertTrue(shows(screen, "All newsletters"))
        val rows = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.newsletter)!!
        // getChildAt only sees rows that are laid out, so each lookup first measures and lays out
        // the list. The width is exact, and 0 is an UNSPECIFIED height spec, so the list can be as
        // tall as its rows need.
        fun switch(row: Int): android.widget.CompoundButton {
            rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), 0)
            rows.layout(0, 0, 1080, rows.measuredHeight)
            return rows.getChildAt(row).findViewById(R.id.consent)!!
        }

        // The rows are All, Store, Events: Events is turned on, then Store.
        switch(2).isChecked = true
        // The test waits until the view model holds EVENTS, so Store is switched on from a state
        // that already includes the first change.
        assertTrue(Stand.waitFor { screen._viewModel.profileContactData?.newsletters == listOf("EVENTS") })
        switch(1).isChecked = true
        assertTrue(Stand.waitFor { store.bodies("PATCH", "general/profile/contact").size == 2 })
        val sent = store.bodies("PATCH", "general/profile/contact").last()!!.asJsonObject
        // Compared as a set, because the order of the two letters is not asserted.
        assertEquals(setOf("EVENTS", "STORE"), sent["newsletters"].asJsonArray.map { it.asString }.toSet())
        // Every newsletter is on, in another order than the rows': the All row shows on.
        assertTrue(Stand.waitFor { switch(0).isChecked })
    }

    /** Whether each switch the Compose page shows is on, top to bottom. */
    private fun switches(activity: Activity): List<Boolean> =
        switchNodes(activity).map { it.config[SemanticsProperties.ToggleableState] == ToggleableState.On }

    /** Taps the page's switch at this index. */
    private fun toggle(activity: Activity, index: Int) {
        // The node's OnClick semantics action is invoked directly. If the action is null, ?. skips
        // the call and nothing happens. idle then lets the page recompose before the switches are
        // read again.
        switchNodes(activity)[index].config[SemanticsActions.OnClick].action?.invoke()
        Stand.idle()
    }

    private fun switchNodes(activity: Activity): List<SemanticsNode> {
        // Walks the tree parent first, then each child in order.
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        // Collects the Compose roots in the view tree. The search does not go inside a view that
        // is itself a ViewRootForTest.
        fun roots(view: android.view.View): List<ViewRootForTest> = if (view is ViewRootForTest) listOf(view)
            else (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } }.orEmpty()
        // Only nodes that carry a ToggleableState count as switches.
        return roots(activity.window.decorView).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, ignoring case.
     * single() fails unless exactly one view matches.
     */
    private fun android.view.View.findViewWithText(text: String): android.view.View =
        ArrayList<android.view.View>().also { findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT) }.single()
}
