/*
 * Holds fixed references to a catalog event block's root, title and recycler. There is no lookup
 * code and no getRoot, so callers pass views they found and read root directly.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of view_catalog_event.
 */
public final class CatalogEventBinding {
    public final ConstraintLayout root;
    public final RecyclerView recycler;
    public final AppCompatTextView title;

    public CatalogEventBinding(ConstraintLayout root, RecyclerView recycler, AppCompatTextView title) {
        this.root = root;
        this.recycler = recycler;
        this.title = title;
    }
}
