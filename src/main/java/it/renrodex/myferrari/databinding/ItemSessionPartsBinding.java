/*
 * Binds the item_session_parts layout, whose ConstraintLayout root holds four text views. bind is
 * the one place views are found, and both inflate methods call it. It checks tv_label, tv_qty,
 * tv_subLabel and tv_um in that order and throws on the first one absent, so every field of a
 * returned binding is set.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ItemSessionPartsBinding implements ViewBinding {
  /**
   * Set by casting bind's argument, so the layout root must be a ConstraintLayout. getRoot hands
   * back this view.
   */
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvQty;

  @NonNull
  public final AppCompatTextView tvSubLabel;

  @NonNull
  public final AppCompatTextView tvUm;

  @NonNull
  public static ItemSessionPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSessionPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets it build LayoutParams for the root. attachToRoot stays false so the
    // call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_session_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ItemSessionPartsBinding(ConstraintLayout root, AppCompatTextView tvLabel,
      AppCompatTextView tvQty, AppCompatTextView tvSubLabel, AppCompatTextView tvUm) {
    this.root = root;
    this.tvLabel = tvLabel;
    this.tvQty = tvQty;
    this.tvSubLabel = tvSubLabel;
    this.tvUm = tvUm;
  }

  @NonNull
  public static ItemSessionPartsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      AppCompatTextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // The resource id keeps its mixed-case spelling, tv_subLabel, and the layout's id must match
      // it for the lookup to succeed.
      id = R.id.tv_subLabel;
      AppCompatTextView tvSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLabel == null) {
        break missingId;
      }

      id = R.id.tv_um;
      AppCompatTextView tvUm = ViewBindings.findChildViewById(rootView, id);
      if (tvUm == null) {
        break missingId;
      }

      return new ItemSessionPartsBinding((ConstraintLayout) rootView, tvLabel, tvQty, tvSubLabel,
          tvUm);
    }
    // For example, with tv_label and tv_qty present but tv_subLabel absent, id holds
    // R.id.tv_subLabel here and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
