/*
 * Groups the staff screen's root, loader, recycler and toolbar in one immutable holder that its
 * caller fills.
 */
package app.binding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import it.renrodex.myferrari.view.ActivityToolbar;

/**
 * Views of activity_staff, looked up by the older StaffActivity.
 */
public final class StaffBinding {
    public final int kind;
    public final ConstraintLayout rootView;
    public final ProgressBar loader;
    public final RecyclerView mainRecycler;
    public final ActivityToolbar toolbar;

    /**
     * Same shape as RaceBlocksBinding without the empty-state view; kind comes last among the
     * arguments and is stored unchanged.
     */
    public StaffBinding(ConstraintLayout rootView, ProgressBar loader, RecyclerView mainRecycler, ActivityToolbar toolbar, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.loader = loader;
        this.mainRecycler = mainRecycler;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
