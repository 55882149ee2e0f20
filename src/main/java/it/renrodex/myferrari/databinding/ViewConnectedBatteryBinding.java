/*
 * Collects the nine views of the view_connected_battery layout, including the project views
 * AlertCardView, CarDataView and BatteryWidget, into final fields on top of a ConstraintLayout
 * root. Creation always ends in bind: the inflate overloads inflate the layout and pass the root
 * on, while callers holding an inflated view call bind directly. bind looks the children up by id
 * one at a time and throws a NullPointerException naming the first missing id; the root itself is
 * cast, not searched.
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
import it.renrodex.myferrari.view.AlertCardView;
import it.renrodex.myferrari.view.CarDataView;
import it.renrodex.myferrari.view.connected.BatteryWidget;

public final class ViewConnectedBatteryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AlertCardView alertBatteryStatus;

  /**
   * batteryCharge, batteryStatus and batteryVoltage share the CarDataView type, so bind tells them
   * apart only by id.
   */
  @NonNull
  public final CarDataView batteryCharge;

  @NonNull
  public final CarDataView batteryStatus;

  @NonNull
  public final CarDataView batteryVoltage;

  @NonNull
  public final BatteryWidget batteryWidget;

  /**
   * If the view with this id is not a ConstraintLayout, the assignment in bind throws
   * ClassCastException instead of breaking out.
   */
  @NonNull
  public final ConstraintLayout carImg;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final AppCompatTextView updateSubTitle;

  @NonNull
  public final AppCompatTextView updateTitle;

  public ViewConnectedBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertCardView alertBatteryStatus, @NonNull CarDataView batteryCharge,
      @NonNull CarDataView batteryStatus, @NonNull CarDataView batteryVoltage,
      @NonNull BatteryWidget batteryWidget, @NonNull ConstraintLayout carImg,
      @NonNull AppCompatImageView infoIcon, @NonNull AppCompatTextView updateSubTitle,
      @NonNull AppCompatTextView updateTitle) {
    this.rootView = rootView;
    this.alertBatteryStatus = alertBatteryStatus;
    this.batteryCharge = batteryCharge;
    this.batteryStatus = batteryStatus;
    this.batteryVoltage = batteryVoltage;
    this.batteryWidget = batteryWidget;
    this.carImg = carImg;
    this.infoIcon = infoIcon;
    this.updateSubTitle = updateSubTitle;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConnectedBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConnectedBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_connected_battery, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConnectedBatteryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // Nine lookups run in order; a miss at alert_battery_status stops all later ones, so the
      // error names only that id even if others are also missing.
      id = R.id.alert_battery_status;
      AlertCardView alertBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (alertBatteryStatus == null) {
        break missingId;
      }

      id = R.id.battery_charge;
      CarDataView batteryCharge = ViewBindings.findChildViewById(rootView, id);
      if (batteryCharge == null) {
        break missingId;
      }

      id = R.id.battery_status;
      CarDataView batteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (batteryStatus == null) {
        break missingId;
      }

      id = R.id.battery_voltage;
      CarDataView batteryVoltage = ViewBindings.findChildViewById(rootView, id);
      if (batteryVoltage == null) {
        break missingId;
      }

      id = R.id.battery_widget;
      BatteryWidget batteryWidget = ViewBindings.findChildViewById(rootView, id);
      if (batteryWidget == null) {
        break missingId;
      }

      id = R.id.car_img;
      ConstraintLayout carImg = ViewBindings.findChildViewById(rootView, id);
      if (carImg == null) {
        break missingId;
      }

      id = R.id.info_icon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      // The health check layout uses the same update_subTitle and update_title ids; the search is
      // limited to the views under this root, so those do not interfere.
      id = R.id.update_subTitle;
      AppCompatTextView updateSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateSubTitle == null) {
        break missingId;
      }

      id = R.id.update_title;
      AppCompatTextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ViewConnectedBatteryBinding((ConstraintLayout) rootView, alertBatteryStatus,
          batteryCharge, batteryStatus, batteryVoltage, batteryWidget, carImg, infoIcon,
          updateSubTitle, updateTitle);
    }
    // Throwing rather than returning null means bind never yields a binding with an empty field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
