/*
 * Wraps one optional Car.Service and exposes display strings for it; a null service marks a
 * placeholder row.
 */
package app.viewmodel;

import app.model.Car;

public final class ServiceItemViewModel {
    private final Car.Service service;

    public ServiceItemViewModel(Car.Service service) {
        this.service = service;
    }

    public final String getDateIn() {
        Car.Service service = this.service;
        if (service == null) {
            // Missing values show as a dash, both for a placeholder and for a service that lacks
            // that date.
            return "-";
        }
        String dateIn = service.getDateIn();
        if (dateIn != null) {
            return dateIn;
        }
        return "-";
    }

    public final String getDateOut() {
        Car.Service service = this.service;
        if (service == null) {
            return "-";
        }
        String dateOut = service.getDateOut();
        if (dateOut != null) {
            return dateOut;
        }
        return "-";
    }

    public final String getKilometers() {
        Car.Service service = this.service;
        // A placeholder reports "0" kilometers rather than a dash.
        return String.valueOf(service == null ? 0 : service.getKmInEntry());
    }

    public final Car.Service getService() {
        return this.service;
    }

    /**
     * True exactly when the wrapped service is null, which is the case every getter here falls
     * back for.
     */
    public final boolean isPlaceholder() {
        return this.service == null;
    }
}
