/*
 * Zero-argument callback that finishes NewCarThirdStepActivity without touching its result.
 * ThirdStepFinishAction, by contrast, sets RESULT_OK first.
 */
package newcar.flow;

import it.renrodex.myferrari.activity.newCar.NewCarThirdStepActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Finish current activity
 */
public final class ThirdStepCloseAction extends Lambda implements Function0 {
    public final NewCarThirdStepActivity activity;

    public ThirdStepCloseAction(NewCarThirdStepActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Unit is returned because Kotlin callers expect a value from Function0.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
