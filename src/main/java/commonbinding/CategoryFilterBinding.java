package commonbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A one-view race block row (item_race_blocks_spacer's separator, item_race_blocks_button's
 * button), built by the older RaceBlocksAdapter.
 */
public final class CategoryFilterBinding {
    public final ConstraintLayout rootView;
    public final View view;

    public CategoryFilterBinding(ConstraintLayout rootView, View view) {
        this.rootView = rootView;
        this.view = view;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
