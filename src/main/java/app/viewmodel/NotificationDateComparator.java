/*
 * Passes the second notification's date before the first one's to p9.e_2.g and returns its result.
 */
package app.viewmodel;

import app.notifications.NotificationItem;

import java.util.Comparator;

/** Orders notifications newest first. */
public final class NotificationDateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return p9.e_2.g(((NotificationItem) b).getDate(), ((NotificationItem) a).getDate());
    }
}
