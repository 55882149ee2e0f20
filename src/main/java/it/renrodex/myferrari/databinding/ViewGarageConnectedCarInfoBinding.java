/*
 * Binds a connected-car info panel by inflating its layout straight into a caller-supplied parent,
 * which then serves as the binding root. inflate attaches the layout's views to the parent and
 * passes the parent to bind. bind looks up eighteen child views by resource id in a fixed order
 * and stops at the first one it cannot find. When every lookup succeeds, the views go into final
 * public fields named with left, right, separator and update prefixes, plus the middle guideline.
 * When a lookup fails, bind throws instead of returning a partial binding.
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

public final class ViewGarageConnectedCarInfoBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind; the eighteen lookups
   * search beneath this view, not the view itself.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView leftImage;

  @NonNull
  public final AppCompatImageView leftLogo;

  @NonNull
  public final AppCompatTextView leftMeasureUnit;

  @NonNull
  public final AppCompatTextView leftTitle;

  @NonNull
  public final AppCompatTextView leftValue;

  @NonNull
  public final Guideline middle;

  @NonNull
  public final AppCompatTextView rightCaption;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatImageView rightImage;

  @NonNull
  public final AppCompatImageView rightLogo;

  @NonNull
  public final AppCompatTextView rightMeasureUnit;

  @NonNull
  public final AppCompatTextView rightTitle;

  @NonNull
  public final AppCompatTextView rightValue;

  @NonNull
  public final AppCompatImageView separator;

  @NonNull
  public final AppCompatImageView separatorConnectedTop;

  @NonNull
  public final AppCompatImageView updateImg;

  @NonNull
  public final AppCompatTextView updateSubTitle;

  @NonNull
  public final AppCompatTextView updateTitle;

  /**
   * Stores the given views as they are, with no lookup or check. bind only calls this once every
   * view has been found.
   */
  public ViewGarageConnectedCarInfoBinding(@NonNull View rootView,
      @NonNull AppCompatImageView leftImage, @NonNull AppCompatImageView leftLogo,
      @NonNull AppCompatTextView leftMeasureUnit, @NonNull AppCompatTextView leftTitle,
      @NonNull AppCompatTextView leftValue, @NonNull Guideline middle,
      @NonNull AppCompatTextView rightCaption, @NonNull AppCompatImageView rightIcon,
      @NonNull AppCompatImageView rightImage, @NonNull AppCompatImageView rightLogo,
      @NonNull AppCompatTextView rightMeasureUnit, @NonNull AppCompatTextView rightTitle,
      @NonNull AppCompatTextView rightValue, @NonNull AppCompatImageView separator,
      @NonNull AppCompatImageView separatorConnectedTop, @NonNull AppCompatImageView updateImg,
      @NonNull AppCompatTextView updateSubTitle, @NonNull AppCompatTextView updateTitle) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.leftLogo = leftLogo;
    this.leftMeasureUnit = leftMeasureUnit;
    this.leftTitle = leftTitle;
    this.leftValue = leftValue;
    this.middle = middle;
    this.rightCaption = rightCaption;
    this.rightIcon = rightIcon;
    this.rightImage = rightImage;
    this.rightLogo = rightLogo;
    this.rightMeasureUnit = rightMeasureUnit;
    this.rightTitle = rightTitle;
    this.rightValue = rightValue;
    this.separator = separator;
    this.separatorConnectedTop = separatorConnectedTop;
    this.updateImg = updateImg;
    this.updateSubTitle = updateSubTitle;
    this.updateTitle = updateTitle;
  }

  /**
   * For inflate, this returns the caller's parent rather than a view created from the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate offered here always attaches the layout to parent, so there is no detached
   * variant and parent must be non-null.
   */
  @NonNull
  public static ViewGarageConnectedCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check makes a null parent fail with a clear
    // message before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent because parent is non-null; the
    // returned view is ignored since the lookups run against parent.
    inflater.inflate(R.layout.view_garage_connected_car_info, parent);
    return bind(parent);
  }

  /**
   * Each lookup overwrites id first, so when a lookup returns null, id still names the view that
   * was missing.
   */
  @NonNull
  public static ViewGarageConnectedCarInfoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the error path below;
    // the block is left normally only through the return.
    missingId: {
      id = R.id.left_image;
      AppCompatImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.left_logo;
      AppCompatImageView leftLogo = ViewBindings.findChildViewById(rootView, id);
      if (leftLogo == null) {
        break missingId;
      }

      // Example: if left_image and left_logo are found but left_measure_unit is not, the break
      // comes just below with id still set to R.id.left_measure_unit, and the message names that
      // id.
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

      id = R.id.right_caption;
      AppCompatTextView rightCaption = ViewBindings.findChildViewById(rootView, id);
      if (rightCaption == null) {
        break missingId;
      }

      id = R.id.right_icon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_image;
      AppCompatImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.right_logo;
      AppCompatImageView rightLogo = ViewBindings.findChildViewById(rootView, id);
      if (rightLogo == null) {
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

      id = R.id.right_value;
      AppCompatTextView rightValue = ViewBindings.findChildViewById(rootView, id);
      if (rightValue == null) {
        break missingId;
      }

      id = R.id.separator;
      AppCompatImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator_connected_top;
      AppCompatImageView separatorConnectedTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorConnectedTop == null) {
        break missingId;
      }

      id = R.id.update_img;
      AppCompatImageView updateImg = ViewBindings.findChildViewById(rootView, id);
      if (updateImg == null) {
        break missingId;
      }

      id = R.id.update_subTitle;
      AppCompatTextView updateSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateSubTitle == null) {
        break missingId;
      }

      id = R.id.update_title;
      AppCompatTextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null.
      return new ViewGarageConnectedCarInfoBinding(rootView, leftImage, leftLogo, leftMeasureUnit,
          leftTitle, leftValue, middle, rightCaption, rightIcon, rightImage, rightLogo,
          rightMeasureUnit, rightTitle, rightValue, separator, separatorConnectedTop, updateImg,
          updateSubTitle, updateTitle);
    }
    // getResourceName turns the numeric id into a readable name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required id ends in this exception, so a binding is never built with a
    // null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
