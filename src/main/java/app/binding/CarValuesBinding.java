/*
 * Holds fixed references to a two-sided values row. The left and right halves mirror each other,
 * each with a container, a top row, a title, a value and a measure-unit text. A separator image
 * and the middle guideline sit between them. Callers look the views up and pass them in.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of car_values_view, looked up by CarValuesView.
 */
public final class CarValuesBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imgSeparator;
    public final ConstraintLayout leftContainer;
    /**
     * The left and right fields pair up one for one, so code filling one side maps to the other by
     * swapping the prefix.
     */
    public final AppCompatTextView leftMeasureUnit;
    public final AppCompatTextView leftTitle;
    public final LinearLayout leftTop;
    public final AppCompatTextView leftValue;
    public final Guideline middle;
    public final ConstraintLayout rightContainer;
    public final AppCompatTextView rightMeasureUnit;
    public final AppCompatTextView rightTitle;
    public final LinearLayout rightTop;
    public final AppCompatTextView rightValue;

    /**
     * Parameters follow the field order, which is root and then alphabetical. That order places
     * imgSeparator and middle around the left group. Many share AppCompatTextView, so a swap at
     * the call site still compiles.
     */
    public CarValuesBinding(ConstraintLayout root, AppCompatImageView imgSeparator, ConstraintLayout leftContainer, AppCompatTextView leftMeasureUnit, AppCompatTextView leftTitle, LinearLayout leftTop, AppCompatTextView leftValue, Guideline middle, ConstraintLayout rightContainer, AppCompatTextView rightMeasureUnit, AppCompatTextView rightTitle, LinearLayout rightTop, AppCompatTextView rightValue) {
        this.root = root;
        this.imgSeparator = imgSeparator;
        this.leftContainer = leftContainer;
        this.leftMeasureUnit = leftMeasureUnit;
        this.leftTitle = leftTitle;
        this.leftTop = leftTop;
        this.leftValue = leftValue;
        this.middle = middle;
        this.rightContainer = rightContainer;
        this.rightMeasureUnit = rightMeasureUnit;
        this.rightTitle = rightTitle;
        this.rightTop = rightTop;
        this.rightValue = rightValue;
    }
}
