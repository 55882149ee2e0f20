/*
 * Finishes the lap times activity when invoked; it is a no-argument Kotlin function object whose
 * Lambda base has arity zero.
 */
package app.ui;

import it.renrodex.myferrari.activity.LapTimesActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LapTimesCloseAction extends Lambda implements Function0<Unit> {
    public final LapTimesActivity activity;

    public LapTimesCloseAction(LapTimesActivity lapTimesActivity) {
        super(0);
        this.activity = lapTimesActivity;
    }

    @Override
    public Unit invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
