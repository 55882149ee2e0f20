package app.ui;

import app.viewmodel.CarViewModel;
import kb.l_2;
import app.collections.j_2;
import s1.q_2;
import xa.g_2;
import xa.n_2;

import it.renrodex.myferrari.activity.CarDocumentListActivity;

/**
 * Reloads car data after document changes complete.
 */
public final class CarReloadHandler extends j_2 implements l_2 {
    public final CarDocumentListActivity activity;

    public CarReloadHandler(CarDocumentListActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * These are two independent checks on one value. A non-null g_2.a(value) shows the API error.
     * Any value that is not a g_2.a_2 reloads the car. A missing carViewModel throws a
     * NullPointerException rather than skipping the reload.
     */
    @Override
    public Object invoke(Object p1) {
        Object value = ((g_2) p1).f;
        BaseActivity activity = CarReloadHandler.this.activity;
        if (g_2.a(value) != null) {
            activity.showApiError();
        }

        CarDocumentListActivity listActivity = CarReloadHandler.this.activity;
        if (!(value instanceof g_2.a_2)) {
            n_2 unit = (n_2) value;
            CarViewModel carViewModel = listActivity.carViewModel;
            if (carViewModel != null) {
                carViewModel.reloadCar(new CarDocumentsResultHandler(listActivity));
            } else {
                q_2.q("carViewModel");
                throw null;
            }
        }
        return n_2.a;
    }
}
