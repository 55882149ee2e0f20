package app.notifications;

import com.google.firebase.messaging.RemoteMessage;

import kotlin.jvm.internal.Intrinsics;

public final class PushUtilsKt {

    // Uses the "alert" data entry, then the notification title, then its body.
    public static final String getPushTitle(RemoteMessage $this$pushTitle) {
        Intrinsics.checkNotNullParameter($this$pushTitle, "<this>");
        String alert = (String) $this$pushTitle.getData().get("alert");
        // An empty alert counts as missing. An empty notification title does not, and is returned
        // as it is.
        if (alert == null || alert.length() <= 0) {
            RemoteMessage.Notification notification = $this$pushTitle.getNotification();
            String title = notification != null ? notification.getTitle() : null;
            if (title == null) {
                RemoteMessage.Notification notification1 = $this$pushTitle.getNotification();
                return notification1 != null ? notification1.getBody() : null;
            }
            return title;
        }
        return alert;
    }

    public static final NotificationType getPushType(RemoteMessage $this$pushType) {
        Intrinsics.checkNotNullParameter($this$pushType, "<this>");
        // Only the exact data value "event" maps to Event. Any other value, or none, is Unknown.
        return Intrinsics.areEqual($this$pushType.getData().get("type"), "event") ? NotificationType.Event : NotificationType.Unknown;
    }
}
