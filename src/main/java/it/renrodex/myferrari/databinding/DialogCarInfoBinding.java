/*
 * Binds the dialog_car_info layout, a LinearLayout root holding a description text view and the
 * app's own Toolbar view. inflate creates the tree, optionally attaches it, and passes the root to
 * bind. bind finds description and then toolbar, and the first one missing stops binding with a
 * NullPointerException that names its ID.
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
import it.renrodex.myferrari.view.Toolbar;

public final class DialogCarInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final Toolbar toolbar;

  public DialogCarInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView description, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.description = description;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type rather than View, so callers can use layout-specific methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static DialogCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches addView on null and throws; the one-argument
    // overload avoids this by passing false.
    View root = inflater.inflate(R.layout.dialog_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the app's it.renrodex.myferrari.view.Toolbar. Another view class under this ID
      // throws ClassCastException on assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the rootView field and
      // the return type of getRoot.
      return new DialogCarInfoBinding((LinearLayout) rootView, description, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
