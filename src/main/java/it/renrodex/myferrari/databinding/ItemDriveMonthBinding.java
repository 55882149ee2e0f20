/*
 * Binds a FrameLayout row showing a month text view with an arrow image and two separator images,
 * sep_up and sep_bottom. inflate creates the row unattached, attaches it on request, and passes it
 * to bind. bind resolves arrow, month, sep_bottom and sep_up in that order, and either returns the
 * holder or throws naming the first id not found under the root.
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

public final class ItemDriveMonthBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView month;

  @NonNull
  public final AppCompatImageView sepBottom;

  @NonNull
  public final AppCompatImageView sepUp;

  public ItemDriveMonthBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView arrow,
      @NonNull AppCompatTextView month, @NonNull AppCompatImageView sepBottom,
      @NonNull AppCompatImageView sepUp) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.month = month;
    this.sepBottom = sepBottom;
    this.sepUp = sepUp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriveMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriveMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params from the parent without
    // adding it; the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_drive_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriveMonthBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Order matters only for the error: with month and sep_up both absent, the message names month
    // because the block exits at the first failure.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.month;
      AppCompatTextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // Both separators are required, so a layout that hides one must still keep the view;
      // removing it makes bind throw.
      id = R.id.sep_bottom;
      AppCompatImageView sepBottom = ViewBindings.findChildViewById(rootView, id);
      if (sepBottom == null) {
        break missingId;
      }

      id = R.id.sep_up;
      AppCompatImageView sepUp = ViewBindings.findChildViewById(rootView, id);
      if (sepUp == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; all four children are known
      // non-null at this point.
      return new ItemDriveMonthBinding((FrameLayout) rootView, arrow, month, sepBottom, sepUp);
    }
    // id holds whichever of the four ids failed, turned into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
