/*
 * Builds the cells of a car's detail view from the car's Car.Genuine data. loadData wraps each
 * GenuineConfiguration in a ConfigurationPdf that carries the car id, the configuration's id and
 * the car, keeps these in cellViewModels and returns them behind one leading cell. getUrl reads
 * the genuine URL and gives null when the model has no genuine data.
 */
package app.viewmodel;

import app.model.Car;

import java.util.ArrayList;
import java.util.List;

public final class CarDetailsModel {
    private final Car car;
    private List<ConfigurationPdf> cellViewModels;
    private final Car.Genuine genuine;
    private final long carId;

    public CarDetailsModel(Car vostCar, Car.Genuine genuine, long carId) {
        super();
        this.car = vostCar;
        this.genuine = genuine;
        this.carId = carId;
        this.cellViewModels = kotlin.collections.CollectionsKt.emptyList();
    }

    public final Car getCar() {
        return this.car;
    }

    public final long getCarId() {
        return this.carId;
    }

    public final List<ConfigurationPdf> getCellViewModels() {
        return this.cellViewModels;
    }

    public final Car.Genuine getGenuine() {
        return this.genuine;
    }

    public final String getUrl() {
        if (this.genuine == null) {
            return null;
        }
        return this.genuine.getGenuineURL();
    }

    public final List<ConfigurationPdf> loadData() {
        List<ConfigurationPdf> list = null;
        Car.Genuine genuine = this.genuine;
        if (genuine != null) {
            List<Car.GenuineConfiguration> genuineConfigurations = genuine.getGenuineConfigurations();
            if (genuineConfigurations != null) {
                list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(genuineConfigurations, 10));
                for (Car.GenuineConfiguration config : genuineConfigurations) {
                    list.add(new ConfigurationPdf(config, getCarId(), config.getId(), getCar()));
                }
            }
        }
        // With no genuine data or no configuration list, the result is only the leading cell and
        // cellViewModels becomes empty.
        if (list == null) {
            list = kotlin.collections.CollectionsKt.emptyList();
        }
        // a leading cell without a configuration comes before the configuration cells
        var elements = p9.e_2.A(new ConfigurationPdf(null, this.carId, null, null));
        // cellViewModels holds the configuration cells alone, because the leading cell exists only
        // in the returned list; two configurations therefore give two stored cells and a longer
        // returned list.
        this.setCellViewModels(list);
        return kotlin.collections.CollectionsKt.plus(elements, this.getCellViewModels());
    }

    public final void setCellViewModels(List<ConfigurationPdf> cellViewModels) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cellViewModels, "<set-?>");
        this.cellViewModels = cellViewModels;
    }
}
