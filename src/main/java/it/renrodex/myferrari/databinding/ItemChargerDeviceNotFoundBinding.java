/*
 * Wraps the FrameLayout root of the device-not-found row, which has no child views to bind.
 * Binding therefore only checks the root and casts it, and both inflate overloads load
 * R.layout.item_charger_device_not_found and pass the result to bind.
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

public final class ItemChargerDeviceNotFoundBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemChargerDeviceNotFoundBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargerDeviceNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargerDeviceNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_charger_device_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargerDeviceNotFoundBinding bind(@NonNull View rootView) {
    // The explicit check reports a null argument as a NullPointerException with the message
    // rootView before the cast runs. A non-null root that is not a FrameLayout fails the cast
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChargerDeviceNotFoundBinding((FrameLayout) rootView);
  }
}
