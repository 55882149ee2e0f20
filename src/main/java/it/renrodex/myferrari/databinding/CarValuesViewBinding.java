/*
 * Gives typed access to a ConstraintLayout built from car_values_view: a separator image, a
 * Guideline, and two mirrored sides, each with a container, a LinearLayout and three text views.
 * The inflate overloads build that tree, add it to a parent only on request, and pass it to bind.
 * bind finds all twelve children by id in a fixed order, left side before right, and casts the
 * root to ConstraintLayout. A missing child stops it with an exception naming that id.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class CarValuesViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSeparator;

  /**
   * The left fields pair one for one with the right fields below (container, LinearLayout, title,
   * value and measure-unit texts), so code that fills one side usually has a twin for the other.
   */
  @NonNull
  public final ConstraintLayout leftContainer;

  @NonNull
  public final AppCompatTextView leftMeasureUnit;

  @NonNull
  public final AppCompatTextView leftTitle;

  @NonNull
  public final LinearLayout leftTop;

  @NonNull
  public final AppCompatTextView leftValue;

  /**
   * Guideline is a ConstraintLayout helper view that is not drawn; it is still a child with an id,
   * so a missing Guideline makes bind fail like any other view.
   */
  @NonNull
  public final Guideline middle;

  @NonNull
  public final ConstraintLayout rightContainer;

  @NonNull
  public final AppCompatTextView rightMeasureUnit;

  @NonNull
  public final AppCompatTextView rightTitle;

  @NonNull
  public final LinearLayout rightTop;

  @NonNull
  public final AppCompatTextView rightValue;

  /**
   * Stores the thirteen references without checks; bind is the path that verifies each one first.
   */
  public CarValuesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSeparator, @NonNull ConstraintLayout leftContainer,
      @NonNull AppCompatTextView leftMeasureUnit, @NonNull AppCompatTextView leftTitle,
      @NonNull LinearLayout leftTop, @NonNull AppCompatTextView leftValue, @NonNull Guideline middle,
      @NonNull ConstraintLayout rightContainer, @NonNull AppCompatTextView rightMeasureUnit,
      @NonNull AppCompatTextView rightTitle, @NonNull LinearLayout rightTop,
      @NonNull AppCompatTextView rightValue) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarValuesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached, and the layout_ attributes on its root are not
    // applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarValuesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; the addView call below
    // attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.car_values_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarValuesViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    // id holds the id of the lookup in progress, so after a break the throw below reports the view
    // that was missing.
    missingId: {
      id = R.id.img_separator;
      // findChildViewById searches below rootView and returns null when no match exists; a view of
      // another class under the id throws ClassCastException instead of breaking out.
      AppCompatImageView imgSeparator = ViewBindings.findChildViewById(rootView, id);
      if (imgSeparator == null) {
        break missingId;
      }

      id = R.id.left_container;
      ConstraintLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.left_measure_unit;
      AppCompatTextView leftMeasureUnit = ViewBindings.findChildViewById(rootView, id);
      if (leftMeasureUnit == null) {
        break missingId;
      }

      id = R.id.left_title;
      AppCompatTextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.left_top;
      LinearLayout leftTop = ViewBindings.findChildViewById(rootView, id);
      if (leftTop == null) {
        break missingId;
      }

      id = R.id.left_value;
      AppCompatTextView leftValue = ViewBindings.findChildViewById(rootView, id);
      if (leftValue == null) {
        break missingId;
      }

      id = R.id.middle;
      Guideline middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      // Right-side lookups start only after all six left-side ones passed: if left_value and
      // right_value are both missing, only left_value is named.
      id = R.id.right_container;
      ConstraintLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.right_measure_unit;
      AppCompatTextView rightMeasureUnit = ViewBindings.findChildViewById(rootView, id);
      if (rightMeasureUnit == null) {
        break missingId;
      }

      id = R.id.right_title;
      AppCompatTextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.right_top;
      LinearLayout rightTop = ViewBindings.findChildViewById(rootView, id);
      if (rightTop == null) {
        break missingId;
      }

      id = R.id.right_value;
      AppCompatTextView rightValue = ViewBindings.findChildViewById(rootView, id);
      if (rightValue == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters; several neighbours share
      // AppCompatTextView, so a swap between sides would compile and bind the wrong label.
      return new CarValuesViewBinding((ConstraintLayout) rootView, imgSeparator, leftContainer,
          leftMeasureUnit, leftTitle, leftTop, leftValue, middle, rightContainer, rightMeasureUnit,
          rightTitle, rightTop, rightValue);
    }
    // Reached only after a break; getResourceName gives the package:type/entry form, ending in
    // id/right_top when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
