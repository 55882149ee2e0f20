/*
 * Binds a FrameLayout row holding an arrow image and a year text view. inflate builds the row,
 * attaches it only when asked, and calls bind, which resolves arrow and then year beneath the
 * root. It either returns the holder or throws naming the first missing id.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ItemDriveYearBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView year;

  public ItemDriveYearBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView arrow,
      @NonNull AppCompatTextView year) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.year = year;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriveYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriveYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false yields the row itself with parent-derived layout params;
    // it is attached below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_drive_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriveYearBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // arrow is checked first, so when both children are missing the message names arrow.
    missingId: {
      id = R.id.arrow;
      // The id arrow is the same one the month row's binding looks up, so both rows resolve it
      // within their own root only.
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.year;
      AppCompatTextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout root; otherwise ClassCastException is thrown instead
      // of the missing-view error.
      return new ItemDriveYearBinding((FrameLayout) rootView, arrow, year);
    }
    // Reached only by a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
