/*
 * Exposes the nine child views of a drive row held in a MaterialCardView: five text views (date,
 * distance, goal, start, title) and four images (three icons and preferred). inflate produces the
 * root unattached, attaches it only on request, and delegates to bind. bind resolves the children
 * one at a time and stops at the first absent id, so a holder exists only when every field is
 * filled. Callers read the public final fields to populate the row.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import it.renrodex.myferrari.R;

public final class ItemDriveBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final AppCompatTextView goal;

  @NonNull
  public final AppCompatImageView icDistance;

  @NonNull
  public final AppCompatImageView icGoal;

  @NonNull
  public final AppCompatImageView icStart;

  @NonNull
  public final AppCompatImageView preferred;

  @NonNull
  public final AppCompatTextView start;

  @NonNull
  public final AppCompatTextView title;

  public ItemDriveBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView distance, @NonNull AppCompatTextView goal,
      @NonNull AppCompatImageView icDistance, @NonNull AppCompatImageView icGoal,
      @NonNull AppCompatImageView icStart, @NonNull AppCompatImageView preferred,
      @NonNull AppCompatTextView start, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.date = date;
    this.distance = distance;
    this.goal = goal;
    this.icDistance = icDistance;
    this.icGoal = icGoal;
    this.icStart = icStart;
    this.preferred = preferred;
    this.start = start;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still giving false lets the inflater build the root's layout params
    // from the parent without adding it, so size attributes in the layout take effect.
    View root = inflater.inflate(R.layout.item_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriveBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Lookups run in a fixed order, date first and title last, so when several ids are absent the
    // error names the earliest; for example, with goal and title both missing, id is left at
    // R.id.goal.
    missingId: {
      id = R.id.date;
      // findChildViewById searches only beneath rootView and returns null for a missing id rather
      // than throwing, which is what lets each check break out.
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.distance;
      AppCompatTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.goal;
      AppCompatTextView goal = ViewBindings.findChildViewById(rootView, id);
      if (goal == null) {
        break missingId;
      }

      id = R.id.ic_distance;
      AppCompatImageView icDistance = ViewBindings.findChildViewById(rootView, id);
      if (icDistance == null) {
        break missingId;
      }

      id = R.id.ic_goal;
      AppCompatImageView icGoal = ViewBindings.findChildViewById(rootView, id);
      if (icGoal == null) {
        break missingId;
      }

      id = R.id.ic_start;
      AppCompatImageView icStart = ViewBindings.findChildViewById(rootView, id);
      if (icStart == null) {
        break missingId;
      }

      // The result is assigned as AppCompatImageView, so a view of another class under this id
      // throws ClassCastException here rather than reaching the missing-view message.
      id = R.id.preferred;
      AppCompatImageView preferred = ViewBindings.findChildViewById(rootView, id);
      if (preferred == null) {
        break missingId;
      }

      id = R.id.start;
      AppCompatTextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every argument is non-null as the field
      // annotations state.
      return new ItemDriveBinding((MaterialCardView) rootView, date, distance, goal, icDistance,
          icGoal, icStart, preferred, start, title);
    }
    // id still holds the lookup that failed, so the exception names exactly that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
