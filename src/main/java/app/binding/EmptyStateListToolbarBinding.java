/*
 * Holder for a toolbar, list, loader and empty-state view under one root, filled directly through
 * its constructor with no lookup.
 */
package app.binding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import it.renrodex.myferrari.view.ActivityToolbar;
import it.renrodex.myferrari.view.EmptyStateView;

/**
 * Views of activity_event_catalog_categories, looked up by the older EventCatalogCategoriesActivity.
 */
public final class EmptyStateListToolbarBinding {
    /**
     * Set from the last constructor argument and not read anywhere in this class.
     */
    public final int kind;
    public final ConstraintLayout rootView;
    public final EmptyStateView emptyState;
    public final ProgressBar loader;
    public final RecyclerView list;
    public final ActivityToolbar toolbar;

    public EmptyStateListToolbarBinding(ConstraintLayout rootView, EmptyStateView emptyState, ProgressBar loader, RecyclerView list, ActivityToolbar toolbar, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.loader = loader;
        this.list = list;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same rootView that was passed to the constructor.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
