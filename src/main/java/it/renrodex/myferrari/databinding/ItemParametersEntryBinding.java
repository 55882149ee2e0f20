/*
 * Binds the item_parameters_entry layout to typed fields on a ConstraintLayout root: label, sep,
 * unit1, unit2, value1 and value2 text views. inflate creates the tree and hands the root to bind,
 * which looks up the six text views by id in field order and only then calls the constructor. A
 * missing view makes bind throw a NullPointerException that names its resource id, so a caller
 * never receives a half-filled binding.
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

public final class ItemParametersEntryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView sep;

  @NonNull
  public final AppCompatTextView unit1;

  @NonNull
  public final AppCompatTextView unit2;

  @NonNull
  public final AppCompatTextView value1;

  @NonNull
  public final AppCompatTextView value2;

  /**
   * Assigns the six views unchanged. It performs no null checks itself, which is why bind verifies
   * each lookup before calling it.
   */
  public ItemParametersEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView label, @NonNull AppCompatTextView sep,
      @NonNull AppCompatTextView unit1, @NonNull AppCompatTextView unit2,
      @NonNull AppCompatTextView value1, @NonNull AppCompatTextView value2) {
    this.rootView = rootView;
    this.label = label;
    this.sep = sep;
    this.unit1 = unit1;
    this.unit2 = unit2;
    this.value1 = value1;
    this.value2 = value2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParametersEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParametersEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false for the inflater, so the branch below is the only place the row joins
    // a parent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_parameters_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParametersEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.sep;
      AppCompatTextView sep = ViewBindings.findChildViewById(rootView, id);
      if (sep == null) {
        break missingId;
      }

      // unit_1 and unit_2 are checked before value_1 and value_2, so if both unit_2 and value_1
      // are missing the error names unit_2.
      id = R.id.unit_1;
      AppCompatTextView unit1 = ViewBindings.findChildViewById(rootView, id);
      if (unit1 == null) {
        break missingId;
      }

      id = R.id.unit_2;
      AppCompatTextView unit2 = ViewBindings.findChildViewById(rootView, id);
      if (unit2 == null) {
        break missingId;
      }

      id = R.id.value_1;
      AppCompatTextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_2;
      AppCompatTextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      return new ItemParametersEntryBinding((ConstraintLayout) rootView, label, sep, unit1, unit2,
          value1, value2);
    }
    // Reached only via break, with id holding the first failed lookup. The exception message is
    // the fixed prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
