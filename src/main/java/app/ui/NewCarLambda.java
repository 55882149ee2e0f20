/*
 * Callback that replaces the CarDetailActivity's view model with the one it receives, so later
 * reads, such as CarReloadLambda's reload, use the new instance.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.CarViewModel;

import it.renrodex.myferrari.activity.CarDetailActivity;

public final class NewCarLambda extends Lambda implements Function1 {
    public final CarDetailActivity activity;

    public NewCarLambda(CarDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p) {
        CarViewModel newCarViewModel = (CarViewModel) p;
        // A null value throws before the field is written, leaving the old view model in place.
        Intrinsics.checkNotNullParameter(newCarViewModel, "newCarViewModel");
        activity.viewModel = newCarViewModel;
        return Unit.INSTANCE;
    }
}
