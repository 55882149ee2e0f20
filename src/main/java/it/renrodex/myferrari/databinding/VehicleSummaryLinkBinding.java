/*
 * Gives typed access to the views of the vehicle_summary_link layout, whose top element is a
 * MaterialCardView holding five required children. inflate builds the tree and passes its root to
 * bind. bind finds each child by ID in order and constructs the binding only when all five exist;
 * otherwise it throws with the resource name of the first one that is absent.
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

public final class VehicleSummaryLinkBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView cover;

  /**
   * footer and icRedLine are typed as plain View, so any widget with these IDs satisfies the
   * lookup, and callers cannot use subtype methods without casting.
   */
  @NonNull
  public final View footer;

  @NonNull
  public final View icRedLine;

  @NonNull
  public final AppCompatTextView title;

  public VehicleSummaryLinkBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView cover, @NonNull View footer,
      @NonNull View icRedLine, @NonNull AppCompatTextView title) {
    this.root = rootView;
    this.arrow = arrow;
    this.cover = cover;
    this.footer = footer;
    this.icRedLine = icRedLine;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static VehicleSummaryLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleSummaryLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the inflated card,
    // not the parent, as the view that gets bound. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.vehicle_summary_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleSummaryLinkBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the error after the labelled block names the exact view
    // that was not found; for example, it names title if the first four were found.
    int id;
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ic_red_line;
      View icRedLine = ViewBindings.findChildViewById(rootView, id);
      if (icRedLine == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a MaterialCardView throws
      // ClassCastException here.
      return new VehicleSummaryLinkBinding((MaterialCardView) rootView, arrow, cover, footer,
          icRedLine, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
