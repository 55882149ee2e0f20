/*
 * Zero-argument Kotlin callback that closes the capsule gadget screen it was built with by calling
 * finish(), returning Unit so it can be passed as a () -> Unit action.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import it.renrodex.myferrari.activity.profile.capsule.gadget.CapsuleGadgetActivity;

public final class FinishActivityAction extends Lambda implements Function0 {
    public final CapsuleGadgetActivity activity;

    public FinishActivityAction(CapsuleGadgetActivity capsuleGadgetMoreActivity) {
        super(0);
        this.activity = capsuleGadgetMoreActivity;
    }

    @Override
    public Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
