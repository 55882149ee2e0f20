/*
 * Holds a vehicle summary card: a CardView root with an icon, alert and arrow images, and a title.
 * Both inflate overloads create it detached and add it to a parent only on request, then bind the
 * root. bind takes the root itself as the action card, looks up the four children in order, and
 * throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ViewVehicleSummaryCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * The same object as rootView, since bind passes the root cast to CardView for both fields.
   */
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

  public ViewVehicleSummaryCardBinding(@NonNull CardView rootView,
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVehicleSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that takes no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVehicleSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies only layout parameters. Attaching below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_vehicle_summary_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVehicleSummaryCardBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing child can be reported by name.
    int id;
    missingId: {
      // No lookup is done for this view. The root's cast runs before any id is set, so a root that
      // is not a CardView fails with a ClassCastException, not a missing-id error.
      CardView cardAction = (CardView) rootView;

      // Lookups run icon, img_alert, img_arrow, title, and each null breaks out with id on that
      // identifier.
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

      return new ViewVehicleSummaryCardBinding((CardView) rootView, cardAction, icon, imgAlert,
          imgArrow, title);
    }
    // Example: if icon is present but img_alert is not, id is R.id.img_alert. The message names
    // it, and the remaining two views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
