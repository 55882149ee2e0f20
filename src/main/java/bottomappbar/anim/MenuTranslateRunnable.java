/*
 * Sets an ActionMenuView's translationX to the value the BottomAppBar's z returns for the view,
 * the menu position and the animate flag.
 */
package bottomappbar.anim;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuTranslateRunnable implements Runnable {

    public final BottomAppBar bottomAppBar;
    public final ActionMenuView actionMenuView;
    public final int menuPosition;
    public final boolean animateMenu;

    public MenuTranslateRunnable(BottomAppBar brBar, ActionMenuView amv, int menuPosition, boolean animateMenu) {
        bottomAppBar = brBar;
        actionMenuView = amv;
        this.menuPosition = menuPosition;
        this.animateMenu = animateMenu;
    }

    @Override
    public void run() {
        // z is called when run executes, so a posted run uses the bar's state on that later frame.
        actionMenuView.setTranslationX(bottomAppBar.z(actionMenuView, menuPosition, animateMenu));
    }
}
