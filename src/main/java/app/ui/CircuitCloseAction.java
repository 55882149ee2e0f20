/*
 * A no-argument action that closes a circuit detail screen by finishing its activity.
 */
package app.ui;

import it.renrodex.myferrari.activity.CircuitDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class CircuitCloseAction extends Lambda implements Function0 {
    public final CircuitDetailActivity activity;

    public CircuitCloseAction(CircuitDetailActivity circuitDetailActivity) {
        super(0);
        this.activity = circuitDetailActivity;
    }

    /**
     * Finishing the activity is the only effect; Unit.INSTANCE is returned because a Function0
     * must return an object.
     */
    @Override
    public Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
