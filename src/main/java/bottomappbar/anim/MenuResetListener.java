/*
 * Applies a pending menu change on a BottomAppBar when an animation ends, then sets the
 * ActionMenuView's translation through MenuTranslateRunnable. A cancelled animation does nothing
 * at its end, because onAnimationCancel sets the cancelled flag and onAnimationEnd checks it.
 */
package bottomappbar.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuResetListener extends AnimatorListenerAdapter {

    public boolean cancelled; // Animations can call both onAnimationCancel & onAnimationEnd

    public final BottomAppBar bottomAppBar;
    public final ActionMenuView actionMenuView;
    public final int menuPosition;
    public final boolean animateMenu;
    public MenuResetListener(BottomAppBar brBar, ActionMenuView amv, int menuPosition, boolean animateMenu) {
        bottomAppBar = brBar;
        actionMenuView = amv;
        this.menuPosition = menuPosition;
        this.animateMenu = animateMenu;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            BottomAppBar bar = bottomAppBar;
            // A non-zero d0 is taken as pending. It is reset to 0 before the menu is cleared and n
            // receives the saved value, so each pending value is applied once.
            final int pendingMenu = bar.d0;
            final boolean resetMenuType = pendingMenu != 0;
            if (resetMenuType) {
                bar.d0 = 0;
                bar.getMenu().clear();
                bar.n(pendingMenu);
            }

            // A replaced menu is translated on the next frame, otherwise right away.
            Runnable r = new MenuTranslateRunnable(bar, actionMenuView, menuPosition, animateMenu);
            if (resetMenuType) {
                actionMenuView.post(r);
            } else
                r.run();
        }
    }
}
