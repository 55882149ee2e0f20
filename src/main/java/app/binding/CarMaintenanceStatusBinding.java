/*
 * Holds fixed references to a status indicator's views: an icon, a text and a main layout besides
 * the root.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of view_maintenance_status, looked up by CarMaintenanceStatusView.
 */
public final class CarMaintenanceStatusBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView icStatus;
    public final ConstraintLayout main;
    public final AppCompatTextView txtStatus;

    /**
     * Stores the four views as given, with no null checks. Callers read root directly, since there
     * is no getRoot.
     */
    public CarMaintenanceStatusBinding(ConstraintLayout root, AppCompatImageView icStatus, ConstraintLayout main, AppCompatTextView txtStatus) {
        this.root = root;
        this.icStatus = icStatus;
        this.main = main;
        this.txtStatus = txtStatus;
    }
}
