/*
 * Refreshes the car detail screen whenever a Unit event arrives; the argument carries no data, so
 * each invocation just calls refresh on the held activity.
 */
package app.ui;

import it.renrodex.myferrari.activity.CarDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CarDetailRefreshAction extends Lambda implements Function1<Unit, Unit> {
    public final CarDetailActivity activity;

    public CarDetailRefreshAction(CarDetailActivity carDetailActivity) {
        super(1);
        this.activity = carDetailActivity;
    }

    @Override
    public Unit invoke(Unit unit) {
        this.activity.refresh();
        return Unit.INSTANCE;
    }
}
