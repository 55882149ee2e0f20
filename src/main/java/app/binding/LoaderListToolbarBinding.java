/*
 * Bundles the views of a list screen: a loader, a main container, a recycler list and a toolbar
 * under a root layout. The constructor only stores views its caller already found; nothing here
 * inflates or searches for views.
 */
package app.binding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import it.renrodex.myferrari.view.ActivityToolbar;

/**
 * Views of the older enquiry steps' list screens (activity_enquiry_choose_garage, activity_enquiry_choose_line_up);
 * kind tells which layout it holds.
 */
public final class LoaderListToolbarBinding {
    public final int kind;
    public final ConstraintLayout rootView;
    public final ProgressBar loader;
    public final ConstraintLayout mainContainer;
    public final RecyclerView list;
    public final ActivityToolbar toolbar;

    /**
     * The argument order differs from the field order: kind comes last here but is the first
     * field, so callers must follow this parameter list.
     */
    public LoaderListToolbarBinding(ConstraintLayout rootView, ProgressBar loader, ConstraintLayout mainContainer, RecyclerView list, ActivityToolbar toolbar, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.loader = loader;
        this.mainContainer = mainContainer;
        this.list = list;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root passed to the constructor, which is held apart from mainContainer even
     * though both are ConstraintLayouts.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
