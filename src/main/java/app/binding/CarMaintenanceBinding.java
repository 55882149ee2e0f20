/*
 * Holds fixed references to a maintenance block's views: a title, a recycler, a placeholder text,
 * and box and container layouts besides the root.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of view_car_maintenance, looked up by CarMaintenanceView.
 */
public final class CarMaintenanceBinding {
    /**
     * There is no getRoot, so callers use this public field. The constructor stores every argument
     * without null checks.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout box;
    public final LinearLayout container;
    public final AppCompatTextView placeholder;
    public final RecyclerView recycler;
    public final AppCompatTextView title;

    public CarMaintenanceBinding(ConstraintLayout root, ConstraintLayout box, LinearLayout container, AppCompatTextView placeholder, RecyclerView recycler, AppCompatTextView title) {
        this.root = root;
        this.box = box;
        this.container = container;
        this.placeholder = placeholder;
        this.recycler = recycler;
        this.title = title;
    }
}
