/*
 * Wraps the FrameLayout root of the Wi-Fi-not-found row, which exposes no child views. Inflating
 * loads R.layout.item_charger_wifi_not_found, and binding only checks the root for null and casts
 * it.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.renrodex.myferrari.R;

public final class ItemChargerWifiNotFoundBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemChargerWifiNotFoundBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargerWifiNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargerWifiNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root still gets layout params from parent. It is added to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_charger_wifi_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargerWifiNotFoundBinding bind(@NonNull View rootView) {
    // A null root becomes a NullPointerException named rootView. A root that is not a FrameLayout
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChargerWifiNotFoundBinding((FrameLayout) rootView);
  }
}
