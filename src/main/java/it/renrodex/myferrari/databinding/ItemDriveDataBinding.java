/*
 * Binds a FrameLayout row holding a label text view and a MaterialSwitch. inflate creates the row
 * without attaching it, attaches it on request, and calls bind, which finds label and then on_off
 * beneath the root and throws naming the first one it cannot find.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;

import it.renrodex.myferrari.R;

public final class ItemDriveDataBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final MaterialSwitch onOff;

  public ItemDriveDataBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView label,
      @NonNull MaterialSwitch onOff) {
    this.rootView = rootView;
    this.label = label;
    this.onOff = onOff;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriveDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false leaves the root unattached but gives it layout params
    // from the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_drive_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriveDataBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // label is checked first, so if label and on_off are both missing the exception names label.
    missingId: {
      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.on_off;
      // Assigning to MaterialSwitch means a plain view under on_off throws ClassCastException here
      // instead of the missing-view error.
      MaterialSwitch onOff = ViewBindings.findChildViewById(rootView, id);
      if (onOff == null) {
        break missingId;
      }

      // The children were found under the root, but the root itself must be a FrameLayout or this
      // cast fails.
      return new ItemDriveDataBinding((FrameLayout) rootView, label, onOff);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
