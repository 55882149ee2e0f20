/*
 * Keeps direct references to the five child views of one Wi-Fi network row and to its
 * ConstraintLayout root. Both inflate overloads load R.layout.item_charger_wifi and hand it to
 * bind. bind resolves every child by ID in a fixed order and builds the binding only when all of
 * them are present, so a returned instance never holds a null view.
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

public final class ItemChargerWifiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowRight;

  @NonNull
  public final AppCompatImageView separatorBottom;

  @NonNull
  public final AppCompatImageView separatorTop;

  @NonNull
  public final AppCompatTextView wifiName;

  @NonNull
  public final AppCompatTextView wifiNotSecure;

  /**
   * bind passes the arguments in this parameter order, with the root last. The two text views
   * share a type, as do the three image views, so swapping either group would still compile.
   */
  public ItemChargerWifiBinding(@NonNull AppCompatImageView arrowRight,
      @NonNull AppCompatImageView separatorBottom, @NonNull AppCompatImageView separatorTop,
      @NonNull AppCompatTextView wifiName, @NonNull AppCompatTextView wifiNotSecure,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.wifiName = wifiName;
    this.wifiNotSecure = wifiNotSecure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargerWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargerWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; the view is attached by the
    // explicit addView call below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_charger_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargerWifiBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit. A null lookup breaks out past the return, and id is
    // left on the failing child. If separator_top is missing, for example, wifi_name and
    // wifi_not_secure are never looked up.
    missingId: {
      id = R.id.arrow_right;
      AppCompatImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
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

      id = R.id.wifi_name;
      AppCompatTextView wifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiName == null) {
        break missingId;
      }

      id = R.id.wifi_not_secure;
      AppCompatTextView wifiNotSecure = ViewBindings.findChildViewById(rootView, id);
      if (wifiNotSecure == null) {
        break missingId;
      }

      return new ItemChargerWifiBinding(arrowRight, separatorBottom, separatorTop, wifiName,
          wifiNotSecure, (ConstraintLayout) rootView);
    }
    // getResourceName gives the full package:type/entry form of the ID, so the message names
    // exactly which view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
