/*
 * Wraps a layout whose root is itself a Material Chip, so there are no child views to look up. The
 * inflate methods inflate it and pass it to bind, which only checks and casts the root.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import it.renrodex.myferrari.R;

public final class DriveViewTagFilterBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private DriveViewTagFilterBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveViewTagFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveViewTagFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the chip's layout params. Attaching with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.drive_view_tag_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveViewTagFilterBinding bind(@NonNull View rootView) {
    // Casting null gives null without an error, so this explicit check is what stops a binding
    // being built with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root view is not a Chip.
    return new DriveViewTagFilterBinding((Chip) rootView);
  }
}
