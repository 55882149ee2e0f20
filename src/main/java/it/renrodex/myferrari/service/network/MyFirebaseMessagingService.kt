package it.renrodex.myferrari.service.network

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.compose.ui.init.ComposeInitActivity
import it.renrodex.myferrari.core.manager.ISessionManager
import it.renrodex.myferrari.model.notifications.NotificationBucket
import it.renrodex.myferrari.model.notifications.NotificationInfo
import it.renrodex.myferrari.service.NotificationService
import javax.inject.Inject

@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {
    @Inject
    lateinit var sessionManager: ISessionManager

    // The start page it opens is marked experimental (its Compose UI APIs).
    @OptIn(ExperimentalComposeUiApi::class)
    override fun onMessageReceived(message: RemoteMessage) {
        // The channel is created on every message. Creating a channel whose id already exists only
        // updates its name and description, not its importance.
        val channel = NotificationChannel(
            "MyFerrariChannelId",
            "my_car_channel",
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = "my_car_channel_description"
        }
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.apply {
            createNotificationChannel(channel)
        }
        var title = message.notification?.title
        val body = message.notification?.body
        // The callback may replace the title. The notification shows whatever value title holds
        // when setContentTitle runs below.
        NotificationBucket.register(NotificationInfo(message)) { registered ->
            title = registered.notification.notification?.title
        }

        val intent = Intent(this, ComposeInitActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // Every data payload entry is copied as a String extra, so the start screen receives the same
        // keys.
        for (key in message.data.keys) {
            intent.putExtra(key, message.data[key])
        }

        // notificationCount is used as the id when present. Otherwise a shared counter gives each
        // notification a new id, so it does not replace an earlier one. The id is also the request
        // code, so each notification keeps its own intent and extras.
        val id = message.notification?.notificationCount ?: NotificationService.getID()
        val pendingIntent = PendingIntent.getActivity(
            this, id, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder =
            NotificationCompat.Builder(this, "MyFerrariChannelId").apply {
                setSmallIcon(R.mipmap.ic_android_notification)
                setContentTitle(title)
                setContentText(body)
                priority = NotificationCompat.PRIORITY_DEFAULT
                setContentIntent(pendingIntent)
                setAutoCancel(true)
            }
        with(NotificationManagerCompat.from(this)) {
            notify(id, builder.build())
        }
    }

    override fun onNewToken(token: String) {
        // Kept in the session so later requests can send the current token.
        sessionManager.setFcmToken(token)
    }
}
