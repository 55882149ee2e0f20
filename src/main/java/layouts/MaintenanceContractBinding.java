/*
 * Holds the views of one layout as public final fields, all set once by the single constructor,
 * with getRoot returning the top view. Nothing here looks the views up; the caller passes each one
 * in.
 */
package layouts;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_road_assistance, looked up by the older RoadAssistanceActivity.
 */
public final class MaintenanceContractBinding {
    /**
     * Every field is final, so a binding keeps the same views for its whole life. A new inflation
     * needs a new binding.
     */
    public final ConstraintLayout rootView;
    public final AppCompatButton btnCountry;
    public final AppCompatImageView headerSeparator;
    public final ProgressBar loader;
    public final ConstraintLayout mainContainer;
    public final AppCompatTextView mainTitle;
    public final RecyclerView rclNumbers;
    public final AppCompatTextView titleCountry;
    /**
     * This toolbar is a plain ConstraintLayout, so it offers only layout methods, not toolbar
     * ones.
     */
    public final ConstraintLayout toolbar;
    public final AppCompatEditText txtCountry;
    public final AppCompatTextView txtTitle;

    /**
     * The arguments follow the order of the fields, root first. Swapping two of the same type,
     * such as mainTitle and titleCountry, would still compile but attach each field to the wrong
     * view.
     */
    public MaintenanceContractBinding(ConstraintLayout rootView, AppCompatButton btnCountry, AppCompatImageView headerSeparator, ProgressBar loader, ConstraintLayout mainContainer, AppCompatTextView mainTitle, RecyclerView rclNumbers, AppCompatTextView titleCountry, ConstraintLayout toolbar, AppCompatEditText txtCountry, AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.btnCountry = btnCountry;
        this.headerSeparator = headerSeparator;
        this.loader = loader;
        this.mainContainer = mainContainer;
        this.mainTitle = mainTitle;
        this.rclNumbers = rclNumbers;
        this.titleCountry = titleCountry;
        this.toolbar = toolbar;
        this.txtCountry = txtCountry;
        this.txtTitle = txtTitle;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
