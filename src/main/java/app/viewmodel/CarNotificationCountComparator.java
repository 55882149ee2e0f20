package app.viewmodel;

import app.model.Car;
import app.model.CarInfoUtils;

import java.util.Comparator;

/** Orders cars by number of notifications, highest first. */
public final class CarNotificationCountComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        // b is passed first, so higher counts sort earlier: 5 before 2.
        return p9.e_2.g(CarInfoUtils.getNotifications((Car) b).size(), CarInfoUtils.getNotifications((Car) a).size());
    }
}
