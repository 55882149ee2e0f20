package it.renrodex.myferrari.model.notifications

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.messaging.RemoteMessage

import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.toString

import java.time.LocalDateTime

import kotlinx.parcelize.Parceler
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
    var date: String = LocalDateTime.now().toString(DateFormat.Server) ?: ""
        private set

    companion object : Parceler<NotificationInfo> {
        override fun NotificationInfo.write(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(notification, flags)
            parcel.writeString(status.name)
            parcel.writeString(date)
        }

        override fun create(parcel: Parcel): NotificationInfo {
            val notification = parcel.readParcelable<RemoteMessage>(RemoteMessage::class.java.classLoader)!!
            val status = Status.valueOf(parcel.readString()!!)
            val date = parcel.readString()
            return NotificationInfo(notification, status).also { info -> date?.let { info.date = it } }
        }
    }

    @Parcelize
    enum class Status : Parcelable {
        Unseen,
        Unread,
        Read;
    }
}
