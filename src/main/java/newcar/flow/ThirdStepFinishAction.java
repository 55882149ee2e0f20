/*
 * Callback the success dialog runs on confirm. It marks NewCarThirdStepActivity RESULT_OK and
 * closes it, reporting success back to the screen that started this step.
 */
package newcar.flow;

import android.app.Activity;

import it.renrodex.myferrari.activity.newCar.NewCarThirdStepActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sets RESULT_OK and finishes the current Activity
 */
public final class ThirdStepFinishAction extends Lambda implements Function0 {
    public final NewCarThirdStepActivity activity;

    public ThirdStepFinishAction(NewCarThirdStepActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // setResult has to run before finish, or Android does not deliver the result.
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
