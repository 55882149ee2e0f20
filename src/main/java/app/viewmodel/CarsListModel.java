package app.viewmodel;

import it.renrodex.myferrari.model.requests.CarsRequest;

import app.model.Car;
import app.model.CarList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class CarsListModel implements Serializable {
    private List<CarCellViewModel> homeCellViewModels;
    private List<Car> items;
    private CarsRequest request;

    public CarsListModel() {
        super();
        this.request = new CarsRequest();
        this.items = ya.o_2.f;
        this.homeCellViewModels = ya.o_2.f;
    }

    /**
     * A filter with a null status yields cells for every car. Otherwise only cars with that exact
     * status are kept, which may be none.
     */
    public final List<CarCellViewModel> filter(CarStatusFilter carStatusFilter) {
        s1.q_2.i(carStatusFilter, "carStatusFilter");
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
        ArrayList<CarCellViewModel> cells = new ArrayList<>(ya.i_2.i0(filtered, 10));
        for (Car car : filtered) {
            cells.add(new CarCellViewModel(car, false, false, 6, null));
        }
        return cells;
    }

    public final List<Car.Status> getAllStatus() {
        List<Car.Status> statuses = new ArrayList<>(ya.i_2.i0(this.items, 10));
        for (Car car : this.items) {
            statuses.add(car.getStatus());
        }
        return ya.m_2.q0(statuses);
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

    /**
     * Items and home cells are replaced only on success. On failure they keep their previous
     * values and the completion receives the failure.
     */
    public final void loadData(kb.l_2<? super xa.g_2<? extends List<CarCellViewModel>>, xa.n_2> completion) {
        s1.q_2.i(completion, "completion");
        final class CarsLoadCallback extends lb.j_2 implements kb.l_2 {
            public final kb.l_2<xa.g_2<? extends List<CarCellViewModel>>, xa.n_2> completion;

            public CarsLoadCallback(kb.l_2<? super xa.g_2<? extends List<CarCellViewModel>>, xa.n_2> completion) {
                super(1);
                this.completion = (kb.l_2<xa.g_2<? extends List<CarCellViewModel>>, xa.n_2>) (kb.l_2) completion;
            }

            @Override
            public Object invoke(Object o) {
                invoke_2(((xa.g_2) o).f);
                return xa.n_2.a;
            }

            public final void invoke_2(Object o) {
                CarsListModel model = CarsListModel.this;
                if (!(o instanceof xa.g_2.a_2)) {
                    // most alerts first; cars with equal alerts keep the most-notifications-first order
                    model.items = ya.m_2.R0(ya.m_2.R0(((CarList) o).getItems(), new CarNotificationCountComparator<>()), new CarAlertCountComparator<>());
                    List<CarCellViewModel> list;
                    // With no cars, home shows a single cell with no car and the second flag set.
                    if (model.items.isEmpty()) {
                        list = p9.e_2.H(new CarCellViewModel[]{new CarCellViewModel(null, true, false, 5, null)});
                    } else {
                        // at most the first four cars get their own cell
                        Iterable<Car> firstCars = ya.m_2.S0(model.items, 4);
                        List<CarCellViewModel> cells = new ArrayList<>(ya.i_2.i0(firstCars, 10));
                        for (Car car : firstCars) {
                            cells.add(new CarCellViewModel(car, false, false, 6, null));
                        }
                        // The overflow cell is added to this list below, so it must accept add.
                        list = ya.m_2.X0(cells);
                    }
                    // An overflow cell follows the four car cells. For example, 7 cars give 4 car
                    // cells plus this one, while exactly 4 cars give none.
                    if (model.getNumberOfCars() > 4) {
                        list.add(new CarCellViewModel(null, false, true, 3, null));
                    }
                    model.setHomeCellViewModels(list);
                    List<CarCellViewModel> homeCellViewModels = model.getHomeCellViewModels();
                    this.completion.invoke(new xa.g_2<>(homeCellViewModels));
                }
                // A failure reaches the completion without touching items or home cells.
                Throwable e = xa.g_2.a(o);
                if (e != null) {
                    Object failure = x4.a_2.d(e);
                    this.completion.invoke(new xa.g_2<>(failure));
                }
            }
        }
        kb.l_2 completion2 = new CarsLoadCallback(completion);
        request.load(completion2);
    }

    public final void setHomeCellViewModels(List<CarCellViewModel> homeCellViewModels) {
        s1.q_2.i(homeCellViewModels, "<set-?>");
        this.homeCellViewModels = homeCellViewModels;
    }

    public final void setRequest(CarsRequest request) {
        s1.q_2.i(request, "<set-?>");
        this.request = request;
    }
}
