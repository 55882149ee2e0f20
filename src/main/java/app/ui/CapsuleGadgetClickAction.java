/*
 * Opens the gadget detail screen for one capsule when invoked as a no-argument Kotlin function. It
 * passes the capsule's gadget to the new screen through the static GadgetHolder.gadget field
 * instead of the Intent, then starts CapsuleGadgetMoreActivity with a scene transition animation.
 */
package app.ui;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;

import app.model.CapsuleItem;
import app.model.Gadget;
import it.renrodex.myferrari.activity.CapsuleGadgetMoreActivity;
import it.renrodex.myferrari.activity.CapsuleSelectionActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CapsuleGadgetClickAction extends Lambda implements Function0 {
    public final CapsuleSelectionActivity activity;
    public final CapsuleItem capsule;

    public CapsuleGadgetClickAction(CapsuleSelectionActivity activity, CapsuleItem capsule) {
        super(0);
        this.activity = activity;
        this.capsule = capsule;
    }

    @Override
    public Object invoke() {
        Activity activity = this.activity;
        Gadget gadget = this.capsule.getGadget();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = new Intent(activity, CapsuleGadgetMoreActivity.class);
        // The gadget goes through this static field, not the Intent, so it must be set before
        // startActivity, and each click overwrites it.
        GadgetHolder.gadget = gadget;
        activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
        return Unit.INSTANCE;
    }
}
