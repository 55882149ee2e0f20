/*
 * Animates a progress value from 0 up to a target over two seconds, passing each step to a
 * ProgressUpdateListener built with the progress bar and text view.
 */
package app.profile.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

public final class ProgressAnimator {
    public static final void animateProgress(ProgressBar progressBar, int progress, AppCompatTextView appCompatTextView) {
        // A progress of 0 gives a range that starts and ends at 0.
        ValueAnimator animator = ValueAnimator.ofInt(new int[]{0, progress});
        animator.setDuration(2000);
        animator.addUpdateListener(new ProgressUpdateListener(progressBar, appCompatTextView));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        animator.start();
    }
}
