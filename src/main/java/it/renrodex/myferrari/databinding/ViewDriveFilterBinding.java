/*
 * Binds the view_drive_filter layout, whose root is a NestedScrollView, to one final field per
 * child, so callers can wire the filter controls without id lookups. The inflate overloads create
 * the layout and pass its root to bind. bind looks up each child below that root in field order
 * and gives them to the constructor; bind alone serves a root inflated some other way. When any id
 * is absent, bind throws instead of returning, so a binding that exists has every field set.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.renrodex.myferrari.R;

public final class ViewDriveFilterBinding implements ViewBinding {
  /**
   * The layout root, cast from the view given to bind. A root that is not a NestedScrollView fails
   * with ClassCastException, but only after all child lookups have succeeded.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final MaterialSwitch favoritesOnly;

  @NonNull
  public final AppCompatTextView favoritesOnlyLabel;

  @NonNull
  public final FlexboxLayout filterByTag;

  @NonNull
  public final AppCompatTextView filterByTagLabel;

  @NonNull
  public final AppCompatTextView filterByTimeFrame;

  @NonNull
  public final TextInputEditText filterByTitle;

  @NonNull
  public final AppCompatImageView filterByTitleClear;

  @NonNull
  public final TextInputLayout filterByTitleInput;

  @NonNull
  public final ChipGroup filterByType;

  @NonNull
  public final AppCompatTextView filterByTypeLabel;

  @NonNull
  public final AppCompatTextView from;

  @NonNull
  public final ConstraintLayout fromInputLayout;

  @NonNull
  public final AppCompatTextView fromLabel;

  @NonNull
  public final AppCompatTextView to;

  @NonNull
  public final ConstraintLayout toInputLayout;

  @NonNull
  public final AppCompatTextView toLabel;

  public ViewDriveFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton closeButton, @NonNull MaterialSwitch favoritesOnly,
      @NonNull AppCompatTextView favoritesOnlyLabel, @NonNull FlexboxLayout filterByTag,
      @NonNull AppCompatTextView filterByTagLabel, @NonNull AppCompatTextView filterByTimeFrame,
      @NonNull TextInputEditText filterByTitle, @NonNull AppCompatImageView filterByTitleClear,
      @NonNull TextInputLayout filterByTitleInput, @NonNull ChipGroup filterByType,
      @NonNull AppCompatTextView filterByTypeLabel, @NonNull AppCompatTextView from,
      @NonNull ConstraintLayout fromInputLayout, @NonNull AppCompatTextView fromLabel,
      @NonNull AppCompatTextView to, @NonNull ConstraintLayout toInputLayout,
      @NonNull AppCompatTextView toLabel) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.favoritesOnly = favoritesOnly;
    this.favoritesOnlyLabel = favoritesOnlyLabel;
    this.filterByTag = filterByTag;
    this.filterByTagLabel = filterByTagLabel;
    this.filterByTimeFrame = filterByTimeFrame;
    this.filterByTitle = filterByTitle;
    this.filterByTitleClear = filterByTitleClear;
    this.filterByTitleInput = filterByTitleInput;
    this.filterByType = filterByType;
    this.filterByTypeLabel = filterByTypeLabel;
    this.from = from;
    this.fromInputLayout = fromInputLayout;
    this.fromLabel = fromLabel;
    this.to = to;
    this.toInputLayout = toInputLayout;
    this.toLabel = toLabel;
  }

  /**
   * Returns the root as a NestedScrollView, so callers can add it to a parent without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and attachToParent false. The root comes
   * back detached and without container layout parameters.
   */
  @NonNull
  public static ViewDriveFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDriveFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told never to attach, so it returns the layout root rather than parent, which is
    // what bind needs. Here parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.view_drive_filter, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any tree inflated from view_drive_filter, however it was created.
   */
  @NonNull
  public static ViewDriveFilterBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing id, skipping
    // the return and landing on the throw.
    missingId: {
      // Lookups follow field declaration order. With several ids absent, the earliest is the one
      // named; if close_button is missing, that is always the one reported.
      id = R.id.close_button;
      AppCompatButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.favorites_only;
      MaterialSwitch favoritesOnly = ViewBindings.findChildViewById(rootView, id);
      if (favoritesOnly == null) {
        break missingId;
      }

      id = R.id.favorites_only_label;
      AppCompatTextView favoritesOnlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (favoritesOnlyLabel == null) {
        break missingId;
      }

      id = R.id.filter_by_tag;
      FlexboxLayout filterByTag = ViewBindings.findChildViewById(rootView, id);
      if (filterByTag == null) {
        break missingId;
      }

      id = R.id.filter_by_tag_label;
      AppCompatTextView filterByTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterByTagLabel == null) {
        break missingId;
      }

      id = R.id.filter_by_time_frame;
      AppCompatTextView filterByTimeFrame = ViewBindings.findChildViewById(rootView, id);
      if (filterByTimeFrame == null) {
        break missingId;
      }

      id = R.id.filter_by_title;
      // The variable type sets the expected view class. A view with this id but another class
      // gives ClassCastException rather than the missing-id message.
      TextInputEditText filterByTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterByTitle == null) {
        break missingId;
      }

      id = R.id.filter_by_title_clear;
      AppCompatImageView filterByTitleClear = ViewBindings.findChildViewById(rootView, id);
      if (filterByTitleClear == null) {
        break missingId;
      }

      id = R.id.filter_by_title_input;
      TextInputLayout filterByTitleInput = ViewBindings.findChildViewById(rootView, id);
      if (filterByTitleInput == null) {
        break missingId;
      }

      id = R.id.filter_by_type;
      ChipGroup filterByType = ViewBindings.findChildViewById(rootView, id);
      if (filterByType == null) {
        break missingId;
      }

      id = R.id.filter_by_type_label;
      AppCompatTextView filterByTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterByTypeLabel == null) {
        break missingId;
      }

      id = R.id.from;
      AppCompatTextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.from_input_layout;
      ConstraintLayout fromInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromInputLayout == null) {
        break missingId;
      }

      id = R.id.from_label;
      AppCompatTextView fromLabel = ViewBindings.findChildViewById(rootView, id);
      if (fromLabel == null) {
        break missingId;
      }

      id = R.id.to;
      AppCompatTextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.to_input_layout;
      ConstraintLayout toInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (toInputLayout == null) {
        break missingId;
      }

      id = R.id.to_label;
      AppCompatTextView toLabel = ViewBindings.findChildViewById(rootView, id);
      if (toLabel == null) {
        break missingId;
      }

      // The root is cast only once every child has been found, so missing ids are reported before
      // a wrong root type is.
      return new ViewDriveFilterBinding((NestedScrollView) rootView, closeButton, favoritesOnly,
          favoritesOnlyLabel, filterByTag, filterByTagLabel, filterByTimeFrame, filterByTitle,
          filterByTitleClear, filterByTitleInput, filterByType, filterByTypeLabel, from,
          fromInputLayout, fromLabel, to, toInputLayout, toLabel);
    }
    // The name has the form package:type/entry, for example "it.renrodex.myferrari:id/to_label"
    // when toLabel is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception ends bind, and inflate passes it on unchanged, so no binding exists
    // for a tree that lacks a required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
