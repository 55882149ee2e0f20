/*
 * Binds the view_drive_km_driven layout, rooted in a LinearLayout, to final fields for its icon
 * and text views. inflate creates the layout and hands its root to bind. bind finds each child in
 * field order and throws with the resource name of the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ViewDriveKmDrivenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icDistance;

  @NonNull
  public final AppCompatTextView kmDescription;

  @NonNull
  public final AppCompatTextView kmTitle;

  @NonNull
  public final AppCompatTextView targetEdit;

  @NonNull
  public final AppCompatTextView targetLabel;

  @NonNull
  public final AppCompatTextView targetValue;

  public ViewDriveKmDrivenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icDistance, @NonNull AppCompatTextView kmDescription,
      @NonNull AppCompatTextView kmTitle, @NonNull AppCompatTextView targetEdit,
      @NonNull AppCompatTextView targetLabel, @NonNull AppCompatTextView targetValue) {
    this.rootView = rootView;
    this.icDistance = icDistance;
    this.kmDescription = kmDescription;
    this.kmTitle = kmTitle;
    this.targetEdit = targetEdit;
    this.targetLabel = targetLabel;
    this.targetValue = targetValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDriveKmDrivenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDriveKmDrivenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind expects.
    // Attaching is done by the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_drive_km_driven, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDriveKmDrivenBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out here with id left at the failing id. Checking starts at
    // ic_distance, so the name reported is the first absent child in field order.
    missingId: {
      id = R.id.ic_distance;
      AppCompatImageView icDistance = ViewBindings.findChildViewById(rootView, id);
      if (icDistance == null) {
        break missingId;
      }

      id = R.id.km_description;
      AppCompatTextView kmDescription = ViewBindings.findChildViewById(rootView, id);
      if (kmDescription == null) {
        break missingId;
      }

      id = R.id.km_title;
      AppCompatTextView kmTitle = ViewBindings.findChildViewById(rootView, id);
      if (kmTitle == null) {
        break missingId;
      }

      id = R.id.target_edit;
      AppCompatTextView targetEdit = ViewBindings.findChildViewById(rootView, id);
      if (targetEdit == null) {
        break missingId;
      }

      id = R.id.target_label;
      AppCompatTextView targetLabel = ViewBindings.findChildViewById(rootView, id);
      if (targetLabel == null) {
        break missingId;
      }

      id = R.id.target_value;
      AppCompatTextView targetValue = ViewBindings.findChildViewById(rootView, id);
      if (targetValue == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a LinearLayout then
      // throws ClassCastException.
      return new ViewDriveKmDrivenBinding((LinearLayout) rootView, icDistance, kmDescription,
          kmTitle, targetEdit, targetLabel, targetValue);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
