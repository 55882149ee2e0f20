/*
 * Binds a label-and-value row whose root is a LinearLayout. The row can be inflated detached or
 * attached to a parent. bind looks up the label and value text views by id before casting the
 * root, and throws with the missing id's name if either is absent.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ViewLineUpDetailDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dataLabel;

  @NonNull
  public final AppCompatTextView dataValue;

  public ViewLineUpDetailDataBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dataLabel, @NonNull AppCompatTextView dataValue) {
    this.rootView = rootView;
    this.dataLabel = dataLabel;
    this.dataValue = dataValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineUpDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineUpDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the row itself; attachToParent
    // then decides whether it is added to parent.
    View root = inflater.inflate(R.layout.view_line_up_detail_data, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineUpDetailDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.data_label;
      AppCompatTextView dataLabel = ViewBindings.findChildViewById(rootView, id);
      if (dataLabel == null) {
        break missingId;
      }

      id = R.id.data_value;
      AppCompatTextView dataValue = ViewBindings.findChildViewById(rootView, id);
      if (dataValue == null) {
        break missingId;
      }

      // The cast needs the row's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ViewLineUpDetailDataBinding((LinearLayout) rootView, dataLabel, dataValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
