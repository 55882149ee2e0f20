/*
 * Robolectric tests for the check-email screen that sign-in routes an account to. Each test resets
 * Stand with the account and sets doubleOptIn to false in the stored identifiers. That flag is
 * what keeps the screen waiting, and setting it to true lets the screen move on to the home. Two
 * tests resolve the screen class by name from InitRoute.LanriNixCheckEmail.screen() and build it
 * directly, after seeding SessionDataContainer.identifiers from the store. The logout test reaches
 * the screen through Stand.signIn instead. The checks read the store's requests and bodies, the
 * progress HUD held by MyFerrariApp, and the activities queued on the application's shadow.
 */
package it.renrodex.myferrari.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.resources.StringResources
import androidx.compose.ui.ExperimentalComposeUiApi
import com.google.gson.Gson
import com.google.gson.JsonParser
import it.renrodex.myferrari.activity.main.MainActivity
import it.renrodex.myferrari.R
import it.renrodex.myferrari.compose.ui.init.ComposeInitActivity
import it.renrodex.myferrari.compose.ui.init.route.InitRoute
import it.renrodex.myferrari.compose.ui.init.screen
import it.renrodex.myferrari.core.manager.SessionDataContainer
import it.renrodex.myferrari.fragment.dialog.ChangeEmailFragment
import it.renrodex.myferrari.model.authentication.Identifiers
import it.renrodex.myferrari.service.network.MyFirebaseMessagingService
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
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.io.File
import it.renrodex.myferrari.MyFerrariApp
import java.time.Duration

/**
 * An account whose e-mail is not verified yet is held on the check-email screen (the
 * screen the route after sign-in names), where the address can be changed and the link sent
 * again; once the backend reports it verified, the screen leads to the home.
 */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class CheckEmailJobTest {
    /**
     * A getter, so each test sees its own Application.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Read on each access, so it follows Stand.backend after reset.
     */
    private val store get() = Stand.backend.store

    @Before
    fun data() {
        Stand.reset(listOf(File("stubs/backend-data"), File("../stubs/backend-data")).first { it.isDirectory }, LauncherJobsTest.ACCOUNT)
        // merge changes only doubleOptIn and keeps the rest of the stored identifiers.
        store.merge("general/profile/identifiers", JsonParser.parseString("""{"doubleOptIn":false}""").asJsonObject)
    }

    @Test
    fun theCheckEmailScreenWaitsForTheVerificationThenOpensTheHome() {
        // The session as the sign-in leaves it before routing here.
        SessionDataContainer.identifiers = Gson().fromJson(store.get("general/profile/identifiers"), Identifiers::class.java)
        // The route yields a class name, so the unchecked cast to Activity is suppressed.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(InitRoute.LanriNixCheckEmail.screen()) as Class<Activity>
        val activity = Robolectric.buildActivity(type, Intent(app, type)).setup().get()

        // The first check answers "not verified": the screen stays.
        assertTrue(Stand.waitFor { store.received().any { it.call.path == "general/profile/identifiers" } && MyFerrariApp.progressHud?.isShowing == false })
        assertFalse(activity.isFinishing)
        // Before any change, the screen shows the signed-in account's address.
        assertTrue(Stand.texts(activity).contains(LauncherJobsTest.ACCOUNT))

        // A new address, free, reaches the identifiers and the screen; the link goes to it.
        val address = "alex.new@example.com"
        activity.findViewById<View>(R.id.btn_change_email)!!.performClick()
        Stand.idle()
        // The sheet must be the only ChangeEmailFragment attached; single fails otherwise.
        val sheet = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ChangeEmailFragment>().single().requireView()
        sheet.findViewById<EditText>(R.id.email)!!.setText(address)
        // Advances the clock so the send click is not ignored right after the previous one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        sheet.findViewById<View>(R.id.send)!!.performClick()
        assertTrue(Stand.waitFor { Stand.texts(activity).contains(address) })
        // The new address is stored in the backend's identifiers, not only shown on screen.
        assertEquals(address, store.get("general/profile/identifiers")!!.asJsonObject["email"].asString)
        activity.findViewById<View>(R.id.btn_resend)!!.performClick()
        assertTrue(Stand.waitFor { store.get("general/profile/fast-registration/resend-link") != null })
        // The resend body is a JSON array holding one object, whose email must be the new address.
        assertEquals(address, store.get("general/profile/fast-registration/resend-link")!!.asJsonArray.single().asJsonObject["email"].asString)
        assertTrue(Stand.waitFor { ShadowToast.getTextOfLatestToast() == StringResources.getString(R.string.lanriNix_activateAccount_confirmMail_successMessage) })

        // With doubleOptIn now true, the next check should report the account verified.
        store.merge("general/profile/identifiers", JsonParser.parseString("""{"doubleOptIn":true}""").asJsonObject)
        // Backing out is what makes the screen act here; given the verified flag, it goes on to
        // the home instead of staying.
        activity.onBackPressed()

        // The home is started through the application context, so it is queued on the
        // application's shadow.
        assertTrue(Stand.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun comingBackWhileTheLinkIsSentLeavesNoProgressUp() {
        SessionDataContainer.identifiers = Gson().fromJson(store.get("general/profile/identifiers"), Identifiers::class.java)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(InitRoute.LanriNixCheckEmail.screen()) as Class<Activity>
        // The controller is kept instead of the activity, so the screen can be paused and resumed
        // below.
        val screen = Robolectric.buildActivity(type, Intent(app, type)).setup()
        assertTrue(Stand.waitFor { MyFerrariApp.progressHud?.isShowing == false })
        // The user asks for the link again, looks at the mailbox and comes back before it is sent.
        screen.get().findViewById<View>(R.id.btn_resend)!!.performClick()
        // The HUD shown for this request is captured now, so it can be checked even if another
        // instance is created later.
        val sending = MyFerrariApp.progressHud!!
        // Pausing and resuming while the request is in flight stands for leaving to the mailbox
        // and coming back.
        screen.pause().resume()
        assertTrue(Stand.waitFor { store.get("general/profile/fast-registration/resend-link") != null && Stand.requestsAnswered() })
        assertTrue(Stand.waitFor { MyFerrariApp.progressHud?.isShowing == false })
        // The captured HUD must itself be hidden; a newer HUD being hidden would not be enough.
        assertFalse(sending.isShowing)
    }

    @Test
    fun loggingOutEndsTheSessionAndGoesBackToTheLauncher() {
        // Registers a device token first, so logging out has one to deregister.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("device-1")
        val next = Stand.signIn(app)
        // An unverified account is routed by sign-in to the check-email screen.
        assertEquals(InitRoute.LanriNixCheckEmail.screen(), next.component?.className)
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()

        activity.findViewById<android.view.View>(R.id.btn_logout)!!.performClick()

        assertTrue(Stand.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(ComposeInitActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        // Exactly one deregister POST is made, and it carries the token registered above.
        assertEquals("device-1", store.bodies("POST", "general/notifications/devices/deregister").single()!!.asJsonObject["notificationToken"].asString)
        // Logging out clears the session's identifiers.
        assertEquals(null, SessionDataContainer.identifiers)
    }
}
