package app.ui;

import app.viewmodel.CarViewModel;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import it.renrodex.myferrari.activity.CarDocumentListActivity;

/**
 * Reloads car data after document changes complete.
 */
public final class CarReloadHandler extends Lambda implements Function1 {
    public final CarDocumentListActivity activity;

    public CarReloadHandler(CarDocumentListActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * These are two independent checks on one value. A non-null Results.exceptionOrNull(value) shows the API error.
     * Any value that is not a Result.Failure reloads the car. A missing carViewModel throws a
     * NullPointerException rather than skipping the reload.
     */
    @Override
    public Object invoke(Object p1) {
        Object value = Results.unbox(p1);
        BaseActivity activity = CarReloadHandler.this.activity;
        if (Results.exceptionOrNull(value) != null) {
            activity.showApiError();
        }

        CarDocumentListActivity listActivity = CarReloadHandler.this.activity;
        if (!(value instanceof Result.Failure)) {
            Unit unit = (Unit) value;
            CarViewModel carViewModel = listActivity.carViewModel;
            if (carViewModel != null) {
                carViewModel.reloadCar(new CarDocumentsResultHandler(listActivity));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("carViewModel");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
