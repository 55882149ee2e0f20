/*
 * Wraps the dialog_drive_map_type layout: a LinearLayout root with a title, a RadioGroup and three
 * radio buttons for standard, satellite and hybrid. The group and each button get their own
 * fields, so callers can read or set the checked choice through either. Both inflate methods end
 * in bind, which throws with the name of the first of the five ids it cannot find.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import it.renrodex.myferrari.R;

public final class DialogDriveMapTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioGroup mapType;

  @NonNull
  public final MaterialRadioButton mapTypeHybrid;

  @NonNull
  public final MaterialRadioButton mapTypeSatellite;

  @NonNull
  public final MaterialRadioButton mapTypeStandard;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the views as given; only bind checks they exist.
   */
  public DialogDriveMapTypeBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup mapType,
      @NonNull MaterialRadioButton mapTypeHybrid,
      @NonNull MaterialRadioButton mapTypeSatellite,
      @NonNull MaterialRadioButton mapTypeStandard, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.mapType = mapType;
    this.mapTypeHybrid = mapTypeHybrid;
    this.mapTypeSatellite = mapTypeSatellite;
    this.mapTypeStandard = mapTypeStandard;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDriveMapTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDriveMapTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; a given parent still supplies its
    // layout params, and addView attaches it when asked, failing on a null parent.
    View root = inflater.inflate(R.layout.dialog_drive_map_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDriveMapTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups follow field order, so if the group and a button are both missing the message names
    // map_type.
    missingId: {
      id = R.id.map_type;
      RadioGroup mapType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (mapType == null) {
        break missingId;
      }

      // Each button is searched for from the root, not from mapType, so the search reaches it at
      // any depth below the root.
      id = R.id.map_type_hybrid;
      MaterialRadioButton mapTypeHybrid = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (mapTypeHybrid == null) {
        break missingId;
      }

      id = R.id.map_type_satellite;
      MaterialRadioButton mapTypeSatellite = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (mapTypeSatellite == null) {
        break missingId;
      }

      id = R.id.map_type_standard;
      MaterialRadioButton mapTypeStandard = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (mapTypeStandard == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or this cast throws ClassCastException.
      return new DialogDriveMapTypeBinding((LinearLayout) rootView, mapType, mapTypeHybrid,
          mapTypeSatellite, mapTypeStandard, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
