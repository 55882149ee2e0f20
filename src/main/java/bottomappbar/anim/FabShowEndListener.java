/*
 * Same shape as FabHideEndListener, but it clears V instead of U. c0 is incremented at start, and
 * w runs with the bar before V is set to null.
 */
package bottomappbar.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class FabShowEndListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;

    public FabShowEndListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        bottomAppBar.c0++;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.w(bottomAppBar);
        bottomAppBar.V = null;
    }
}
