/*
 * Holds the views of one maintenance history row: a root layout with three value texts (date in,
 * date out, km) and their titles, so a caller can fill them without looking each one up again.
 */
package history;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of item_maintenance_history_adapter, looked up by the older MaintenanceHistoryAdapter.
 */
public final class FormEndBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView dateInText;
    public final AppCompatTextView dateOutText;
    public final AppCompatTextView kmText;
    public final AppCompatTextView kmTitleText;
    public final AppCompatTextView titleDateIn;
    public final AppCompatTextView titleDateOut;

    /**
     * Arguments come titles first, then values, each in the order date in, date out, km; swapping
     * two of them still compiles but fills the wrong view.
     */
    public FormEndBinding(ConstraintLayout rootView, AppCompatTextView titleDateIn, AppCompatTextView titleDateOut, AppCompatTextView titleKm, AppCompatTextView txtDateIn, AppCompatTextView txtDateOut, AppCompatTextView txtKm) {
        this.rootView = rootView;
        this.titleDateIn = titleDateIn;
        this.titleDateOut = titleDateOut;
        this.kmTitleText = titleKm;
        this.dateInText = txtDateIn;
        this.dateOutText = txtDateOut;
        this.kmText = txtKm;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
