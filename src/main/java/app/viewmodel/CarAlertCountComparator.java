package app.viewmodel;

import app.model.Car;
import app.model.CarInfoUtils;

import java.util.Comparator;

/** Orders cars by number of alerts, highest first. */
public final class CarAlertCountComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        // b is passed first, so 3 alerts sort before 1. This sort is applied last, so it is the
        // primary order.
        return p9.e_2.g(CarInfoUtils.getAlerts((Car) b).size(), CarInfoUtils.getAlerts((Car) a).size());
    }
}
