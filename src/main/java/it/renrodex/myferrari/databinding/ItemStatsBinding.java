/*
 * Binds the item_stats layout, a FrameLayout root holding a label and a value text view. Both
 * inflate methods end in bind, which finds label and then value by id and throws on the first one
 * absent, so a returned binding always has both set.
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

import it.renrodex.myferrari.R;

public final class ItemStatsBinding implements ViewBinding {
  /**
   * Cast from bind's argument, so the layout root must be a FrameLayout.
   */
  public final FrameLayout root;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView value;

  @NonNull
  public static ItemStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent. The parent
    // still supplies LayoutParams, and addView attaches only on request.
    View root = inflater.inflate(R.layout.item_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ItemStatsBinding(FrameLayout root, AppCompatTextView label, AppCompatTextView value) {
    this.root = root;
    this.label = label;
    this.value = value;
  }

  @NonNull
  public static ItemStatsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemStatsBinding((FrameLayout) rootView, label, value);
    }
    // If both children are missing, label is the one reported, since its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
