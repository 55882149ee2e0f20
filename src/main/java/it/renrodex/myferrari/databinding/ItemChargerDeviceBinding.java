/*
 * Keeps direct references to the six child views of one charger device row and to its
 * ConstraintLayout root, so callers can fill the row without repeated view lookups. Both inflate
 * overloads load R.layout.item_charger_device and pass the result to bind. bind can also wrap a
 * row that was inflated elsewhere. It resolves every child by ID and throws as soon as one is
 * absent. After construction the object holds only these final view fields.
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

public final class ItemChargerDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowRight;

  @NonNull
  public final AppCompatTextView deviceInfo;

  @NonNull
  public final AppCompatTextView deviceName;

  @NonNull
  public final AppCompatTextView deviceStatus;

  @NonNull
  public final AppCompatImageView separatorBottom;

  @NonNull
  public final AppCompatImageView separatorTop;

  /**
   * Parameters are not in field order: the three image views come first and the root comes last,
   * and bind passes its arguments in exactly this order. The three AppCompatImageView arguments
   * could be swapped without any compile error.
   */
  public ItemChargerDeviceBinding(@NonNull AppCompatImageView arrowRight,
      @NonNull AppCompatImageView separatorBottom, @NonNull AppCompatImageView separatorTop,
      @NonNull AppCompatTextView deviceInfo, @NonNull AppCompatTextView deviceName,
      @NonNull AppCompatTextView deviceStatus, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.deviceInfo = deviceInfo;
    this.deviceName = deviceName;
    this.deviceStatus = deviceStatus;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargerDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build the root's layout params from, so the
    // root's own layout_ attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargerDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding the view. Adding happens on the next lines, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_charger_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargerDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before looking the view up, so a break leaves id on the
    // missing child. For example, if arrow_right is found but device_info is not, the exception
    // names device_info and the later lookups never run.
    missingId: {
      id = R.id.arrow_right;
      AppCompatImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.device_info;
      AppCompatTextView deviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfo == null) {
        break missingId;
      }

      id = R.id.device_name;
      AppCompatTextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_status;
      AppCompatTextView deviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = R.id.separator_bottom;
      AppCompatImageView separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.separator_top;
      AppCompatImageView separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new ItemChargerDeviceBinding(arrowRight, separatorBottom, separatorTop, deviceInfo,
          deviceName, deviceStatus, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
