package app.ui;

import app.viewmodel.CarDetailsViewModel;
import app.viewmodel.CarViewModel;

import it.renrodex.myferrari.activity.CarDetailActivity;
import it.renrodex.myferrari.activity.CarMaintenanceListActivity;

import kb.a_2;

import app.collections.j_2;

import s1.q_2;

import xa.n_2;

/**
 * Opens the maintenance list for the car currently held by the detail activity's view model.
 */
public final class CarMaintenanceAction extends j_2 implements a_2 {
    public final CarDetailActivity activity;

    public CarMaintenanceAction(CarDetailActivity carDetailActivity) {
        super(0);
        this.activity = carDetailActivity;
    }

    @Override
    public Object invoke() {
        CarDetailActivity activity = this.activity;
        CarViewModel carViewModel = activity.viewModel;
        // If viewModel was never set, this path ends in a throw and never returns normally.
        if (carViewModel != null) {
            CarMaintenanceListActivity.start(activity, new CarDetailsViewModel(carViewModel.getCar()));
            return n_2.a;
        }
        q_2.q("viewModel");
        throw null;
    }
}
