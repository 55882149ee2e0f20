/*
 * Zero-argument Kotlin callback that only finishes the NewCarDealerListActivity it holds. No
 * result is set here, so the caller gets whatever result the activity already had.
 */
package newcar.flow;

import it.renrodex.myferrari.activity.newCar.NewCarDealerListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Finish current activity
 */
public final class DealerListCloseAction extends Lambda implements Function0 {
    public final NewCarDealerListActivity activity;

    public DealerListCloseAction(NewCarDealerListActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
