/*
 * Holds typed references to seven views of the item_car_single_alert_notification_adapter layout
 * under a ConstraintLayout root: four text views, two images and a Guideline. Both inflate
 * overloads end in bind, which finds each view by ID in a fixed order. A NullPointerException
 * names the first view it fails to find. The fields are final and non-null after construction.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ItemCarSingleAlertNotificationAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView logoImage;

  /**
   * A ConstraintLayout Guideline, an invisible positioning helper, which bind still requires to be
   * present like the visible views.
   */
  @NonNull
  public final Guideline middle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView vin;

  /**
   * Argument order matters: icon and logoImage share a type, as do title, txtName and vin, so a
   * reordering among them still compiles but binds the wrong views.
   */
  public ItemCarSingleAlertNotificationAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView body, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView logoImage, @NonNull Guideline middle,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView vin) {
    this.rootView = rootView;
    this.body = body;
    this.icon = icon;
    this.logoImage = logoImage;
    this.middle = middle;
    this.title = title;
    this.txtName = txtName;
    this.vin = vin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarSingleAlertNotificationAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarSingleAlertNotificationAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done below, and a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_car_single_alert_notification_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarSingleAlertNotificationAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checks run body, icon, logo_image, middle, title, txt_name, vin; with both middle and vin
      // missing, the message names middle.
      id = R.id.body;
      AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.logo_image;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.middle;
      Guideline middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.vin;
      AppCompatTextView vin = ViewBindings.findChildViewById(rootView, id);
      if (vin == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemCarSingleAlertNotificationAdapterBinding((ConstraintLayout) rootView, body,
          icon, logoImage, middle, title, txtName, vin);
    }
    // The numeric ID is turned back into a name of the form package:id/entry so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
