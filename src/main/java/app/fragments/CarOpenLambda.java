/*
 * One-argument function that opens the car detail screen for a car cell. It wraps the cell's car
 * in a new CarViewModel and starts the detail activity from the list fragment's host activity.
 */
package app.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.Car;
import app.viewmodel.CarCellViewModel;
import app.viewmodel.CarViewModel;
import it.renrodex.myferrari.activity.CarDetailActivity;

public final class CarOpenLambda extends Lambda implements Function1 {
    public final CarListFragment fragment;

    public CarOpenLambda(CarListFragment carListFragment) {
        super(1);
        this.fragment = carListFragment;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        CarCellViewModel carCellViewModel = (CarCellViewModel) obj;
        Intrinsics.checkNotNullParameter(carCellViewModel, "car");
        Car car = carCellViewModel.getCar();
        // A cell whose car is null starts nothing, and the function still returns Unit.
        // requireActivity throws if the fragment is detached.
        if (car != null) {
            CarDetailActivity.start(this.fragment.requireActivity(), new CarViewModel(car));
        }
        return Unit.INSTANCE;
    }
}
