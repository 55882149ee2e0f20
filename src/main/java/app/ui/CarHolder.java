package app.ui;

import app.viewmodel.CarNotifications;

/**
 * Static slot shared across the app. It is null until something assigns it.
 */
public final class CarHolder {
    public static CarNotifications currentCar;
}
