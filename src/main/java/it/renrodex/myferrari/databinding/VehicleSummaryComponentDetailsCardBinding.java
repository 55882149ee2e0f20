/*
 * Inflates or binds the vehicle_summary_component_details_card layout and holds its card, three
 * image views (icon, alert, arrow) and title text under a ConstraintLayout root. The inflate
 * overloads create the tree and hand its root to bind, which looks up the five children in a fixed
 * order. The holder is built only if all five are found; otherwise bind throws with the resource
 * name of the first one missing.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class VehicleSummaryComponentDetailsCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardAction;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView imgAlert;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatTextView title;

  public VehicleSummaryComponentDetailsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardAction, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView imgAlert, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardAction = cardAction;
    this.icon = icon;
    this.imgAlert = imgAlert;
    this.imgArrow = imgArrow;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleSummaryComponentDetailsCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleSummaryComponentDetailsCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still gives the inflater a parent for layout params
    // when parent is non-null, while the inflated root, not parent, comes back for bind. Attaching
    // is left to addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_summary_component_details_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleSummaryComponentDetailsCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Each missing view breaks out of this block to the throw. For example, if card_action and
    // icon are found but img_alert is not, id holds R.id.img_alert and img_arrow and title are
    // skipped.
    missingId: {
      id = R.id.card_action;
      CardView cardAction = ViewBindings.findChildViewById(rootView, id);
      if (cardAction == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_alert;
      AppCompatImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new VehicleSummaryComponentDetailsCardBinding((ConstraintLayout) rootView, cardAction,
          icon, imgAlert, imgArrow, title);
    }
    // getResourceName gives the id's package:type/entry form, so the message shows a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
