/*
 * Binds the item_session_laps layout, a ConstraintLayout root holding a header separator image and
 * four text views. Either inflate path ends in bind, which looks up the five children in a fixed
 * order and throws on the first one missing, so a returned binding holds all of them. The
 * constructor just stores the references in final fields.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ItemSessionLapsBinding implements ViewBinding {
  /**
   * Top view of the layout, cast from the view passed to bind. getRoot returns this same object.
   */
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView headerSeparator;

  @NonNull
  public final AppCompatTextView tvKm;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvLaps;

  @NonNull
  public final AppCompatTextView tvMileage;

  @NonNull
  public static ItemSessionLapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and its XML
    // layout_* attributes give no LayoutParams.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSessionLapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside inflate would make it return the parent. Inflating detached and adding the
    // view below keeps root as the layout's own top view while still taking LayoutParams from
    // parent.
    View root = inflater.inflate(R.layout.item_session_laps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ItemSessionLapsBinding(ConstraintLayout root, AppCompatImageView headerSeparator,
      AppCompatTextView tvKm, AppCompatTextView tvLabel, AppCompatTextView tvLaps,
      AppCompatTextView tvMileage) {
    this.root = root;
    this.headerSeparator = headerSeparator;
    this.tvKm = tvKm;
    this.tvLabel = tvLabel;
    this.tvLaps = tvLaps;
    this.tvMileage = tvMileage;
  }

  @NonNull
  public static ItemSessionLapsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      // Lookups run header_separator, tv_km, tv_label, tv_laps, tv_mileage. This order decides
      // which id the error names when several are missing.
      id = R.id.header_separator;
      AppCompatImageView headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.tv_km;
      AppCompatTextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_laps;
      AppCompatTextView tvLaps = ViewBindings.findChildViewById(rootView, id);
      if (tvLaps == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      AppCompatTextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      return new ItemSessionLapsBinding((ConstraintLayout) rootView, headerSeparator, tvKm, tvLabel,
          tvLaps, tvMileage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
