/*
 * Holds a root ConstraintLayout, a RecyclerView and an ActivityToolbar, plus a kind number that
 * the caller passes in.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import it.renrodex.myferrari.view.ActivityToolbar;

public final class RecyclerToolbarBinding {
    public final int kind;
    public final ConstraintLayout rootView;
    public final RecyclerView list;
    public final ActivityToolbar toolbar;

    public RecyclerToolbarBinding(ConstraintLayout rootView, RecyclerView list, ActivityToolbar activityToolbar, int kind) {
        this.kind = kind;
        // The kind 1 branch and the other branch store identical values, so kind is kept only for
        // callers to read.
        if (kind != 1) {
            this.rootView = rootView;
            this.list = list;
            this.toolbar = activityToolbar;
        } else {
            this.rootView = rootView;
            this.list = list;
            this.toolbar = activityToolbar;
        }
    }
}
