/*
 * Holds a layout's root ConstraintLayout with its header view and RecyclerView, each set once in
 * the constructor; getRoot hands back the root.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import it.renrodex.myferrari.view.UniversalHeaderView;

public final class HeaderRecyclerBinding {
    public final UniversalHeaderView header;
    public final RecyclerView list;
    public final ConstraintLayout rootView;

    public HeaderRecyclerBinding(ConstraintLayout rootView, UniversalHeaderView universalHeader, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.header = universalHeader;
        this.list = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
