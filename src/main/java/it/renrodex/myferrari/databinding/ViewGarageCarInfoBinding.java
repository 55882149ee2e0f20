/*
 * Binds the views of the view_garage_car_info layout after inflating it straight into a parent
 * supplied by the caller, which then serves as the binding root. inflate adds the layout to the
 * parent and calls bind on that parent. bind looks up eight required views by id, including a
 * ConstraintLayout Guideline. It either builds the binding or throws an exception naming the first
 * id it could not find.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

/**
 * A view binding class that has a reference to the root view and the individual views in the
 * layout.
 */
public final class ViewGarageCarInfoBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  public final View root;

  /**
   * The `left_title` view binding.
   */
  @NonNull
  public final AppCompatTextView leftTitle;

  /**
   * The `left_value` view binding.
   */
  @NonNull
  public final AppCompatTextView leftValue;

  /**
   * The `middle` view binding.
   */
  @NonNull
  public final Guideline middle;

  /**
   * The `right_title` view binding.
   */
  @NonNull
  public final AppCompatTextView rightTitle;

  /**
   * The `right_value` view binding.
   */
  @NonNull
  public final AppCompatTextView rightValue;

  /**
   * The `separator` view binding.
   */
  @NonNull
  public final AppCompatImageView separator;

  /**
   * The `separator_top` view binding.
   */
  @NonNull
  public final AppCompatImageView separatorTop;

  /**
   * The `update_title` view binding.
   */
  @NonNull
  public final AppCompatTextView updateTitle;

  /**
   * Assigns the root and the eight views as given; no lookup or validation happens here.
   */
  public ViewGarageCarInfoBinding(@NonNull View root, @NonNull AppCompatTextView leftTitle,
      @NonNull AppCompatTextView leftValue, @NonNull Guideline middle,
      @NonNull AppCompatTextView rightTitle, @NonNull AppCompatTextView rightValue,
      @NonNull AppCompatImageView separator, @NonNull AppCompatImageView separatorTop,
      @NonNull AppCompatTextView updateTitle) {
    this.root = root;
    this.leftTitle = leftTitle;
    this.leftValue = leftValue;
    this.middle = middle;
    this.rightTitle = rightTitle;
    this.rightValue = rightValue;
    this.separator = separator;
    this.separatorTop = separatorTop;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate, this is the same ViewGroup the caller passed as parent.
    return root;
  }

  @NonNull
  public static ViewGarageCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this explicit check stops a null parent before inflation
    // with a NullPointerException whose message is the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this overload attaches the inflated views to it. The return value is
    // not needed because bind searches from the parent.
    inflater.inflate(R.layout.view_garage_car_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGarageCarInfoBinding bind(@NonNull View root) {
    int id;
    missingId: {
      // Each lookup sets id first, so a failed check leaves the missing view's id in place for the
      // error message. The order here decides which id is reported when several are absent: with
      // both left_value and separator missing, left_value is named.
      id = R.id.left_title;
      AppCompatTextView leftTitle = ViewBindings.findChildViewById(root, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.left_value;
      AppCompatTextView leftValue = ViewBindings.findChildViewById(root, id);
      if (leftValue == null) {
        break missingId;
      }

      id = R.id.middle;
      // A Guideline is a view in the hierarchy, so it is found by id like the others, and a layout
      // without middle fails binding.
      Guideline middle = ViewBindings.findChildViewById(root, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.right_title;
      AppCompatTextView rightTitle = ViewBindings.findChildViewById(root, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.right_value;
      AppCompatTextView rightValue = ViewBindings.findChildViewById(root, id);
      if (rightValue == null) {
        break missingId;
      }

      id = R.id.separator;
      AppCompatImageView separator = ViewBindings.findChildViewById(root, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator_top;
      AppCompatImageView separatorTop = ViewBindings.findChildViewById(root, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.update_title;
      AppCompatTextView updateTitle = ViewBindings.findChildViewById(root, id);
      if (updateTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new ViewGarageCarInfoBinding(root, leftTitle, leftValue, middle, rightTitle, rightValue,
          separator, separatorTop, updateTitle);
    }
    // Converts the id left by the failed lookup into its resource name, so the exception reads
    // "Missing required view with ID: " followed by that name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
