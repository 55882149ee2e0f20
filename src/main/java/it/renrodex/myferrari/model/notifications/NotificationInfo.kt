package it.renrodex.myferrari.model.notifications

import android.os.Parcelable

import com.google.firebase.messaging.RemoteMessage

import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.toString

import java.time.LocalDateTime

import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationInfo(
    val notification: RemoteMessage,
    var status: Status = Status.Unseen,
):  Parcelable {
    /**
     * Every message without a messageId gets the same fallback identifier.
     */
    val identifier: String = notification.messageId ?: ""
    /**
     * This records when the object was built, not when the message was sent.
     */
    val date: String = LocalDateTime.now().toString(DateFormat.Server) ?: ""

    @Parcelize
    enum class Status : Parcelable {
        Unseen,
        Unread,
        Read;
    }
}
