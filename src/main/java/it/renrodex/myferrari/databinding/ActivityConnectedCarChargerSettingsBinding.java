/*
 * Holds typed references to the views of the charger settings screen, whose root is a
 * LinearLayout. Both inflate methods load R.layout.activity_connected_car_charger_settings and
 * pass the result to bind. bind looks up fourteen child views by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Only a fully resolved set reaches the
 * constructor, so every final field is non-null once an instance exists.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

/**
 * Callers read the views directly from these public final fields instead of calling findViewById;
 * the fields never change after construction.
 */
public final class ActivityConnectedCarChargerSettingsBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView assignVehicle;

  @NonNull
  public final AppCompatTextView assignVehicleBody;

  @NonNull
  public final AppCompatImageView changeWifi;

  @NonNull
  public final AppCompatTextView changeWifiBody;

  /**
   * The only editable view bound here; labelChargerName is a separate text view.
   */
  @NonNull
  public final AppCompatEditText chargerNameInput;

  @NonNull
  public final AppCompatTextView deviceFirmware;

  @NonNull
  public final AppCompatTextView deviceModel;

  @NonNull
  public final AppCompatTextView deviceSerial;

  @NonNull
  public final AppCompatTextView factoryReset;

  @NonNull
  public final AppCompatTextView labelChargerName;

  @NonNull
  public final AppCompatImageView separator1;

  @NonNull
  public final AppCompatImageView separator2;

  @NonNull
  public final AppCompatImageView separator3;

  /**
   * The app's own Toolbar from it.renrodex.myferrari.view, not the AppCompat one, so the lookup in
   * bind is typed to that class.
   */
  @NonNull
  public final Toolbar toolbar;

  public ActivityConnectedCarChargerSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView assignVehicle, @NonNull AppCompatTextView assignVehicleBody,
      @NonNull AppCompatImageView changeWifi, @NonNull AppCompatTextView changeWifiBody,
      @NonNull AppCompatEditText chargerNameInput, @NonNull AppCompatTextView deviceFirmware,
      @NonNull AppCompatTextView deviceModel, @NonNull AppCompatTextView deviceSerial,
      @NonNull AppCompatTextView factoryReset, @NonNull AppCompatTextView labelChargerName,
      @NonNull AppCompatImageView separator1, @NonNull AppCompatImageView separator2,
      @NonNull AppCompatImageView separator3, @NonNull Toolbar toolbar) {
    // The constructor stores the views as given and checks nothing; bind is the path that proves
    // each one exists before calling it.
    this.rootView = rootView;
    this.assignVehicle = assignVehicle;
    this.assignVehicleBody = assignVehicleBody;
    this.changeWifi = changeWifi;
    this.changeWifiBody = changeWifiBody;
    this.chargerNameInput = chargerNameInput;
    this.deviceFirmware = deviceFirmware;
    this.deviceModel = deviceModel;
    this.deviceSerial = deviceSerial;
    this.factoryReset = factoryReset;
    this.labelChargerName = labelChargerName;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityConnectedCarChargerSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectedCarChargerSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent is used only to build the root's layout params and
    // attaching happens separately below. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_connected_car_charger_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the final constructor call throws
   * ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityConnectedCarChargerSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so on a miss id still holds the one that failed. If
      // change_wifi and toolbar were both absent, the break happens at change_wifi and only that
      // name is reported.
      id = R.id.assign_vehicle;
      // findChildViewById searches only the views below rootView, and null means the id is absent.
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException.
      AppCompatImageView assignVehicle = ViewBindings.findChildViewById(rootView, id);
      if (assignVehicle == null) {
        break missingId;
      }

      id = R.id.assign_vehicle_body;
      AppCompatTextView assignVehicleBody = ViewBindings.findChildViewById(rootView, id);
      if (assignVehicleBody == null) {
        break missingId;
      }

      id = R.id.change_wifi;
      AppCompatImageView changeWifi = ViewBindings.findChildViewById(rootView, id);
      if (changeWifi == null) {
        break missingId;
      }

      id = R.id.change_wifi_body;
      AppCompatTextView changeWifiBody = ViewBindings.findChildViewById(rootView, id);
      if (changeWifiBody == null) {
        break missingId;
      }

      id = R.id.charger_name_input;
      AppCompatEditText chargerNameInput = ViewBindings.findChildViewById(rootView, id);
      if (chargerNameInput == null) {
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

      id = R.id.device_serial;
      AppCompatTextView deviceSerial = ViewBindings.findChildViewById(rootView, id);
      if (deviceSerial == null) {
        break missingId;
      }

      id = R.id.factory_reset;
      AppCompatTextView factoryReset = ViewBindings.findChildViewById(rootView, id);
      if (factoryReset == null) {
        break missingId;
      }

      id = R.id.label_charger_name;
      AppCompatTextView labelChargerName = ViewBindings.findChildViewById(rootView, id);
      if (labelChargerName == null) {
        break missingId;
      }

      id = R.id.separator1;
      AppCompatImageView separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      AppCompatImageView separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      AppCompatImageView separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ActivityConnectedCarChargerSettingsBinding((LinearLayout) rootView, assignVehicle,
          assignVehicleBody, changeWifi, changeWifiBody, chargerNameInput, deviceFirmware,
          deviceModel, deviceSerial, factoryReset, labelChargerName, separator1, separator2,
          separator3, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull return promise instead of handing back a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
