/*
 * Wraps the view_charger_search layout, a ConstraintLayout root with one image view and three text
 * views, in final typed fields. Either inflate overload inflates the layout and delegates to bind;
 * bind resolves the four children by id and throws with the resource name of the first missing
 * one.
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

public final class ViewChargerSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView charger;

  @NonNull
  public final AppCompatTextView getCloseToDevice;

  @NonNull
  public final AppCompatTextView lights;

  @NonNull
  public final AppCompatTextView lookForCharger;

  /**
   * Stores the given views without checks; bind is the path that verifies each one is present.
   */
  public ViewChargerSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView charger, @NonNull AppCompatTextView getCloseToDevice,
      @NonNull AppCompatTextView lights, @NonNull AppCompatTextView lookForCharger) {
    this.rootView = rootView;
    this.charger = charger;
    this.getCloseToDevice = getCloseToDevice;
    this.lights = lights;
    this.lookForCharger = lookForCharger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChargerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChargerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false leaves attaching to this method, which adds the view only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_charger_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChargerSearchBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // If the charger image is absent, the three text lookups never run and the error names the
      // charger id.
      id = R.id.charger;
      AppCompatImageView charger = ViewBindings.findChildViewById(rootView, id);
      if (charger == null) {
        break missingId;
      }

      id = R.id.get_close_to_device;
      AppCompatTextView getCloseToDevice = ViewBindings.findChildViewById(rootView, id);
      if (getCloseToDevice == null) {
        break missingId;
      }

      id = R.id.lights;
      AppCompatTextView lights = ViewBindings.findChildViewById(rootView, id);
      if (lights == null) {
        break missingId;
      }

      id = R.id.look_for_charger;
      AppCompatTextView lookForCharger = ViewBindings.findChildViewById(rootView, id);
      if (lookForCharger == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all four
      // children were found.
      return new ViewChargerSearchBinding((ConstraintLayout) rootView, charger, getCloseToDevice,
          lights, lookForCharger);
    }
    // Reached only by a break, so a binding is returned only when every field is set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
