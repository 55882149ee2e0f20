/*
 * Wraps a layout whose root is a single Chip with no children to look up. inflate creates it
 * detached, adds it to a parent only on request, and bind checks and casts the root.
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

public final class ViewTagFilterBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  public ViewTagFilterBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here. Attaching happens below when asked, and
    // that path requires a non-null parent.
    View root = inflater.inflate(R.layout.view_tag_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagFilterBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this explicit check names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip fails here with a ClassCastException.
    return new ViewTagFilterBinding((Chip) rootView);
  }
}
