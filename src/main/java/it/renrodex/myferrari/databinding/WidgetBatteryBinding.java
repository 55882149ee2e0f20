/*
 * Binds the seven child views of the battery widget layout into typed fields, so callers reach
 * them without repeated id lookups. `inflate` adds the layout under the given parent and then
 * binds against that parent, so the parent becomes the root. `bind` looks up each id in a fixed
 * order and stops at the first one it cannot find, throwing an exception that names that id's
 * resource. An instance only holds view references and keeps no other state.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class WidgetBatteryBinding implements ViewBinding {
  /**
   * The view the ids were searched under; after `inflate` this is the parent that was passed in,
   * not a newly created child.
   */
  public final View rootView;

  @NonNull
  public final AppCompatImageView chargePercent;

  @NonNull
  public final AppCompatTextView chargeRemaining;

  @NonNull
  public final AppCompatTextView chargerName;

  @NonNull
  public final AppCompatTextView percentLabel;

  @NonNull
  public final AppCompatTextView percentUnit;

  @NonNull
  public final AppCompatImageView plugStatus;

  @NonNull
  public final AppCompatTextView statusLabel;

  public WidgetBatteryBinding(View rootView, AppCompatImageView chargePercent,
      AppCompatTextView chargeRemaining, AppCompatTextView chargerName,
      AppCompatTextView percentLabel, AppCompatTextView percentUnit,
      AppCompatImageView plugStatus, AppCompatTextView statusLabel) {
    this.rootView = rootView;
    this.chargePercent = chargePercent;
    this.chargeRemaining = chargeRemaining;
    this.chargerName = chargerName;
    this.percentLabel = percentLabel;
    this.percentUnit = percentUnit;
    this.plugStatus = plugStatus;
    this.statusLabel = statusLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because `@NonNull` is not enforced at runtime, and
    // `bind(parent)` below needs a real parent to search; the message names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument `inflate` attaches the new views to `parent`, which is why its return value
    // is dropped and the lookup runs on `parent`.
    inflater.inflate(R.layout.widget_battery, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetBatteryBinding bind(@NonNull View rootView) {
    // `id` is declared outside the block so that after a `break` it still holds the id that
    // failed. For example, if `charge_percent` and `charge_remaining` are found but `charger_name`
    // is not, `id` is `R.id.charger_name` when the message is built.
    int id;
    // Each `break` skips the constructor and jumps to the error path, so a binding is only built
    // when all seven views exist.
    missingId: {
      id = R.id.charge_percent;
      AppCompatImageView chargePercent = ViewBindings.findChildViewById(rootView, id);
      if (chargePercent == null) {
        break missingId;
      }

      id = R.id.charge_remaining;
      AppCompatTextView chargeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (chargeRemaining == null) {
        break missingId;
      }

      id = R.id.charger_name;
      AppCompatTextView chargerName = ViewBindings.findChildViewById(rootView, id);
      if (chargerName == null) {
        break missingId;
      }

      id = R.id.percent_label;
      AppCompatTextView percentLabel = ViewBindings.findChildViewById(rootView, id);
      if (percentLabel == null) {
        break missingId;
      }

      id = R.id.percent_unit;
      AppCompatTextView percentUnit = ViewBindings.findChildViewById(rootView, id);
      if (percentUnit == null) {
        break missingId;
      }

      id = R.id.plug_status;
      AppCompatImageView plugStatus = ViewBindings.findChildViewById(rootView, id);
      if (plugStatus == null) {
        break missingId;
      }

      id = R.id.status_label;
      AppCompatTextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      return new WidgetBatteryBinding(rootView, chargePercent, chargeRemaining, chargerName,
          percentLabel, percentUnit, plugStatus, statusLabel);
    }
    // `getResourceName` turns the numeric id into its readable `package:type/name` form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
