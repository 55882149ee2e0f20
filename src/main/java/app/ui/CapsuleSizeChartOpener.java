/*
 * Opens the capsule size chart screen for the chosen capsule item. When invoked, it reads the size
 * image value from the item's gadget and stores it in the static BadgeCountHolder.badgeCount. It
 * then starts CapsuleSizeChartActivity from the capsule selection activity using a scene
 * transition animation. invoke always returns Unit.
 */
package app.ui;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;

import app.model.CapsuleItem;
import it.renrodex.myferrari.activity.CapsuleSelectionActivity;
import it.renrodex.myferrari.activity.CapsuleSizeChartActivity;

import java.util.Objects;

public final class CapsuleSizeChartOpener
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function0 {
    public final CapsuleSelectionActivity activity;
    public final CapsuleItem gadgetItem;

    public CapsuleSizeChartOpener(CapsuleSelectionActivity capsuleSelectionActivity, CapsuleItem capsuleItem) {
        super(0);
        this.activity = capsuleSelectionActivity;
        this.gadgetItem = capsuleItem;
    }

    @Override
    public Object invoke() {
        Activity activity = this.activity;
        int defaultValue = CapsuleSelectionActivity.defaultValue;
        Objects.requireNonNull(activity);
        int sizeImageName = this.gadgetItem.getGadget().getSizeImageName();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = new Intent(activity, CapsuleSizeChartActivity.class);
        // The size image value travels through this static field, not through an intent extra, so
        // it must be written before startActivity runs.
        BadgeCountHolder.badgeCount = sizeImageName;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // makeSceneTransitionAnimation builds the activity options bundle, and startActivity uses
        // it to animate the transition.
        Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(activity).toBundle();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bundle, "makeSceneTransitionAnimation(activity).toBundle()");
        activity.startActivity(intent, bundle);
        return kotlin.Unit.INSTANCE;
    }
}
