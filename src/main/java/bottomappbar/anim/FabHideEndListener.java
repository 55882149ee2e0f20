/*
 * Animation listener tied to a BottomAppBar: on start it increments the bar's c0, and on end it
 * calls the static BottomAppBar.w with the bar and then sets its U to null.
 */
package bottomappbar.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class FabHideEndListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;

    public FabHideEndListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        bottomAppBar.c0++;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.w(bottomAppBar);
        bottomAppBar.U = null;
    }
}
