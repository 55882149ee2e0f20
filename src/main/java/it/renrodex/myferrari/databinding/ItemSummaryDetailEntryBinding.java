/*
 * Binds the item_summary_detail_entry layout, a ConstraintLayout root holding an alert icon, a
 * label and a value text view. Both inflate methods route through bind, which finds the three
 * children in order and throws on the first one absent. Root is the last constructor argument
 * rather than the first, so callers building a binding directly must pass it last.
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

public final class ItemSummaryDetailEntryBinding implements ViewBinding {
  /**
   * Cast from bind's argument, so the layout's root must be a ConstraintLayout. getRoot returns
   * it.
   */
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView icAlert;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView value;

  @NonNull
  public static ItemSummaryDetailEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSummaryDetailEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, with LayoutParams from
    // parent. addView then attaches it only if asked.
    View root = inflater.inflate(R.layout.item_summary_detail_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ItemSummaryDetailEntryBinding(AppCompatImageView icAlert, AppCompatTextView label,
      AppCompatTextView value, ConstraintLayout root) {
    this.root = root;
    this.icAlert = icAlert;
    this.label = label;
    this.value = value;
  }

  @NonNull
  public static ItemSummaryDetailEntryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.ic_alert;
      AppCompatImageView icAlert = ViewBindings.findChildViewById(rootView, id);
      if (icAlert == null) {
        break missingId;
      }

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

      return new ItemSummaryDetailEntryBinding(icAlert, label, value,
          (ConstraintLayout) rootView);
    }
    // id holds the first absent child's id. For example, with ic_alert found and label missing,
    // the message names the label id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
