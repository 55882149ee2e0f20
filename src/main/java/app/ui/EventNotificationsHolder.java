/*
 * Holds a single static EventNotifications reference, reachable without an instance.
 */
package app.ui;

import app.viewmodel.EventNotifications;

public final class EventNotificationsHolder {

    public static EventNotifications viewModel;
}
