/*
 * Animator listener that sets the given view to GONE, removing it from layout, once the animation
 * ends; Animator also calls onAnimationEnd after a cancel, so the view is hidden in that case too.
 */
package app.ferrari;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HideOnEndListener extends AnimatorListenerAdapter {
    public final View view;

    public HideOnEndListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.view.setVisibility(View.GONE);
    }
}
