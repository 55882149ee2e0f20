/*
 * Names the push types the app knows, with a companion that maps a raw type string to one of them.
 */
package app.notifications;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public enum NotificationType {
    Unknown,
    Event;

    public static final NotificationType.NotificationTypeCompanion Companion = new NotificationType.NotificationTypeCompanion(null);

    public static final class NotificationTypeCompanion {

        private NotificationTypeCompanion() {
        }

        public final NotificationType fromValue(String typeString) {
            // Only the exact, case-sensitive string event gives Event; null, Event or any other
            // value gives Unknown.
            return Intrinsics.areEqual(typeString, "event") ? NotificationType.Event : NotificationType.Unknown;
        }

        public NotificationTypeCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

    }
}
