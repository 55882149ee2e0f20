/*
 * Carries the race blocks screen's root, toolbar, loader, recycler and empty-state view, each set
 * once by its caller. Nothing here inflates or searches.
 */
package app.binding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import it.renrodex.myferrari.view.ActivityToolbar;
import it.renrodex.myferrari.view.EmptyStateView;

/**
 * Views of activity_race_blocks, looked up by the older RaceBlocksActivity.
 */
public final class RaceBlocksBinding {
    public final int kind;
    public final ConstraintLayout rootView;
    public final EmptyStateView emptyState;
    public final ProgressBar loader;
    public final RecyclerView mainRecycler;
    public final ActivityToolbar toolbar;

    /**
     * Parameter order differs from field order: kind is the last argument but the first field, so
     * callers must follow this list.
     */
    public RaceBlocksBinding(ConstraintLayout rootView, EmptyStateView emptyState, ProgressBar loader, RecyclerView mainRecycler, ActivityToolbar toolbar, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.loader = loader;
        this.mainRecycler = mainRecycler;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
