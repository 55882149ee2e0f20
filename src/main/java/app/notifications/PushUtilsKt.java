/*
 * Derives a display title and a NotificationType from a RemoteMessage; NotificationStore and
 * NotificationItem both rely on them.
 */
package app.notifications;

import com.google.firebase.messaging.RemoteMessage;

import kotlin.jvm.internal.Intrinsics;

public final class PushUtilsKt {

    // Uses the "alert" data entry, then the notification title, then its body.
    public static final String getPushTitle(RemoteMessage message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        String alert = message.getData().get("alert");
        // An empty alert counts as missing. For data without alert, a null title and body Hi, the
        // result is Hi; it is null when all three are absent.
        if (alert == null || alert.length() <= 0) {
            RemoteMessage.Notification notification = message.getNotification();
            String title = notification != null ? notification.getTitle() : null;
            if (title == null) {
                RemoteMessage.Notification notification1 = message.getNotification();
                return notification1 != null ? notification1.getBody() : null;
            }
            return title;
        }
        return alert;
    }

    public static final NotificationType getPushType(RemoteMessage message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        // Same rule as NotificationType.fromValue: only a data type of exactly event maps to
        // Event.
        return Intrinsics.areEqual(message.getData().get("type"), "event") ? NotificationType.Event : NotificationType.Unknown;
    }
}
