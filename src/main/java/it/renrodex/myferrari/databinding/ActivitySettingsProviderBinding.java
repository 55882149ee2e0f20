/*
 * Wraps the activity_settings_provider layout, exposing two radio groups, their five radio
 * buttons, two title text views and a toolbar as typed final fields. Both inflate overloads
 * inflate the layout and pass its root to bind. bind resolves all ten ids under that root in a
 * fixed order and builds the instance only when every one is found; on the first miss it throws
 * with that id's resource name. Each radio button is held as its own field next to its group, so
 * callers can read or set the group's selection or address a single button directly.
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
import it.renrodex.myferrari.view.Toolbar;

public final class ActivitySettingsProviderBinding implements ViewBinding {
  @NonNull
  public final RadioGroup radioDate;

  @NonNull
  public final MaterialRadioButton radioDateIt;

  @NonNull
  public final MaterialRadioButton radioDateKr;

  @NonNull
  public final MaterialRadioButton radioDateUs;

  @NonNull
  public final MaterialRadioButton radioDistancKm;

  @NonNull
  public final RadioGroup radioDistance;

  @NonNull
  public final MaterialRadioButton radioDistanceMile;

  @NonNull
  public final AppCompatTextView titleDate;

  @NonNull
  public final AppCompatTextView titleDistance;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Root of the inflated tree, stored as a LinearLayout because bind casts to that type; getRoot
   * returns it.
   */
  public final LinearLayout rootView;

  /**
   * Stores references only, with no lookups or checks, so bind is the path that guarantees all ten
   * views exist.
   */
  public ActivitySettingsProviderBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioDate, @NonNull MaterialRadioButton radioDateIt,
      @NonNull MaterialRadioButton radioDateKr, @NonNull MaterialRadioButton radioDateUs,
      @NonNull MaterialRadioButton radioDistancKm, @NonNull RadioGroup radioDistance,
      @NonNull MaterialRadioButton radioDistanceMile, @NonNull AppCompatTextView titleDate,
      @NonNull AppCompatTextView titleDistance, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.radioDate = radioDate;
    this.radioDateIt = radioDateIt;
    this.radioDateKr = radioDateKr;
    this.radioDateUs = radioDateUs;
    this.radioDistancKm = radioDistancKm;
    this.radioDistance = radioDistance;
    this.radioDistanceMile = radioDistanceMile;
    this.titleDate = titleDate;
    this.titleDistance = titleDistance;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent-derived layout params
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; attaching is handled by the addView
    // call below, so the root is always available to bind.
    View root = inflater.inflate(R.layout.activity_settings_provider, parent, false);
    // True requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsProviderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A null result from any lookup breaks out of this block with id still holding that lookup's
    // value, so a single throw covers all ten checks.
    missingId: {
      // Groups and buttons are checked in this order, not by nesting; if radio_date_kr and
      // title_date are both absent, the message names radio_date_kr because it comes first.
      id = R.id.radio_date;
      RadioGroup radioDate = ViewBindings.findChildViewById(rootView, id);
      if (radioDate == null) {
        break missingId;
      }

      id = R.id.radio_date_it;
      MaterialRadioButton radioDateIt = ViewBindings.findChildViewById(rootView, id);
      if (radioDateIt == null) {
        break missingId;
      }

      id = R.id.radio_date_kr;
      MaterialRadioButton radioDateKr = ViewBindings.findChildViewById(rootView, id);
      if (radioDateKr == null) {
        break missingId;
      }

      id = R.id.radio_date_us;
      MaterialRadioButton radioDateUs = ViewBindings.findChildViewById(rootView, id);
      if (radioDateUs == null) {
        break missingId;
      }

      id = R.id.radio_distanc_km;
      MaterialRadioButton radioDistancKm = ViewBindings.findChildViewById(rootView, id);
      if (radioDistancKm == null) {
        break missingId;
      }

      id = R.id.radio_distance;
      RadioGroup radioDistance = ViewBindings.findChildViewById(rootView, id);
      if (radioDistance == null) {
        break missingId;
      }

      id = R.id.radio_distance_mile;
      MaterialRadioButton radioDistanceMile = ViewBindings.findChildViewById(rootView, id);
      if (radioDistanceMile == null) {
        break missingId;
      }

      id = R.id.title_date;
      AppCompatTextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.title_distance;
      AppCompatTextView titleDistance = ViewBindings.findChildViewById(rootView, id);
      if (titleDistance == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the layout's root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ActivitySettingsProviderBinding((LinearLayout) rootView, radioDate, radioDateIt,
          radioDateKr, radioDateUs, radioDistancKm, radioDistance, radioDistanceMile, titleDate,
          titleDistance, toolbar);
    }
    // getResourceName expands the failed id into its package:type/entry name, which is appended to
    // the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
