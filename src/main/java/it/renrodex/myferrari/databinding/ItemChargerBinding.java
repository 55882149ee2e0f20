/*
 * Holds typed references to an arrow image and five device text views of the item_charger layout,
 * whose root is a CardView. Either inflate overload inflates the layout and hands the root to
 * bind. bind resolves all six views by ID and casts the root. A NullPointerException names the
 * first view that is missing.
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

public final class ItemChargerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to CardView, so a layout with a different
   * root type throws ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView arrowRight;

  @NonNull
  public final AppCompatTextView deviceFirmware;

  @NonNull
  public final AppCompatTextView deviceModel;

  @NonNull
  public final AppCompatTextView deviceName;

  @NonNull
  public final AppCompatTextView deviceSerial;

  @NonNull
  public final AppCompatTextView deviceStatus;

  /**
   * The five AppCompatTextView parameters share one type, so swapping any two at a call site still
   * compiles but shows text in the wrong view; bind passes them in exactly this order.
   */
  public ItemChargerBinding(@NonNull CardView rootView, @NonNull AppCompatImageView arrowRight,
      @NonNull AppCompatTextView deviceFirmware, @NonNull AppCompatTextView deviceModel,
      @NonNull AppCompatTextView deviceName, @NonNull AppCompatTextView deviceSerial,
      @NonNull AppCompatTextView deviceStatus) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.deviceFirmware = deviceFirmware;
    this.deviceModel = deviceModel;
    this.deviceName = deviceName;
    this.deviceSerial = deviceSerial;
    this.deviceStatus = deviceStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself comes back; attaching, when requested, happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_charger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run arrow_right first and then the device views alphabetically; if deviceModel and
      // deviceStatus are both missing, the message names device_model.
      id = R.id.arrow_right;
      AppCompatImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.device_firmware;
      AppCompatTextView deviceFirmware = ViewBindings.findChildViewById(rootView, id);
      if (deviceFirmware == null) {
        break missingId;
      }

      id = R.id.device_model;
      AppCompatTextView deviceModel = ViewBindings.findChildViewById(rootView, id);
      if (deviceModel == null) {
        break missingId;
      }

      id = R.id.device_name;
      AppCompatTextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_serial;
      AppCompatTextView deviceSerial = ViewBindings.findChildViewById(rootView, id);
      if (deviceSerial == null) {
        break missingId;
      }

      id = R.id.device_status;
      AppCompatTextView deviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new ItemChargerBinding((CardView) rootView, arrowRight, deviceFirmware, deviceModel,
          deviceName, deviceSerial, deviceStatus);
    }
    // Builds the message from the name of whichever ID the block broke out on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
