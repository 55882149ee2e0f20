/*
 * Callback bound to a CarDetailActivity; when fired with Unit, it asks the activity's current
 * CarViewModel to reload the car, passing a CarDetailLoadedHandler for the same activity.
 */
package app.ui;

import it.renrodex.myferrari.activity.CarDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.CarViewModel;

public final class CarReloadLambda extends Lambda implements Function1 {
    public final CarDetailActivity activity;

    public CarReloadLambda(CarDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p) {
        Intrinsics.checkNotNullParameter((Unit) p, "it");
        // The field is read at call time, not at construction, so a view model swapped in later by
        // NewCarLambda is the one that reloads; throws if the field is still null.
        CarViewModel viewModel = this.activity.viewModel;
        if (viewModel != null) {
            viewModel.reloadCar(new CarDetailLoadedHandler(activity));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
