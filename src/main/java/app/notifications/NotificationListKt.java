/*
 * Holds two list helpers over the notification model: one turns stored containers into display
 * items, the other orders NotificationInfo values by their date strings.
 */
package app.notifications;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

public final class NotificationListKt {

    public static final List<NotificationItem> getNotificationItems(List<NotificationBucketContainer> $this$notificationItems) {
        Intrinsics.checkNotNullParameter($this$notificationItems, "<this>");
        // Item order matches container order, and the capacity is the list size because a List is
        // a Collection.
        ArrayList<NotificationItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$notificationItems, 10));
        for (NotificationBucketContainer it : $this$notificationItems) {
            items.add(new NotificationItem(it.getNotification()));
        }
        return items;
    }

    // Newest first: the comparator compares the second date against the first.
    public static final List<NotificationInfo> sortedByDate(List<NotificationInfo> $this$sortedByDate) {
        Intrinsics.checkNotNullParameter($this$sortedByDate, "<this>");
        return CollectionsKt.sortedWith((Iterable) $this$sortedByDate, (Comparator) new Comparator() {
            @Override
            public final int compare(Object a, Object b) {
                // Dates are compared as text, not as parsed times, and putting b before a reverses
                // the order; an empty date is the smallest string, so it lands last. sortedWith
                // returns a new list and leaves the input unchanged.
                return ComparisonsKt.compareValues(((NotificationInfo) b).getDate(), ((NotificationInfo) a).getDate());
            }
        });
    }
}
