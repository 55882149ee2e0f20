/*
 * Asks the notifications screen's CarNotifications view model to load its data, passing a
 * CarDetailNotificationsStateCallback bound to the same activity to receive the outcome.
 */
package app.ui;

import app.viewmodel.CarNotifications;
import it.renrodex.myferrari.activity.CarDetailNotificationsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CarDetailLoader extends Lambda implements Function0 {
    public final CarDetailNotificationsActivity activity;

    public CarDetailLoader(CarDetailNotificationsActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        CarNotifications viewModel = this.activity.viewModel;
        // The viewModel field must be set before this runs; if it is null, a Kotlin
        // UninitializedPropertyAccessException is thrown and nothing is loaded.
        if (viewModel != null) {
            viewModel.loadData(new CarDetailNotificationsStateCallback(this.activity));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        return Unit.INSTANCE;
    }
}
