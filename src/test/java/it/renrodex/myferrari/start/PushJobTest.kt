/*
 * Feeds push messages straight into the app's messaging service and follows the notifications it
 * posts. A notification's content intent opens the start activity, which keeps the push as
 * NotificationService's delayed notification. Once signed in, the home acts on it: it opens a
 * link, or a campaign's image with its inbox entry marked read. Setup installs the fake key store,
 * resets the backend, clears any kept push and marks the device online. push builds each
 * RemoteMessage, and home signs in with the greetings already seen.
 */
package it.renrodex.myferrari.start

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.ExperimentalComposeUiApi
import com.google.firebase.messaging.RemoteMessage
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.main.MainActivity
import it.renrodex.myferrari.compose.ui.init.ComposeInitActivity
import it.renrodex.myferrari.model.notifications.RemoteNotification
import it.renrodex.myferrari.service.NotificationService
import it.renrodex.myferrari.service.network.MyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * A push handed to the app's messaging service shows its notification; tapping it opens the
 * app with the push's content kept for the home, which opens it once signed in.
 * The notification bucket's store (SharedPreferencesService, encrypted preferences) gets its master
 * key from FakeAndroidKeyStore, Robolectric having no AndroidKeyStore.
 */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class PushJobTest {
    /**
     * Touching the lazy backend once per class starts the server and sets its URL property before
     * any test's application is created.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            Stand.backend
        }
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun data() {
        // The encrypted preferences behind the notification bucket need a master key, and
        // Robolectric has no Android key store.
        FakeAndroidKeyStore.install()
        Stand.reset(listOf(File("stubs/backend-data"), File("../stubs/backend-data")).first { it.isDirectory }, "alex.rowan@example.com")
        // Cleared so that the waitFor in the first test only succeeds for the push this test hands
        // in.
        NotificationService.delayedRemoteNotification = null
        Stand.online(app)
    }

    /** Hands the push of this data to the app's messaging service. */
    private fun push(data: String, messageId: String = "m1") {
        // A fresh service for each push, created through Robolectric so its context is the test's
        // application.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The gcm.n title and body keys make up the notification part whose title and text the
        // first test checks; data carries the JSON the app parses into the kept notification's
        // action data.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // Each push gets its own message id; the second test passes distinct ones for its two
            // pushes.
            putString("google.message_id", messageId)
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New model")
            putString("gcm.n.body", "Read the news")
            putString("type", "internal")
            putString("data", data)
        }))
    }

    /** Signs in (greeted already) from the start page the push's notification opened; the home comes up. */
    private fun home(start: ComposeInitActivity) {
        // A timestamp under the greetings key marks them as already shown, so sign-in leads to the
        // home instead of the greetings screen.
        app.getSharedPreferences("MyFerrariApp", Context.MODE_PRIVATE).edit()
            .putString("prefs.key.should_show_greetings", System.currentTimeMillis().toString()).commit()
        val next = Stand.signIn(app, start)
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // Creating the home is what reads the kept push and acts on it.
        Robolectric.buildActivity(MainActivity::class.java, next).setup()
    }

    @Test
    fun aPushShowsItsNotificationAndTappingItOpensTheAppThenTheHomeOpensItsLink() {
        push("""{"entity":"links","notificationId":"n1","url":"https://news.example/1"}""")

        // single fails unless the push posted exactly one notification.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New model", shadowOf(posted).contentTitle)
        assertEquals("Read the news", shadowOf(posted).contentText)

        // savedIntent is the intent the pending intent wraps; building the activity from it plays
        // the part of the tap.
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals(ComposeInitActivity::class.java.name, opened.component?.className)
        val start = Robolectric.buildActivity(ComposeInitActivity::class.java, opened).setup().get()
        // The start activity stores the push's content while it starts, so the looper must run
        // before it is there.
        assertTrue(Stand.waitFor { NotificationService.delayedRemoteNotification != null })
        val kept = NotificationService.delayedRemoteNotification!!.data!!
        assertEquals(RemoteNotification.ActionData.Entity.Links, kept.entity)

        // Signed in (greeted already), the home opens the push's link.
        home(start)

        // The link leaves the app as a VIEW intent carrying the push's url.
        assertTrue(Stand.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://news.example/1", browser.dataString)
    }

    @Test
    fun twoPushesNotYetTappedEachOpenTheirOwnContent() {
        // Two pushes with distinct message and notification ids; if both notifications carried the
        // same data, each count below would be 0 or 2 instead of 1.
        push("""{"entity":"links","notificationId":"n1","url":"https://news.example/1"}""", "m1")
        push("""{"entity":"links","notificationId":"n2","url":"https://news.example/2"}""", "m2")

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(2, posted.size)
        // Each content intent carries the push's data string as an extra, so counting the urls
        // shows neither notification took the other's content.
        val opened = posted.map { shadowOf(it.contentIntent).savedIntent.getStringExtra("data").orEmpty() }
        assertEquals(1, opened.count { "news.example/1" in it })
        assertEquals(1, opened.count { "news.example/2" in it })
    }

    @Test
    fun aCampaignPushOpensItsCampaignAndItsNotificationIsRead() {
        val store = Stand.backend.store
        // Inbox item 41 starts unread and matches the push's notificationId, so the test can see
        // its read flag change.
        store.put("general/notifications", """{"items": [{"id": 41, "title": "Winter collection", "body": "Reserved for you",
            "category": "EVENTS", "dateSent": 1700000000, "read": false}]}""")
        // Stored under the campaign id the push names, winter.
        store.put("general/campaigns/internal/winter", """{"title": "Winter collection", "internalTitle": "winter", "locale": "en",
            "slug": "winter", "image": "https://media.example/winter.jpg", "content": {"blocks": []}}""")
        push("""{"entity":"campaigns","notificationId":"41","campaignId":"winter"}""")
        val opened = shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent).savedIntent
        home(Robolectric.buildActivity(ComposeInitActivity::class.java, opened).setup().get())

        // The campaign the backend holds is opened by its slug, as its card does; the inbox's notification is read.
        assertTrue(Stand.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val campaign = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, campaign.action)
        // The campaign opens as a VIEW intent on its image URL.
        assertEquals("https://media.example/winter.jpg", campaign.dataString)
        // The stored inbox item turns read only after the app's background call lands, so it is
        // polled rather than read once.
        assertTrue(Stand.waitFor { store.get("general/notifications")!!.asJsonObject["items"].asJsonArray[0].asJsonObject["read"].asBoolean })
    }
}
