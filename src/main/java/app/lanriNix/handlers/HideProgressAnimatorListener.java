/*
 * Animator listener that hides the progress bar of FRLoadingActivity once an animation ends. Only
 * the end event is overridden, so start and repeat keep the adapter's empty behaviour.
 */
package app.lanriNix.handlers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ProgressBar;

import app.binding.ContactDeveloperBinding;
import it.renrodex.myferrari.activity.lanriNix.FRLoadingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HideProgressAnimatorListener extends AnimatorListenerAdapter {
    public final FRLoadingActivity activity;

    public HideProgressAnimatorListener(FRLoadingActivity animatorListener) {
        this.activity = animatorListener;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        // A null animation throws before the view is touched.
        Intrinsics.checkNotNullParameter(animation, "animation");
        ContactDeveloperBinding contactDeveloperBinding = this.activity.viewBinding;
        // The bar is reached through the binding and cast to ProgressBar. GONE also drops the
        // space it took in the layout, unlike INVISIBLE.
        if (contactDeveloperBinding != null) {
            ((ProgressBar) contactDeveloperBinding.progressBar).setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
    }
}
