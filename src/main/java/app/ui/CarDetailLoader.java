package app.ui;

import app.viewmodel.CarNotifications;
import it.renrodex.myferrari.activity.CarDetailNotificationsActivity;
import kb.Function0;
import app.collections.Lambda;
import s1.Intrinsics;
import xa.Unit;

public final class CarDetailLoader extends Lambda implements Function0 {
    public final CarDetailNotificationsActivity activity;

    public CarDetailLoader(CarDetailNotificationsActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        CarNotifications viewModel = this.activity.viewModel;
        if (viewModel != null) {
            // Loads the car's notifications, reporting state to a callback bound to this same
            // activity. A missing view model throws instead.
            viewModel.loadData(new CarDetailNotificationsStateCallback(this.activity));
        } else {
            Intrinsics.q("viewModel");
            throw null;
        }

        return Unit.a;
    }
}
