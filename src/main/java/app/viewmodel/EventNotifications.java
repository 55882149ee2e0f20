/*
 * Picks, from the notifications held by the shared NotificationStore, those of type Event whose id
 * equals this model's event id. getHasNotification reads the store on every call and stops at the
 * first match. loadData turns all matches into EventNotificationCellViewModel cells sorted with
 * NotificationDateComparator and stores them. As a result, cellViewModels reflects the store only
 * as of the last loadData call and is empty before it.
 */
package app.viewmodel;

import app.notifications.NotificationItem;
import app.notifications.NotificationListKt;
import app.notifications.NotificationStore;
import app.notifications.NotificationType;

import java.util.ArrayList;
import java.util.List;

public final class EventNotifications {
    private final String eventID;
    private List<EventNotificationCellViewModel> cellViewModels;

    public EventNotifications(String eventID) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventID, "eventID");
        // The event id is required, and areEqual below compares it with each notification's id, so
        // a notification with a null id never matches.
        this.eventID = eventID;
        this.cellViewModels = kotlin.collections.CollectionsKt.emptyList();
    }

    public final List<EventNotificationCellViewModel> getCellViewModels() {
        return this.cellViewModels;
    }

    public final String getEventID() {
        return this.eventID;
    }

    public final boolean getHasNotification() {
        List<NotificationItem> notificationItems = NotificationListKt.getNotificationItems(NotificationStore.INSTANCE.getNotifications());
        if (notificationItems.isEmpty()) {
            return false;
        }
        for (NotificationItem notification : notificationItems) {
            // This uses the same match rule as loadData; the two must change together for the flag
            // and the cells to agree.
            if (notification.getType() == NotificationType.Event && kotlin.jvm.internal.Intrinsics.areEqual(notification.getId(), this.getEventID())) {
                return true;
            }
        }
        return false;
    }

    public final void loadData() {
        List<NotificationItem> notificationItems = NotificationListKt.getNotificationItems(NotificationStore.INSTANCE.getNotifications());
        List<NotificationItem> eventNotifications = new ArrayList<>();
        for (NotificationItem notification : notificationItems) {
            if (notification.getType() == NotificationType.Event && kotlin.jvm.internal.Intrinsics.areEqual(notification.getId(), this.getEventID())) {
                eventNotifications.add(notification);
            }
        }
        // sortedWith is stable, so notifications with equal dates keep the store's order.
        Iterable<NotificationItem> sorted = kotlin.collections.CollectionsKt.sortedWith(eventNotifications, new NotificationDateComparator<>());
        ArrayList<EventNotificationCellViewModel> cells = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sorted, 10));
        for (NotificationItem notification : sorted) {
            var msgViewCell = new EventNotificationCellViewModel(notification);
            cells.add(msgViewCell);
        }
        setCellViewModels(cells);
    }

    public final void setCellViewModels(List<EventNotificationCellViewModel> cellViewModels) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cellViewModels, "<set-?>");
        this.cellViewModels = cellViewModels;
    }
}
