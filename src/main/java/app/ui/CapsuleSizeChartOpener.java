package app.ui;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;

import app.model.CapsuleItem;
import it.renrodex.myferrari.activity.CapsuleSelectionActivity;
import it.renrodex.myferrari.activity.CapsuleSizeChartActivity;

import java.util.Objects;

/**
 * Opens the size chart screen for the chosen capsule item with a scene transition animation.
 */
public final class CapsuleSizeChartOpener
extends lb.j_2
implements kb.a_2 {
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
        CapsuleItem gadgetItem = this.gadgetItem;
        int defaultValue = CapsuleSelectionActivity.defaultValue;
        Objects.requireNonNull(activity);
        int sizeImageName = gadgetItem.getGadget().getSizeImageName();
        s1.q_2.i(activity, "activity");
        Intent intent = new Intent(activity, CapsuleSizeChartActivity.class);
        // The size image name travels through the static BadgeCountHolder.badgeCount rather than
        // an intent extra. It must be set before startActivity, and the next call overwrites it.
        BadgeCountHolder.badgeCount = sizeImageName;
        s1.q_2.i(activity, "activity");
        Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(activity).toBundle();
        s1.q_2.h(bundle, "makeSceneTransitionAnimation(activity).toBundle()");
        activity.startActivity(intent, bundle);
        return xa.n_2.a;
    }
}
