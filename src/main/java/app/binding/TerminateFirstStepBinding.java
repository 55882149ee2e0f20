/*
 * Holds the first step of an ownership-termination screen: a toolbar with a close button, the
 * car's image, title, VIN and description, a radio group of reasons with three buttons, and a next
 * button, all inside a scroll view. Every field is final and is filled by the constructor from
 * views the caller already found.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

/**
 * Views of activity_terminate_ownership_first_step, looked up by the older TerminateOwnershipFirstStepActivity.
 */
public final class TerminateFirstStepBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView btnClose;
    public final AppCompatButton btnNext;
    public final AppCompatImageView carImage;
    public final AppCompatImageView headerSeparator;
    /**
     * A LinearLayout, while rootView and toolbar are ConstraintLayouts.
     */
    public final LinearLayout mainContainer;
    public final AppCompatTextView mainTitle;
    public final RadioButton radioDemolished;
    /**
     * Held apart from the three RadioButton fields; this class does not link them, so the layout
     * decides which buttons the group contains.
     */
    public final RadioGroup radioReason;
    public final RadioButton radioSold;
    public final RadioButton radioStolen;
    public final NestedScrollView scrollview;
    public final AppCompatTextView titleReason;
    public final ConstraintLayout toolbar;
    public final AppCompatTextView txtDescription;
    public final AppCompatTextView txtTitle;
    public final AppCompatTextView txtVin;

    /**
     * Seventeen parameters, including five text views, three image views and three radio buttons
     * that would each accept another's slot, so the argument order must match exactly or the wrong
     * view is stored without any error.
     */
    public TerminateFirstStepBinding(ConstraintLayout rootView, AppCompatImageView btnClose, AppCompatButton btnNext, AppCompatImageView carImage, AppCompatImageView headerSeparator, LinearLayout mainContainer, AppCompatTextView mainTitle, RadioButton radioDemolished, RadioGroup radioReason, RadioButton radioSold, RadioButton radioStolen, NestedScrollView scrollview, AppCompatTextView titleReason, ConstraintLayout toolbar, AppCompatTextView txtDescription, AppCompatTextView txtTitle, AppCompatTextView txtVin) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnNext = btnNext;
        this.carImage = carImage;
        this.headerSeparator = headerSeparator;
        this.mainContainer = mainContainer;
        this.mainTitle = mainTitle;
        this.radioDemolished = radioDemolished;
        this.radioReason = radioReason;
        this.radioSold = radioSold;
        this.radioStolen = radioStolen;
        this.scrollview = scrollview;
        this.titleReason = titleReason;
        this.toolbar = toolbar;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
        this.txtVin = txtVin;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
