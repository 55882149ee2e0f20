/*
 * Process-wide mutable static slot for one CarNotifications value, initially null.
 */
package app.ui;

import app.viewmodel.CarNotifications;

public final class CarNotificationsHolder {
    public static CarNotifications currentCar;
}
