/*
 * Wraps one received RemoteMessage with a mutable read status, an identifier taken from the
 * message bundle and a timestamp string captured when the object is built. The identifier and date
 * are fixed at construction, while status changes later through setStatus, which NotificationStore
 * uses to mark entries read or unread.
 */
package app.notifications;

import app.ferrari.DateFormatType;

import com.google.firebase.messaging.RemoteMessage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;

import util.ImageLoader;


public final class NotificationInfo {
    private final String date;
    private final String identifier;

    public final String getDate() {
        return date;
    }

    public final String getIdentifier() {
        return identifier;
    }

    public final RemoteMessage getNotification() {
        return notification;
    }

    public final NotificationInfo.NotificationStatus getStatus() {
        return status;
    }

    public final void setStatus(NotificationInfo.NotificationStatus status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }


    private final RemoteMessage notification;

    private NotificationInfo.NotificationStatus status;

    public enum NotificationStatus {
        Unseen,
        Unread,
        Read
    }


    public NotificationInfo(RemoteMessage _notification, NotificationInfo.NotificationStatus _status) {
        Intrinsics.checkNotNullParameter(_notification, "_notification");
        Intrinsics.checkNotNullParameter(_status, "_status");

        this.status = NotificationInfo.NotificationStatus.Unseen;

        this.notification = _notification;

        this.status = _status;

        // The google.message_id key is tried first, then message_id; when neither is present the
        // identifier is the empty string, so every id-less message shares one identifier and
        // NotificationStore.register treats later ones as already stored.
        String id = this.notification.bundle.getString("google.message_id");

        if (id == null) {
            id = this.notification.bundle.getString("message_id");
        }

        if (id == null) {
            id = "";
        }
        this.identifier = id;
        // The date records construction time, not send time. It is formatted with the Server
        // pattern so NotificationItem.getDate can parse it back, and a null format result becomes
        // an empty string.
        LocalDateTime now = LocalDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now()");
        String formatted = ImageLoader.format(now, DateFormatType.Server);
        this.date = formatted != null ? formatted : "";
    }

    // Default-arguments constructor: bit 2 of the mask selects the default status.
    public NotificationInfo(RemoteMessage _notification, NotificationInfo.NotificationStatus _status, int mask, DefaultConstructorMarker marker) {
        this(_notification, (mask & 2) != 0 ? NotificationInfo.NotificationStatus.Unseen : _status);
    }

}
