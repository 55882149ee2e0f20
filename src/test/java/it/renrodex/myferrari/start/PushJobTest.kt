package it.renrodex.myferrari.start

import android.app.Application
import android.app.NotificationManager
import android.os.Bundle
import androidx.compose.ui.ExperimentalComposeUiApi
import com.google.firebase.messaging.RemoteMessage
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
 * Job 8 as far as the program joins it today: a push handed to the app's messaging service shows
 * its notification, and tapping it opens the app with the push's content kept for the home, which
 * opens it once signed in (the whole path, to the content on screen, is src/test/pending/HomeJobsTest).
 * The notification bucket's store (SharedPreferencesService, encrypted preferences) gets its master
 * key from FakeAndroidKeyStore, Robolectric having no AndroidKeyStore.
 */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class PushJobTest {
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
        FakeAndroidKeyStore.install()
        Stand.reset(listOf(File("stubs/backend-data"), File("../stubs/backend-data")).first { it.isDirectory }, "alex.rowan@example.com")
        NotificationService.delayedRemoteNotification = null
        Stand.online(app)
    }

    @Test
    fun job8_aPushShowsItsNotificationAndTappingItOpensTheAppWithItsLinkForTheHome() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("google.message_id", "m1")
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New model")
            putString("gcm.n.body", "Read the news")
            putString("type", "internal")
            putString("data", """{"entity":"links","notificationId":"n1","url":"https://news.example/1"}""")
        }))

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New model", shadowOf(posted).contentTitle)
        assertEquals("Read the news", shadowOf(posted).contentText)

        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals(ComposeInitActivity::class.java.name, opened.component?.className)
        Robolectric.buildActivity(ComposeInitActivity::class.java, opened).setup()
        assertTrue(Stand.waitFor { NotificationService.delayedRemoteNotification != null })
        val kept = NotificationService.delayedRemoteNotification!!.data!!
        assertEquals(RemoteNotification.ActionData.Entity.Links, kept.entity)
        assertEquals("https://news.example/1", kept.url)
    }
}
