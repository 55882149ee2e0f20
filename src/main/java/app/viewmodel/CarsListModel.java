/*
 * Keeps the cars from the last successful cars request and derives cell view models from them,
 * both for a home list and for status-filtered lists. loadData starts the stored CarsRequest with
 * a local callback. That callback sorts the cars, saves them in items, builds and saves the home
 * cells, and passes them to the completion as a success. A failed request instead reaches the
 * completion as a failure and leaves items and the home cells untouched. filter, getAllStatus and
 * getNumberOfCars read items, so before any successful load they see an empty list.
 */
package app.viewmodel;

import it.renrodex.myferrari.model.requests.CarsRequest;

import app.model.Car;
import app.model.CarList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class CarsListModel implements Serializable {
    /**
     * Home cells as last built by loadData; empty until then.
     */
    private List<CarCellViewModel> homeCellViewModels;
    private List<Car> items;
    /**
     * The request that every loadData call uses; setRequest replaces it for later loads.
     */
    private CarsRequest request;

    public CarsListModel() {
        super();
        this.request = new CarsRequest();
        this.items = kotlin.collections.CollectionsKt.emptyList();
        this.homeCellViewModels = kotlin.collections.CollectionsKt.emptyList();
    }

    /**
     * A filter without a status returns a cell for every car; otherwise it keeps only cars whose
     * status is the same enum constant, in the order of items.
     */
    public final List<CarCellViewModel> filter(CarStatusFilter carStatusFilter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(carStatusFilter, "carStatusFilter");
        Car.Status status = carStatusFilter.getStatus();
        List<Car> filtered;
        if (status == null) {
            filtered = null;
        } else {
            filtered = new ArrayList<>();
            for (Car car : this.items) {
                if (car.getStatus() == status) {
                    filtered.add(car);
                }
            }
        }
        if (filtered == null) {
            filtered = this.items;
        }
        ArrayList<CarCellViewModel> cells = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (Car car : filtered) {
            cells.add(new CarCellViewModel(car, false, false, 6, null));
        }
        return cells;
    }

    /**
     * distinct keeps the first occurrence of each status, so statuses come in the order of the
     * sorted cars; for example, cars with statuses A, B, A give A, B.
     */
    public final List<Car.Status> getAllStatus() {
        List<Car.Status> statuses = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(this.items, 10));
        for (Car car : this.items) {
            statuses.add(car.getStatus());
        }
        return kotlin.collections.CollectionsKt.distinct(statuses);
    }

    public final List<CarCellViewModel> getHomeCellViewModels() {
        return homeCellViewModels;
    }

    public final int getNumberOfCars() {
        return this.items.size();
    }

    public final CarsRequest getRequest() {
        return this.request;
    }

    public final void loadData(kotlin.jvm.functions.Function1<? super kotlin.Result<? extends List<CarCellViewModel>>, kotlin.Unit> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        // A local class, so that invoke_2 can reach the enclosing model through CarsListModel.this
        // and write its private items field.
        final class CarsLoadCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public final kotlin.jvm.functions.Function1<kotlin.Result<? extends List<CarCellViewModel>>, kotlin.Unit> completion;

            public CarsLoadCallback(kotlin.jvm.functions.Function1<? super kotlin.Result<? extends List<CarCellViewModel>>, kotlin.Unit> completion) {
                super(1);
                this.completion = (kotlin.jvm.functions.Function1<kotlin.Result<? extends List<CarCellViewModel>>, kotlin.Unit>) (kotlin.jvm.functions.Function1) completion;
            }

            @Override
            public Object invoke(Object o) {
                invoke_2(app.util.Results.unbox(o));
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke_2(Object o) {
                CarsListModel model = CarsListModel.this;
                // Only a successful value is cast to CarList; a failure skips all sorting and cell
                // building.
                if (!(o instanceof kotlin.Result.Failure)) {
                    // most alerts first; cars with equal alerts keep the most-notifications-first order
                    model.items = kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.sortedWith(((CarList) o).getItems(), new CarNotificationCountComparator<>()), new CarAlertCountComparator<>());
                    List<CarCellViewModel> list;
                    // With no cars, the home list still gets exactly one cell, built without a
                    // car.
                    if (model.items.isEmpty()) {
                        list = p9.e_2.H(new CarCellViewModel[]{new CarCellViewModel(null, true, false, 5, null)});
                    } else {
                        // at most the first four cars get their own cell
                        Iterable<Car> firstCars = kotlin.collections.CollectionsKt.take(model.items, 4);
                        List<CarCellViewModel> cells = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(firstCars, 10));
                        for (Car car : firstCars) {
                            cells.add(new CarCellViewModel(car, false, false, 6, null));
                        }
                        // The list is made mutable so the extra cell below can be appended; with
                        // no cars the count test below fails, so the other list is never appended
                        // to.
                        list = kotlin.collections.CollectionsKt.toMutableList(cells);
                    }
                    // More than four cars adds one trailing cell without a car after the four car
                    // cells; for example, seven cars give five cells and four cars give four.
                    if (model.getNumberOfCars() > 4) {
                        list.add(new CarCellViewModel(null, false, true, 3, null));
                    }
                    model.setHomeCellViewModels(list);
                    List<CarCellViewModel> homeCellViewModels = model.getHomeCellViewModels();
                    this.completion.invoke(app.util.Results.box(homeCellViewModels));
                }
                // A failure's exception is wrapped into a fresh failure result, so the completion
                // receives a failure instead of the cars.
                Throwable e = app.util.Results.exceptionOrNull(o);
                if (e != null) {
                    Object failure = kotlin.ResultKt.createFailure(e);
                    this.completion.invoke(app.util.Results.box(failure));
                }
            }
        }
        kotlin.jvm.functions.Function1 completion2 = new CarsLoadCallback(completion);
        request.load(completion2);
    }

    public final void setHomeCellViewModels(List<CarCellViewModel> homeCellViewModels) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeCellViewModels, "<set-?>");
        this.homeCellViewModels = homeCellViewModels;
    }

    public final void setRequest(CarsRequest request) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "<set-?>");
        this.request = request;
    }
}
