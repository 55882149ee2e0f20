/*
 * Flattens a NotificationInfo into the fields a notification list shows: status, push type, the
 * data id, a title and a body. Each text field is read once in the constructor, with empty strings
 * standing in for a missing title or body; only the date stays raw and is parsed again on each
 * getDate call.
 */
package app.notifications;

import app.ferrari.DateFormatType;

import com.google.firebase.messaging.RemoteMessage;

import java.time.LocalDateTime;

import util.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationItem {

    private String rawDate;

    private NotificationInfo.NotificationStatus status;

    private String id;

    private NotificationType type;

    private String body;

    private String title;


    public NotificationItem(NotificationInfo notificationInfo) {
        String str;
        Intrinsics.checkNotNullParameter(notificationInfo, "notificationInfo");
        this.rawDate = notificationInfo.getDate();

        this.status = notificationInfo.getStatus();

        this.type = PushUtilsKt.getPushType(notificationInfo.getNotification());

        // Taken straight from the message data map, so id is null when the data has no id entry;
        // unlike title and body it gets no empty-string default.
        String str2 = (String) notificationInfo.getNotification().getData().get("id");

        this.id = str2;
        // getPushTitle returns null when there is no alert, title or body, hence the empty
        // default.
        String pushTitle = PushUtilsKt.getPushTitle(notificationInfo.getNotification());
        if (pushTitle == null) {
            str = "";
        } else {
            str = pushTitle;
        }

        this.title = str;

        String notificationBody = "";
        RemoteMessage.Notification message = notificationInfo.getNotification().getNotification();
        if (message != null) {
            String body = message.body;
            if (body != null) {
                notificationBody = body;
            }
        }

        this.body = notificationBody;
    }

    public final String getBody() {
        return body;
    }

    // Falls back to one minute ago when the stored date cannot be parsed.
    public final LocalDateTime getDate() {
        // rawDate was written with the same Server format by NotificationInfo, so a parse failure
        // comes from an empty date string or one in another format.
        LocalDateTime objectDate = ImageLoader.parse(this.rawDate, DateFormatType.Server);
        if (objectDate == null) {
            LocalDateTime now = LocalDateTime.now();
            objectDate = now.minusMinutes(1L);
            Intrinsics.checkNotNullExpressionValue(objectDate, "now().minusMinutes(1)");
        }
        return objectDate;
    }

    public final String getId() {
        return id;
    }

    public final String getRawDate() {
        return rawDate;
    }

    public final NotificationInfo.NotificationStatus getStatus() {
        return status;
    }

    public final String getTitle() {
        return title;
    }

    public final NotificationType getType() {
        return type;
    }
}
